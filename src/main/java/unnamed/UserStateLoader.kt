package unnamed

import com.mellarel.lumefilm.data.data.UserProStateData
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UserStateLoader(
    private val repository: UserRepositoryImpl,
    private val mode: Int
) {
    /**
     * mode 0 loads the user and any other value loads the pro state. The pro state's failures are
     * logged and returned as RottenFailure.
     */
    suspend fun load(scope: CoroutineScope): Any? {
        return if (mode == 0) {
            // pending: data (the user half needs requestUser and UserData, which no file declares; the user is fetched
            // by AccountRepository)
            // loadUser(scope)
            throw AssertionError(mode)
        } else {
            loadProState(scope)
        }
    }

    /*  pending: data (see load)
    private suspend fun loadUser(scope: CoroutineScope): Any? {
        return try {
            val userData: UserData = retry(3) {
                repository.requestUser()
            }
            val user = userData.user
            // A user without contact info still gives Success, carrying null.
            Success(if (user.hasContactInfo()) user else null)
        } catch (e: Exception) {
            ComposeErrors.report(scope, "User get", e, e)
        }
    }
    */

    private suspend fun loadProState(scope: CoroutineScope): Any? {
        return try {
            val state: UserProStateData = ApiResponseUtils.retryWithDelay(3) {
                repository.requestProState()
            }
            // expiryAt is in seconds and each timed case scales it to milliseconds, e.g.
            // 1700000000 becomes 1700000000000.
            val expiry = state.expiredTs
            val mapped = when (state.vipType) {
                0 -> {
                    if (expiry > 0L) ProStatus.ExpiryHolder(expiry * 1000L) else ProStatus.Free
                }

                1 -> {
                    // A failed require throws IllegalArgumentException, which the catch below
                    // reports, so the flow keeps its previous value.
                    require(expiry > 0L)
                    ProStatus.ExpiryAt(expiry * 1000L)
                }

                2 -> {
                    require(expiry > 0L)
                    ProStatus.RenewAt(expiry * 1000L)
                }

                3 -> ProStatus.PermanentExpiry
                else -> ProStatus.ErrorHandler
            }
            // Codes 0 to 5 per status; the timed states append their expiry as a local date-time
            // in the system zone.
            val logValue = when (mapped) {
                ProStatus.ErrorHandler -> "0"
                ProStatus.Free -> "1"
                is ProStatus.ExpiryHolder -> "2 " + LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(mapped.timeMillis),
                    ZoneId.systemDefault()
                ).toString()

                is ProStatus.ExpiryAt -> "3 " + LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(mapped.timeMillis),
                    ZoneId.systemDefault()
                ).toString()

                is ProStatus.RenewAt -> "4 " + LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(mapped.timeMillis),
                    ZoneId.systemDefault()
                ).toString()

                ProStatus.PermanentExpiry -> "5"
            }
            AdLogger.log("UP", logValue)
            // The flow is updated only after mapping and logging have both succeeded.
            repository.proStateFlow.update { mapped }
            Success(mapped)
        } catch (e: Exception) {
            // The failure is logged and returned as RottenFailure.
            AdLogger.log("UP", e.toString())
            RottenFailure(e)
        }
    }
}
