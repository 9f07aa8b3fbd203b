/*
 * Checks each FlowTransform variant by calling emit directly and recording what reaches a
 * FlowCollector. The constructor's arguments choose the variant: a counter holder, or an Int code
 * followed by a flag state, a holder, a predicate or a Density. Every test runs in runBlocking
 * because emit suspends.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class FlowTransformTest {
    private val received = mutableListOf<Any?>()
    /**
     * Records every value a variant forwards, in order.
     */
    private val sink = FlowCollector<Any?> { received += it }

    @Test
    fun counterVariantSkipsOnlyTheFirstValue() = runBlocking {
        val counter = CounterHolder(0)
        val transform = FlowTransform(counter, sink)
        listOf("a", "b", "c").forEach { transform.emit(it) }
        // The first value "a" is dropped and the later ones pass through.
        assertEquals(listOf("b", "c"), received)
        // After three values the counter holds 1.
        assertEquals(1, counter.value)
    }

    @Test
    fun flagVariantForwardsWhileTheFlagIsFalseAndRejectsNonNumbers() = runBlocking {
        val flag = mutableStateOf(false)
        val transform = FlowTransform(0, sink, flag)
        transform.emit(1)
        flag.value = true
        // Sent while the flag is true, so it is dropped.
        transform.emit(2)
        assertEquals(listOf<Any?>(1), received)
        try {
            // Values are treated as numbers, so a String fails the cast.
            transform.emit("3")
            fail("a non-number must throw")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun failingDownstreamIsStoredThenRethrown() = runBlocking {
        val holder = AdHolder()
        val boom = IllegalStateException("downstream")
        // A downstream collector that always throws.
        val transform = FlowTransform(1, FlowCollector<Any?> { throw boom }, holder)
        try {
            transform.emit("x")
            fail("expected the downstream failure")
        } catch (e: IllegalStateException) {
            assertSame(boom, e)
        }
        // The holder keeps the exact exception object that was rethrown.
        assertSame(boom, holder.value)
    }

    @Test
    fun predicateVariantStoresTheMatchAndAbortsWithItsOwnToken() = runBlocking {
        val holder = AdHolder()
        val predicate: suspend (Any?) -> Boolean = { it == 3 }
        val transform = FlowTransform(3, predicate, holder)
        // No match, so emit returns normally.
        transform.emit(1)
        try {
            transform.emit(3)
            fail("expected the abort")
        } catch (abort: AbortSignal) {
            // The abort's token is the transform instance that raised it.
            assertSame(transform, abort.token)
        }
        // The matching value stays in the holder.
        assertEquals(3, holder.value)
    }

    @Test
    fun distanceVariantComparesAgainst181DpInPixels() = runBlocking {
        // With density 2, 181dp is 362px.
        val transform = FlowTransform(4, sink, Density(2f))
        transform.emit(-300f)
        transform.emit(362f)
        transform.emit(361)
        // -300 and the Int 361 are below 362 and give true; 362 itself gives false, so the bound
        // is exclusive.
        assertEquals(listOf<Any?>(true, false, true), received)
    }
}
