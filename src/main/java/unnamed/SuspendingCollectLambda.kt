package unnamed

class SuspendingCollectLambda(
  private val owner: MediaPickerViewModel,
  private val kind: Int,
) {
  suspend fun run(): Any? {
    return when (kind) {
      0 -> {
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         val vm = owner
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         val impl = vm.stateHolder as AccountViewModelImpl
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         // collect suspends for as long as the SharedFlow lives. The fail call runs only if it ever
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         // returns, so null is never reached.
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         FlowCollectors.collect(impl.proStateFlow, MediaPickerStateCollector(vm, null, 3))
// pending: settings (AccountViewModelImpl.proStateFlow and MediaPickerStateCollector: no file declares them; nothing reads the picker's proState) |         StateErrors.fail("SharedFlow never completes, this call should never return.")
        null
      }
      else -> {
        val vm = owner
        val r = vm.repository as PreferenceStore
        // Sets the stored warning flag to false.
        r.setBoolean("media_picker_live_photo_local_storage_warning", false)
        Unit
      }
    }
  }
}
