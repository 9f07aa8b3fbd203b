/*
 * Collects layoutUi's flow into a SelectionUpdater built from gestureUi and both flags.
 */
package unnamed

suspend fun applyLayout(
    layoutUi: PaginationEntity,
    gestureUi: CameraViewModel2,
    cancelPressed: Boolean,
    keepPlayer: Boolean
) {
    CollectFlowHelper.collectSafely(layoutUi.flow, SelectionUpdater(gestureUi, cancelPressed, keepPlayer, null))
}
