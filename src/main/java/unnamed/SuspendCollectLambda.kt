/*
 * Applies a suspending function to one value, or to the first two array elements, then emits the
 * result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.collectTransformed(
    function: suspend (Any?) -> Any?,
    value: Any?,
) {
    emit(function.invoke(value))
}

internal suspend fun FlowCollector<Any?>.collectTransformedPair(
    function: suspend (Any?, Any?) -> Any?,
    values: Array<Any?>,
) {
    // The array needs at least two elements; any extra elements are ignored.
    emit(function.invoke(values[0], values[1]))
}
