/*
 * Picks, by mode, how upstream values reach the downstream collector. Most modes wrap it in a
 * MappingCollector with an index, mode 4 wraps it in a FlowTransform over a CounterHolder, and
 * mode 5 wraps it in a SentinelCollector whose collection can end through an AbortSignal. Every
 * collect call builds its wrappers anew, so no counter or marker is shared between collections.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes do not equal collector modes. Modes 2 and 3 pass 3 and 4, modes 6 to 24 pass
        // mode minus one, and index 2 reaches only MappingCollector, for unmatched modes.
        when (mode) {
            0 -> upstream.collect(MappingCollector(collector, 0))
            1 -> upstream.collect(MappingCollector(collector, 1))
            2 -> upstream.collect(MappingCollector(collector, 3))
            3 -> upstream.collect(MappingCollector(collector, 4))
            // Since modes 4 and 5 take other paths, MappingCollector index 4 is reached only from
            // mode 3 and index 5 only from mode 6.
            4 -> upstream.collect(FlowTransform(CounterHolder(0), collector))
            5 -> {
                // A fresh object per collect call makes this marker's identity unique, so the !==
                // check below tells this collection's abort from one carrying another collection's
                // marker.
                val marker = Any()
                // Collection is stopped early by an abort; only the one raised for this marker is swallowed.
                try {
                    upstream.collect(SentinelCollector(CounterHolder(0), collector, marker, 2))
                } catch (abort: AbortSignal) {
                    if (abort.token !== marker) {
                        // Any other AbortSignal propagates unchanged to this collect's caller.
                        throw abort
                    }
                }
            }

            6 -> upstream.collect(MappingCollector(collector, 5))
            7 -> upstream.collect(MappingCollector(collector, 6))
            8 -> upstream.collect(MappingCollector(collector, 7))
            9 -> upstream.collect(MappingCollector(collector, 8))
            10 -> upstream.collect(MappingCollector(collector, 9))
            11 -> upstream.collect(MappingCollector(collector, 10))
            12 -> upstream.collect(MappingCollector(collector, 11))
            13 -> upstream.collect(MappingCollector(collector, 12))
            14 -> upstream.collect(MappingCollector(collector, 13))
            15 -> upstream.collect(MappingCollector(collector, 14))
            16 -> upstream.collect(MappingCollector(collector, 15))
            17 -> upstream.collect(MappingCollector(collector, 16))
            18 -> upstream.collect(MappingCollector(collector, 17))
            19 -> upstream.collect(MappingCollector(collector, 18))
            20 -> upstream.collect(MappingCollector(collector, 19))
            21 -> upstream.collect(MappingCollector(collector, 20))
            22 -> upstream.collect(MappingCollector(collector, 21))
            23 -> upstream.collect(MappingCollector(collector, 22))
            24 -> upstream.collect(MappingCollector(collector, 23))
            else -> upstream.collect(MappingCollector(collector, 2))
        }
    }

}
