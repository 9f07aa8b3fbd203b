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

            // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | 5 -> {
                // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | // Null or blank JSON yields an empty list without parsing, and a null parse result
                // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | // also becomes empty.
                // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | val json = value as String?
                // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | (upstream as FlowCollector<Any?>).emit(
                    // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | if (json.isNullOrBlank()) emptyList()
                    // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | else (dependency as CoRepository).productListAdapter.value.fromJson(json)
                        // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | ?.map { ProductInfo(it.id, it.price, it.duration, it.label) }
                        // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | .orEmpty()
                // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | )
            // pending: pro-and-ads (CoRepository.productListAdapter and ProductInfo: no file declares them; nothing makes kind 5) | }

            // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | else -> {
                // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | var s = value as String?
                // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | if (s == null) {
                    // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | // A missing id is generated and saved under "device_id" before it is emitted.
                    // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | s = generateDeviceId()
                    // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | (dependency as PreferenceStore).setString("device_id", s)
                // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | }
                // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | (upstream as FlowCollector<Any?>).emit(s)
            // pending: data (generateDeviceId: no file declares it; nothing makes a FlowTransform of another kind) | }
        }
    }
}
