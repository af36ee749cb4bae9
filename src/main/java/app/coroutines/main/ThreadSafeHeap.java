/*
 * Keeps HeapIndexed items in an array-backed binary min-heap ordered by compareTo, where each node
 * records its own array slot and owning heap. push appends and sifts up; removeAtImpl moves the
 * last item into the gap and sifts it up or down. swap keeps every node's stored index equal to
 * its slot. Only push and popMin hold the heap's lock; removeAtImpl, siftUp and swap take no lock
 * of their own.
 */
package app.coroutines.main;

import java.util.Arrays;

/**
 * Binary min-heap stored in an array; {@link #popMin} is synchronized.
 */
public class ThreadSafeHeap<T extends HeapIndexed & Comparable<? super T>> {

    public T[] heap;
    /**
     * Volatile, so isEmpty can read the count without holding the lock.
     */
    private volatile int size = 0;

    public final boolean isEmpty() { return size == 0; }

    /**
     * Reads slot 0 without locking. It returns null before the first push, and also after the last
     * pop, because removal clears the vacated slot.
     */
    public final T peek() { T[] a = heap; return a != null ? a[0] : null; }

    public final synchronized void push(T node) {
        node.setHeap(this);
        T[] a = heap;
        if (a == null) {
            // The first push allocates four slots; when full, the array doubles, so capacity goes
            // 4, 8, 16.
            a = heap = (T[]) new HeapIndexed[4]; // initial capacity
        } else if (size >= a.length) { // grow if needed
            a = heap = Arrays.copyOf(a, 2 * size);
        }
        a[size] = node;
        // The index is recorded before sifting; swap keeps it current as the node moves.
        node.setBaseIndex(size);
        size++;
        siftUp(size - 1);
    }

    /**
     * This method and push synchronize on the heap. It returns null when the heap is empty.
     */
    public final T popMin() { synchronized(this) { if (size > 0) return removeAtImpl(0); return null;} }

    /**
     * Precondition: 0 <= index < size. The repeated getClass calls act as null checks and throw
     * NullPointerException before a null slot is used.
     */
    public final T removeAtImpl(int index) {
        T[] heap = this.heap;
        heap.getClass();
        // After the decrement, size is the slot of the last item, which fills the hole left at
        // index.
        size--;
        if (index < size) {
            swap(index, size);
            int j = (index - 1) / 2;

            boolean sift = true;

            if (index > 0) {
                T node = heap[index];
                node.getClass();
                T parent = heap[j];
                parent.getClass();

                // If the moved item is smaller than its parent, it can only go up, so the downward
                // pass is skipped.
                if (((Comparable) node).compareTo(parent) < 0) {
                    swap(index, j);
                    siftUp(j);
                    sift = false;
                }
            }

            if(sift) {
                do {
                    // Sift down: take the smaller child and swap while the node is larger. For
                    // example, removing slot 0 from five items moves slot 4 to 0, then compares it
                    // with the smaller of slots 1 and 2.
                    j = 2 * index + 1;
                    if (j >= size) {
                        break;
                    }
                    T[] heap2 = this.heap;
                    heap2.getClass();

                    if (j + 1 < size) {
                        T u = heap2[j+1];
                        u.getClass();
                        T u2 = heap2[j];
                        u2.getClass();
                        if (((Comparable) u).compareTo(u2) < 0) {
                            j++;
                        }
                    }
                    T node = heap2[index];
                    node.getClass();
                    T u = heap2[j];
                    u.getClass();
                    // Equal to the smaller child stops the loop, so equal keys are not moved
                    // needlessly.
                    if (((Comparable) node).compareTo(u) <= 0) {
                        break;
                    }
                    swap(index, j);
                    index = j;
                } while (true);
            }
        }
        // The removed node now sits at the old last slot; it is detached (heap null, index -1) and
        // the slot cleared.
        T result = heap[size];
        result.getClass();
        result.setHeap(null);
        result.setBaseIndex(-1);
        heap[size] = null;
        return result;
    }

    /**
     * Moves the node at {@code k} up while its parent is greater.
     */
    public final void siftUp(int k) {
        while (k > 0) {
            T[] heap = this.heap;
            heap.getClass();

            int parent = (k - 1) / 2;

            T node = heap[parent];
            node.getClass();

            T node2 = heap[k];
            node2.getClass();

            // Stops when the parent is less than or equal to the node, so equal keys stay below
            // their parent.
            if (((Comparable) node).compareTo(node2) <= 0) break;
            swap(k, parent);
            k = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] a = heap;
        a.getClass();
        T node = a[j];
        node.getClass();
        T node2 = a[i];
        node2.getClass();

        a[i] = node;
        a[j] = node2;
        // Both nodes' stored indices are updated, so each node still knows its slot after any
        // swap.
        node.setBaseIndex(i);
        node2.setBaseIndex(j);
    }
}
