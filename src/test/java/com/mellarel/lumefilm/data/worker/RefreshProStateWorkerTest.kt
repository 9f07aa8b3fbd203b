package com.mellarel.lumefilm.data.worker

import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.LumeBackend
import com.mellarel.lumefilm.Lume
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.Executors
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountRepository
import unnamed.AdConstants
import unnamed.dataStore
import unnamed.ProStatus
import unnamed.RefreshProStateUseCase
import unnamed.RottenFailure
import unnamed.UnlockParams
import unnamed.UserRepositoryImpl

/** Job 32: a failed Pro fetch enqueues the worker; the worker's run fetches and keeps the answer. */
@RunWith(RobolectricTestRunner::class)
class RefreshProStateWorkerTest {
    private lateinit var backend: LumeBackend
    private lateinit var lume: Lume

    @Before
    fun start() {
        backend = LumeBackend.start(0)
        AdConstants.baseUrl = backend.baseUrl()
        lume = RuntimeEnvironment.getApplication() as Lume
        // The app's own configuration (its HiltWorkerFactory) with one serial background thread,
        // so each query sees the work enqueued before it.
        val serial = Executors.newSingleThreadExecutor()
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(
            lume,
            Configuration.Builder(lume.workManagerConfiguration).setExecutor(serial).setTaskExecutor(serial).build(),
        )
    }

    @After
    fun stop() {
        backend.stop()
        // The settings store lives as long as the process: the next test starts without the
        // consent and the token given here.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    @Test
    fun failedFetchEnqueuesTheWorkerWhoseRunKeepsTheBackendsAnswer() {
        val component = lume.component
        val useCase = component.refreshProStateUseCase.get() as RefreshProStateUseCase
        val workManager = WorkManager.getInstance(lume)

        // Without a token the backend refuses the Pro state: the fetch fails and the retry waits
        // as unique work.
        assertTrue(runBlocking { useCase(UnlockParams(3)) } is RottenFailure)
        val retry = workManager.getWorkInfosForUniqueWork("refresh_user_pro_state").get()
        assertEquals(1, retry.size)

        // With a guest token the worker's run fetches the (unpaid) state and keeps it.
        val guest = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "token/guest").post(FormBody.Builder().build()).build()
        ).execute().use { JSONObject(it.body.string()).getJSONObject("data").getString("token") }
        runBlocking { (component.accountRepository.get() as AccountRepository).saveToken(guest) }
        val request = OneTimeWorkRequest.Builder(RefreshProStateWorker::class.java).build()
        workManager.enqueue(request).result.get()
        val deadline = System.currentTimeMillis() + 10000
        while (workManager.getWorkInfoById(request.id).get()!!.state != WorkInfo.State.SUCCEEDED) {
            assertTrue("worker did not succeed: " + workManager.getWorkInfoById(request.id).get(), System.currentTimeMillis() < deadline)
            // WorkManager hands some steps to the main thread, which runs when idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(ProStatus.Free, (component.appRouter.get() as UserRepositoryImpl).proStateFlow.value)
        // The successful fetch cancelled the queued retry.
        assertTrue(workManager.getWorkInfosForUniqueWork("refresh_user_pro_state").get().all { it.state.isFinished })
    }
}
