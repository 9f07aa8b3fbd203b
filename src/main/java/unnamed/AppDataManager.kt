package unnamed

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the resets of AppStartupLambda.kt reach (ServiceFactory3 binding 8, named AppComponents
 * there): the IO dispatcher, the settings store and the catalogue repositories, these handed in
 * lazily so that none is built with it. A lapsed Pro membership resets the catalogues and the home
 * cards through it (RefreshProStateUseCase).
 */
class AppDataManager(
    val dispatcher: CoroutineDispatcher,
    val preferenceStore: PreferenceStore,
    val imageResourceRepository: Lazy<ImageResourceRepository>,
    /** The home cards, whose presets' types are fetched anew (ImageEntryRepository.refresh). */
    val homeEntryPresetUpdaterUseCase: Lazy<ImageEntryRepository>,
)
