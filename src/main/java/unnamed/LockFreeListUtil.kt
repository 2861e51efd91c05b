/*
 * Unwraps a RemovedNode to its ref; otherwise casts the node directly.
 */
package unnamed

val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

fun stopAtRemoved(node: Any?): LockFreeLinkedListNode {
    val removed = node as? RemovedNode
    return removed?.ref ?: node as LockFreeLinkedListNode
}
