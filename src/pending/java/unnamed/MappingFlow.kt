/*
 * Wraps a source flow so that each collector receives values passed through an ImagePathMapper
 * built with the user config. The mode only chooses the mapper variant, 0 or 1.
 */
package unnamed

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository

class MappingFlow(
    private val source: ValueFlow,
    private val config: UserConfigRepository,
    private val mode: Int
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        // mode 0 uses the first mapping, every other mode the second
        when (mode) {
            0 -> source.collect(ImagePathMapper(collector, config, 0))
            else -> source.collect(ImagePathMapper(collector, config, 1))
        }
    }
}
