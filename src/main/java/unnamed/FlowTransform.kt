package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

/**
 * Collector whose behaviour is chosen by [state]; [upstream] is the collector or
 * predicate it forwards to and [dependency] holds the extra object the variant needs.
 */
class FlowTransform(
    val state: Int,
    val upstream: Any?,
    val dependency: Any?,
) : FlowCollector<Any?> {
    /**
     * Fixes the variant to 2, so the counter becomes the dependency and the collector the
     * upstream.
     */
    constructor(counter: CounterHolder, collector: FlowCollector<Any?>) : this(2, collector, counter)

    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> {
                val flow = upstream as FlowCollector<Any?>
                (value as Number).toInt()
                // Forwards only while the state flag is false. The toInt call is discarded, but it
                // throws on any value that is not a Number.
                if (!((dependency as MutableState<*>).value as Boolean)) flow.emit(value)
            }

            1 -> {
                try {
                    (upstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (dependency as AdHolder).value = e
                    // The failure is stored in the holder first, then rethrown so the caller still
                    // sees it.
                    throw e
                }
            }

            2 -> {
                // Skips the first value, forwards every later one
                val counter = dependency as CounterHolder
                if (counter.value >= 1) {
                    (upstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The counter stops growing once it reaches 1, so it never overflows however
                    // many values arrive.
                    counter.value++
                }
            }

            3 -> {
                val flow = upstream as suspend (Any?) -> Boolean
                if (flow(value)) {
                    (dependency as AdHolder).value = value
                    // The matching value is stored before throwing, so it is readable after the
                    // flow stops.
                    throw AbortSignal(this)
                }
            }

            // Emits true while the magnitude is under 181dp in pixels; at density 2 that is 362px,
            // so -300 gives true.
            4 -> {
                (upstream as FlowCollector<Any?>).emit(abs((value as Number).toFloat()) < with(dependency as Density) { 181.dp.toPx() })
            }

            // pending: pro-and-ads (case 5 needs CoRepository.productListAdapter and ProductInfo)
            /* 5 -> {
                // Null or blank JSON yields an empty list without parsing, and a null parse result
                // also becomes empty.
                val json = value as String?
                (upstream as FlowCollector<Any?>).emit(
                    if (json.isNullOrBlank()) emptyList()
                    else (dependency as CoRepository).productListAdapter.value.fromJson(json)
                        ?.map { ProductInfo(it.id, it.price, it.duration, it.label) }
                        .orEmpty()
                )
            } */

            // pending: data (the default case needs PreferenceStore and generateDeviceId)
            /* else -> {
                var s = value as String?
                if (s == null) {
                    // A missing id is generated and saved under "device_id" before it is emitted.
                    s = generateDeviceId()
                    (dependency as PreferenceStore).setString("device_id", s)
                }
                (upstream as FlowCollector<Any?>).emit(s)
            } */
        }
    }
}
