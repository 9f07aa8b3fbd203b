package unnamed

import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.feature.home.data.HomeEntriesDataSource

/**
 * Suspend work run for a [ContentViewModel].
 *
 * Mode 0 builds the "has_more_home_entries" state and collects its flow;
 * any other mode runs the second updater in its own scope.
 */
class HasMoreEntriesLoader(private val viewModel: ContentViewModel, private val mode: Int) {
    suspend fun execute() {
        // Any mode other than 0 falls through to the second branch.
        when (mode) {
            0 -> {
                val vm = viewModel
                val prefs = vm.preferences
                val settings = prefs.settings
                val rememberButton = BooleanQueryTask(prefs, null, 0)
                val rememberAppBar = BooleanQueryTask(prefs, null, 1)
                // The cast throws if homeEntriesDataSource is not a HomeEntriesDataSource.
                val count = SwitchingFlow(
                    (prefs.homeEntriesDataSource as HomeEntriesDataSource).observeHomeEntries(),
                    7,
                )
                val combined = ExtractListener.createPagination(
                    vm.viewModelScope, prefs.dispatcher, settings,
                    "has_more_home_entries", rememberButton, rememberAppBar, count,
                )
                // Every value of the combined flow is passed to the mode-0 updater.
                CollectFlowHelper.collectSafely(
                    combined.flow,
                    HasMoreEntriesUpdater(viewModel, null, 0),
                )
            }
            else -> {
                ScopeRunner.runScoped(HasMoreEntriesUpdater(viewModel, null, 1))
            }
        }
    }

}
