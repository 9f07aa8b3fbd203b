/*
 * Runs one of three suspend jobs chosen by variant, with label and arg1 cast to the state objects
 * that job needs. The jobs are a pager scroll sync, an image filter sync against an edit view
 * model's UI state flow, and a timed reset of a boolean flag. The secondary constructor always
 * builds the pager job.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PagerSyncCoroutine(
    private val enabled: Boolean,
    private val label: Any?,
    private val arg1: Any?,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * Sets enabled to false; the pager job takes its flag from the invoke input instead.
     */
    constructor(pagerState: PagerState, currentPageState: MutableIntState) :
        this(false, pagerState, currentPageState, 0)

    override suspend fun invoke(input: Any?) {
        when (variant) {
            0 -> syncPager(input as Boolean)
            1 -> syncImage()
            else -> syncTimer()
        }
    }

    private suspend fun syncPager(enabled: Boolean) {
        val pagerState = label as PagerState
        val currentPageState = arg1 as MutableIntState
        // A true input leaves the pager where it is.
        if (enabled) return
        // The scroll finishes before the current page is read, so the int state gets the settled
        // page.
        pagerState.scrollToPage(2)
        currentPageState.intValue = pagerState.currentPage
    }

    private suspend fun syncImage() {
        val screen = label as ImageScreenState
        val viewModel = arg1 as ImageEditViewModel
        val flow = viewModel.uiState

        // An entry is picked only when enabled is true, nothing is selected and no load job is
        // active.
        if (enabled && screen.selection.item == null) {
            val job = viewModel.loadJob
            if (job == null || !job.isActive) {
                // Use the first filter entry, or load one from the repository when there is none
                val entry = screen.imageFilter?.entries?.firstOrNull() ?: run {
                    val repository = viewModel.repository
                    withContext(repository.dispatcher, RepositoryTask(repository, null, 4))
                        ?.let { LoadedEntry(it) }
                }
                if (entry is LoadedEntry) {
                    val photo = entry.photo
                    // A loaded photo with a pending origin is queued as a pending entry, and the
                    // early return skips the highlight update.
                    if (photo.origin is PendingOrigin) {
                        flow.update {
                            it.copy(pendingEntries = it.pendingEntries + PendingEntry(PhotoPayload(photo)))
                        }
                        return
                    }
                }
                if (entry != null) {
                    viewModel.select(entry.toTarget())
                }
            }
        }

        // Highlight follows enabled; a null filter stays null.
        flow.update { it.copy(imageFilter = it.imageFilter?.copy(highlight = enabled)) }
    }

    private suspend fun syncTimer() {
        val state1 = label as MutableState<Boolean>
        val timingState = arg1 as State<AnimationTiming>
        if (enabled) {
            state1.value = true
            return
        }
        // A delay of 100 plus a duration of 300 keeps the flag true for 400 ms before clearing it.
        delay(timingState.value.delayMillis.toLong() + timingState.value.durationMillis)
        state1.value = false
    }
}
