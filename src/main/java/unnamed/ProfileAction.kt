package unnamed

/**
 * What the Mine tab asks of ProfileViewModel.
 */
sealed interface ProfileAction {
    data class TabAction(val tab: StorageKind) : ProfileAction

    data object Refresh : ProfileAction

    data class DeleteWork(val work: Long) : ProfileAction
}

/**
 * An action on the saved works, such as DeleteWorks.
 */
interface WorkAction : ProfileAction
