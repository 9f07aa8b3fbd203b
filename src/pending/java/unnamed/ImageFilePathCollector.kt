/*
 * Sample_Function2 maps each value through toModel with the repository's imageFilePathProvider
 * before passing it downstream. Modes 0, 1 and 2 map every element of a list; any other mode maps
 * one nullable WorkData, passing null on unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class Sample_Function2(
    val downstream: FlowCollector<Any?>,
    val pathProvider: WhiteBalanceRepository,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            downstream.emit((value as List<WorkData>).map { it.toModel(pathProvider::imageFilePathProvider) })
        } else if (mode == 1) {
            downstream.emit((value as List<WorkData>).map { it.toModel(pathProvider::imageFilePathProvider) })
        } else if (mode == 2) {
            downstream.emit((value as List<WorkData>).map { it.toModel(pathProvider::imageFilePathProvider) })
        } else {
            downstream.emit((value as WorkData?)?.toModel(pathProvider::imageFilePathProvider))
        }
    }

}
