/*
 * Adds a data-class-style copy to the Mine tab's state, so a caller can replace some fields and
 * keep the others.
 */
package unnamed

/**
 * The Mine tab's state is ScreenState4 ("Screen(user=, userProState=, tab=, ...)").
 */
typealias ProfileUiState = ScreenState4

/**
 * Every parameter defaults to the current value, so copy(tab = t) keeps user, works and the rest;
 * the values go to ScreenState4's constructor by position, in this order.
 */
fun ScreenState4.copy(
    user: AccountState? = this.user,
    userProState: ProStatus = this.userProState,
    tab: StorageKind = this.tab,
    showLocalStorageWarning: Boolean = this.showLocalStorageWarning,
    works: List<Work>? = this.works,
    userConfigs: List<UserConfig>? = this.userConfigs,
): ScreenState4 = ScreenState4(user, userProState, tab, showLocalStorageWarning, works, userConfigs)
