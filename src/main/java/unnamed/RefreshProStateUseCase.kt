package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mellarel.lumefilm.data.worker.RefreshProStateWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RefreshProStateUseCase(
    dispatcher: CoroutineDispatcher,
    private val dataStore: PreferenceStore,
    private val userRepository: UserRepository,
    private val appDataManager: AppDataManager
) : BaseUseCase<UnlockParams, Result3>(dispatcher) {

    override suspend fun execute(parameter: UnlockParams): Result3 {
        val proStatus = userRepository.fetchProStatus()
        return when (proStatus) {
            is Success -> {
                // A successful fetch cancels any retry queued by an earlier failed fetch, unless
                // the caller is that retry (the worker, which queues none): its run goes on.
                if (parameter.scheduleIfFailure) {
                    WorkManager.getInstance((userRepository as UserRepositoryImpl).application)
                        .cancelUniqueWork("refresh_user_pro_state")
                }
                val status = proStatus.value as ProStatus
                // The "misplaced" flag becomes false for Pro (a timed or permanent membership) and
                // true for PreviewExpired (a lapsed one, ExpiryHolder); Normal (Free) leaves it
                // unchanged.
                when (status) {
                    is ProStatus.ExpiryAt, is ProStatus.RenewAt, ProStatus.PermanentExpiry -> dataStore.setBoolean("misplaced", false)
                    is ProStatus.ExpiryHolder -> dataStore.setBoolean("misplaced", true)
                    else -> Unit
                }
                // Only PreviewExpired (ExpiryHolder) resets pro-dependent data, run on the
                // manager's dispatcher.
                if (status is ProStatus.ExpiryHolder) {
                    withContext(appDataManager.dispatcher) { appDataManager.resetProState() }
                }
                // pending: data (Expired, ExpiredWithInfo, ExpiredWithReason and handleExpiry are
                // declared by no file, and the build's ProStatus has no state of theirs)
                // when (status) {
                //     Normal, is Pro, Expired -> Unit
                //     is ExpiredWithInfo -> handleExpiry(status.info)
                //     is ExpiredWithReason -> handleExpiry(status.reason)
                // }
                // Both branches return the fetched result unchanged.
                proStatus
            }

            is RottenFailure -> {
                // KEEP leaves an already queued retry in place, so repeated failures keep one
                // pending worker, which waits for a network connection.
                if (parameter.scheduleIfFailure) {
                    WorkManager.getInstance((userRepository as UserRepositoryImpl).application)
                        .enqueueUniqueWork(
                            "refresh_user_pro_state",
                            ExistingWorkPolicy.KEEP,
                            OneTimeWorkRequest.Builder(RefreshProStateWorker::class.java)
                                .setConstraints(
                                    Constraints(
                                        requiredNetworkType = NetworkType.CONNECTED
                                    )
                                )
                                .build()
                        )
                }
                proStatus
            }
        }
    }
}
