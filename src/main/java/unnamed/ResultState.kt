package unnamed

/** The launch screen's load state. */
sealed interface ResultState {
    /** Nothing started yet. */
    data object None : ResultState

    data object Loading : ResultState, PendingState

    data class Error(val error: Throwable) : ResultState

    /** Loaded, with no splash ad to show; [launched] asks for the launch's Pro page. */
    data class NoAd(val launched: Boolean) : ResultState

    /** Loaded, and a splash ad is shown before going on. */
    data class Success(val launched: Boolean) : ResultState
}
