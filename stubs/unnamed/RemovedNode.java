// Stand-in for kotlinx.coroutines' Removed marker, holding the removed node's ref.
package unnamed;

public final class RemovedNode {
    public final LockFreeLinkedListNode ref;

    public RemovedNode(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
