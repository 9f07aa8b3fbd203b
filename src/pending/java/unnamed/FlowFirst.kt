/*
 * These suspending terminal operators return the first element, or the first element matching a
 * predicate. They collect with a collector whose emit throws AbortFlowException as soon as it has
 * a value. Each catch rethrows any abort owned by a different collector, so an abort from another
 * collection is not swallowed here.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend fun <T> Flow<T>.first(): T {
    var result: T? = null
    // The flag, not a null result, marks success, because T may be nullable and null can be a real
    // first element.
    var found = false
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            found = true
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
        // After swallowing its own abort, this still throws if the coroutine was cancelled
        // meanwhile.
        coroutineContext.ensureActive()
    }
    if (!found) throwNoSuchElementException("Expected at least one element")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

suspend fun <T> Flow<T>.first(predicate: suspend (T) -> Boolean): T {
    var result: T? = null
    var found = false
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                found = true
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    if (!found) throwNoSuchElementException("Expected at least one element matching the predicate")
    @Suppress("UNCHECKED_CAST")
    return result as T
}


suspend fun <T> Flow<T>.firstOrNull(): T? {
    var result: T? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    // Null here means either the flow was empty or its first element was null.
    return result
}
