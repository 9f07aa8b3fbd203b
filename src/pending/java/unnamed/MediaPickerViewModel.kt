package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MediaPickerViewModel(
    val ioDispatcher: IoDispatcher,
    val repository: SuspendLookup,
    val mediaController: EffectRepository,
    val navigator: UriLoader,
    val analytics: ImageRepository,
    val stateHolder: AppRouter,
    val permissionChecker: AdsManager,
    val permissionRequester: DeviceEnvironmentChecker,
) : ViewModel() {

    /**
     * Starts with status 1, no key, no media, and the current pro status read once from the
     * account view model.
     */
    val stateFlow = MutableStateFlow(
        MediaPickerState(
            (stateHolder as AccountViewModelImpl).proStatus.state.value as ProState?,
            1,
            null,
            null,
            null,
            null,
            false,
            MemberReference(
                1,
                this,
                MediaPickerViewModel::class.java,
                "onAction",
                "onAction(Lcom/mellarel/lumefilm/feature/mediapicker/presentation/MediaPickerViewModel\$Action;)V",
                0,
                23
            ),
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
        // The loader is a compiled suspend block of the program, started as the coroutine body
        @Suppress("UNCHECKED_CAST")
        selectJob = viewModelScope.launch(
            block = KeySelectionCoroutine(null, key, this) as suspend CoroutineScope.() -> Unit
        )
    }

    suspend fun checkPermission() = canAccessMedia && permissionRequester.isEmulator()

    fun search(
        query: String,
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

        // The search is a compiled suspend block of the program, started as the coroutine body
        @Suppress("UNCHECKED_CAST")
        this.searchJob = viewModelScope.launch(
            ioDispatcher,
            block = MediaSearchCoroutine(this, query, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    suspend fun fetchMedia(key: ImagesKeyType) {
        val permission = checkPermission()
        val repository = mediaController as EffectRepositoryImpl
        val net = repository.net(null, true, permission, includeHidden)
        // flowOn moves the upstream work to the repository's dispatcher; collection stays on the
        // caller's context.
        val net2 = FlowSupport.adapt(FlowAdapter(net, 3)).flowOn(repository.appDeps.dispatcher())
        val collector = FilterSelectionCoroutine(null, key, this)
        net2.collectSafely(collector)
    }

    fun refresh() {
        stateFlow.update {
            val ordinal = UnboxedEnums.ordinal(it.status)
            // Ordinal 0 or 2 becomes 2; any other status is kept, e.g. ordinal 1 stays 1.
            it.copy(status = if (ordinal != 0 && ordinal != 2) it.status else 2)
        }
        (mediaController as EffectRepositoryImpl).start()
    }
}
