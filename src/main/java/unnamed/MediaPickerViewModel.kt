package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MediaPickerViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val repository: SuspendLookup,
    val mediaController: EffectRepository,
// pending: common-ui (UriLoader waits, see common-ui.md; nothing reads it) |     val navigator: UriLoader,
// pending: image-editor (ImageRepository: no file declares it; nothing reads it) |     val analytics: ImageRepository,
// pending: settings (AppRouter: no file declares it; only the unread proState needs it) |     val stateHolder: AppRouter,
// pending: pro-and-ads (DeviceEnvironmentChecker: no file declares it; the two are read only by the isEmulator line) |     val permissionChecker: AdsManager,
// pending: pro-and-ads (DeviceEnvironmentChecker: no file declares it; the two are read only by the isEmulator line) |     val permissionRequester: DeviceEnvironmentChecker,
) : ViewModel() {

    /**
     * Starts with status 1, no key, no media, and the current pro status read once from the
     * account view model.
     */
    val stateFlow = MutableStateFlow(
        MediaPickerState(
            null,
// pending: settings (AccountViewModelImpl, ProState: no file declares them; nothing reads the picker's proState) |             (stateHolder as AccountViewModelImpl).proStatus.state.value as ProState?,
            1,
            null,
            null,
            null,
            null,
            false,
            Unit,
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |             MemberReference(
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 1,
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 this,
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 MediaPickerViewModel::class.java,
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 "onAction",
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 "onAction(Lcom/mellarel/lumefilm/feature/mediapicker/presentation/MediaPickerViewModel\$Action;)V",
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 0,
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |                 23
// pending: start (MemberReference and an onAction(Action): no file declares them; nothing reads the picker's onAction) |             ),
            null,
            null
        )
    )

    val uiState = stateFlow.asStateFlow()

    var canAccessMedia = false
    var includeHidden = false
    var searchJob: Job? = null
    var selectJob: Job? = null
    var pagingJob: Job? = null

    fun select(key: ImagesKeyType) {
        if (key == stateFlow.value.selectedKey) return
        // Media is cleared and loadingKey set before the load starts, so the UI shows loading
        // rather than the previous key's items.
        stateFlow.update { it.copy(selectedKey = key, loadingKey = key, media = null) }
        // Cancelling first keeps an earlier key's load from writing its result after the new one.
        selectJob?.cancel()
        selectJob = viewModelScope.launch { fetchMedia(key) }
    }

    suspend fun checkPermission() = canAccessMedia
// pending: pro-and-ads (DeviceEnvironmentChecker.isEmulator: no file declares it; an emulator check here would hide the full media list on every phone, so checkPermission keeps canAccessMedia) |     suspend fun checkPermission() = canAccessMedia && permissionRequester.isEmulator()

    fun search(
        query: String?,
        canAccess: Boolean,
        hidden: Boolean,
    ) {
        val searchJob = searchJob
        // Only the two flags are compared, so a new query alone does not restart a running search.
        if (searchJob != null && canAccess == canAccessMedia && hidden == includeHidden)
            return
        canAccessMedia = canAccess
        includeHidden = hidden
        searchJob?.cancel()

        // Each new bucket list rebuilds the categories; a newer list cancels the work on the older.
        this.searchJob = viewModelScope.launch(ioDispatcher) {
            // A query names the bucket to show (the browser passes the picked bucket); it is
            // requested, so the first category does not replace it.
            if (!query.isNullOrBlank()) {
                stateFlow.update { it.copy(requestedType = StringKey(query)) }
                select(StringKey(query))
            }
            (mediaController as MediaStoreSource).categories().collectLatest {
                updateMediaFilterItems(this@MediaPickerViewModel, it, AllCategoryKey)
            }
        }
    }

    suspend fun fetchMedia(key: ImagesKeyType) {
        val permission = checkPermission()
        val repository = mediaController as MediaStoreSource
        val net = repository.buildMediaFlow(null, true, permission, includeHidden)
        // flowOn moves the upstream work to the repository's dispatcher; collection stays on the
        // caller's context.
        val net2 = net.flowOn(ioDispatcher)
        // The result is dropped when another key was selected meanwhile.
        net2.collect { list ->
            stateFlow.update { if (it.selectedKey != key) it else it.copy(loadingKey = null, media = filterByKey(key, list)) }
        }
    }

    fun refresh() {
        stateFlow.update {
            val ordinal = it.status - 1
            // Ordinal 0 or 2 becomes 2; any other status is kept, e.g. ordinal 1 stays 1.
            it.copy(status = if (ordinal != 0 && ordinal != 2) it.status else 2)
        }
        (mediaController as MediaStoreSource).start()
    }

    companion object {
        /**
         * The grid items of a category: all media, the images, the device's live photos or one
         * bucket. The app's own live photos are kept with the saved works, not in MediaStore.
         */
        @JvmStatic
        fun filterByKey(key: ImagesKeyType, list: List<MediaItem3>): List<ItemModel> = when (key) {
            AllCategoryKey -> list
            KeyObject.INSTANCE -> list.filterIsInstance<ImageSource2>()
            DeviceLivePhotosCategoryKey -> list.filter { it is ImageSource2 && it.isLive }
            is StringKey -> MediaStoreSource.filterByBucket(key.id, list)
            else -> emptyList()
        }.map { ImageItemSource(it) }
    }
}
