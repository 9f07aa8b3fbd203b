/*
 * Writes false to the "frame_should_double_tap_hint" boolean in the view model's preference store.
 */
package unnamed

/**
 * Sets the double tap hint to false.
 */
class DoubleTapHintReset(
    val label: Int,
    val vm: AppViewModel
) {
    suspend fun run()  {

        val preferenceStore: PreferenceStore = vm.dataStore
        val key_frame_should_double_tap_hint: String? = "frame_should_double_tap_hint"
        preferenceStore.setBoolean(key_frame_should_double_tap_hint, false)

        return Unit
    }
}
