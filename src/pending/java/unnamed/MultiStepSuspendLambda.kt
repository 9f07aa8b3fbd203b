/*
 * Collects the owner's flow through CollectFlowHelper.collectSafely, handing the values to a
 * FlowSnapshotCollector built from target, a null argument and the same mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MultiStepSuspendLambda(
    val owner: PaginationEntity,
    val target: ImageTextViewModel,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CollectFlowHelper.collectSafely(
            owner.flow,
            FlowSnapshotCollector(target, null, mode)
        )
    }
}
