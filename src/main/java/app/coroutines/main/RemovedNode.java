/*
 * Wraps a lock-free list node and prints as Removed[node], building the text through a builder
 * that appends the node and a closing bracket.
 */
package app.coroutines.main;

import app.dispatch.JsonStrings;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {

    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return JsonStrings.newBuilder("Removed[").append(node).append(']').toString();
    }
}
