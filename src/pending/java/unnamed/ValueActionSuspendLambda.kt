/*
 * Reads the owner's cached user info as a UserInfoAction, then loads for mode 0 and saves
 * otherwise.
 */
package unnamed

internal class ValueActionSuspendLambda(
    private val owner: AccountViewModelImpl,
    private val mode: Int
) {

    suspend fun run(): Any? {

        val value = owner.userInfoCache.value as UserInfoAction
        return when (mode) {
            0 -> value.load()
            else -> value.save()
        }
    }
}
