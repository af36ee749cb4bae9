package app.coroutines.main;

import app.dispatch.JsonStrings;

public final class RemovedNode {

    public final ListNode node;

    public RemovedNode(ListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        // Prints as "Removed[<node>]"; the wrapped node is final.
        return JsonStrings.newBuilder("Removed[").append(node).append(']').toString();
    }
}
