package unnamed

import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Suspend work run for a [HomeViewModel].
 *
 * Mode 0 collects the stored home cards into the state;
 * any other mode runs mode 0 and the refresh from the backend in its own scope.
 */
class HasMoreEntriesLoader(private val viewModel: HomeViewModel, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Any mode other than 0 falls through to the second branch.
        when (mode) {
            0 -> {
                // pending: data (the original builds the shared "has_more_home_entries" pager here)
                // val vm = viewModel
                // val prefs = vm.preferences
                // val settings = prefs.settings
                // val rememberButton = BooleanQueryTask(prefs, null, 0)
                // val rememberAppBar = BooleanQueryTask(prefs, null, 1)
                // val count = SwitchingFlow(
                //     (prefs.homeEntriesDataSource as HomeEntriesDataSource).observeHomeEntries(),
                //     7,
                // )
                // val combined = ExtractListener.createPagination(
                //     vm.viewModelScope, prefs.dispatcher, settings,
                //     "has_more_home_entries", rememberButton, rememberAppBar, count,
                // )
                // Every stored list replaces the cards in the state.
                viewModel.homeRepository.homeEntries().collect { items ->
                    viewModel.state.update { it.copy(items = items) }
                }
            }
            else -> {
                coroutineScope {
                    launch { HasMoreEntriesLoader(viewModel, 0).execute() }
                    // A failed fetch leaves the stored cards on screen.
                    try {
                        viewModel.homeRepository.refresh()
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                    }
                }
            }
        }
    }

}
