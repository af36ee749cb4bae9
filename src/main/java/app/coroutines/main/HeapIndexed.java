package app.coroutines.main;

/**
 * Indexed node in heap.
 *
 * <p>
 * The <i>heap</i> here represents a binary tree that
 * is stored in an array.
 * <div>The following pseudo-graphic representation is useful to understand the relations between indices:</div>
 * <pre>
 *                   ____0____
 *                  /         \
 *              __1__          2__
 *             /     \        /   \
 *            3       4      5     6
 *           / \     / \    / \   / \
 *          7   8   9  10  11 12 13 14
 * </pre>
 */
public interface HeapIndexed {

    /**
     * This is the node's current array slot; it is set to -1 once removed. For slot i the children
     * are 2i+1 and 2i+2, and the parent is (i-1)/2.
     */
    public void setBaseIndex(int index);

    public int getBaseIndex();

    /**
     * Set on push and cleared to null on removal.
     */
    public abstract void setHeap(ThreadSafeHeap<?> heap);

    public abstract ThreadSafeHeap<?> getHeap();
}
