/*
 * Runs as a WorkManager coroutine job that calls the injected use case with UnlockParams(1) and
 * turns its outcome into a WorkManager result.
 */
package com.mellarel.lumefilm.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.RefreshProStateUseCase
import unnamed.RottenFailure
import unnamed.Success
import unnamed.UnlockParams

class RefreshProStateWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val proStateUseCase: RefreshProStateUseCase,
) : CoroutineWorker(context, workerParameters) {
    /**
     * Success ends the work, and RottenFailure returns retry, so WorkManager reschedules it under
     * its backoff policy.
     */
    override suspend fun doWork() =
        when (proStateUseCase(UnlockParams(1))) {
            is Success -> Result.success()
            is RottenFailure -> Result.retry()
        }
}
