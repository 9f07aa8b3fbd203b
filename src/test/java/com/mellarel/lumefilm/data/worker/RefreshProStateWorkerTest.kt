package com.mellarel.lumefilm.data.worker

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.LumeBackend
import com.mellarel.lumefilm.Lume
import com.mellarel.lumefilm.guestToken
import com.mellarel.lumefilm.lapseMembership
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.Executors
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountRepository
import unnamed.DatabaseHolder
import unnamed.ImageEntryRepository
import unnamed.ImageResourceRepository
import unnamed.AdConstants
import unnamed.dataStore
import unnamed.ProStatus
import unnamed.RefreshProStateUseCase
import unnamed.RottenFailure
import unnamed.Success
import unnamed.UnlockParams
import unnamed.UserRepositoryImpl

/**
 * Job 32: a failed Pro fetch enqueues the worker; the worker's run fetches and keeps the answer; a
 * lapsed membership resets the Pro-dependent data.
 */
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
        // so each query sees the work enqueued before it. It is this test's own WorkManager:
        // WorkManager.initialize would keep the one an earlier test of this process made.
        val serial = Executors.newSingleThreadExecutor()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(lume, Configuration.Builder(lume.workManagerConfiguration).setExecutor(serial).setTaskExecutor(serial).build())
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
    fun failedFetchQueuesARetryWhoseRunKeepsALapsedAnswerAndRunsTheResetToItsEnd() {
        val component = lume.component
        val useCase = component.refreshProStateUseCase.get() as RefreshProStateUseCase
        val accounts = component.accountRepository.get() as AccountRepository
        val workManager = WorkManager.getInstance(lume)

        // Without a token the backend refuses the Pro state: the fetch fails and the retry waits
        // as unique work for a validated network.
        assertTrue(runBlocking { useCase(UnlockParams(3)) } is RottenFailure)
        val retry = workManager.getWorkInfosForUniqueWork("refresh_user_pro_state").get().single().id

        // Meanwhile the user has a token, a membership that has run out and a stored preset.
        val token = backend.guestToken()
        runBlocking { accounts.saveToken(token) }
        backend.lapseMembership(token)
        val catalogue = component.imageResourceRepository.get() as ImageResourceRepository
        fun preset() = runBlocking { (catalogue.presetDatabase.get() as DatabaseHolder).findPreset(3) }
        runBlocking { catalogue.fetchPresetsByCategory(1) }
        assertNotNull(preset())

        // The network comes back. WorkManager follows it through one callback for the process.
        val network = lume.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        val capabilities = NetworkCapabilities.Builder().apply {
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_VCN_MANAGED).forEach(::addCapability)
        }.build()
        (Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getField("INSTANCE").apply { isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback).apply {
            onCapabilitiesChanged(network, capabilities)
            onBlockedStatusChanged(network, false)
        }
        // The queued retry keeps the lapsed answer and its reset runs to the end (the stored
        // preset goes) instead of cancelling its own run.
        val deadline = System.currentTimeMillis() + 10000
        while (!workManager.getWorkInfoById(retry).get()!!.state.isFinished) {
            assertTrue("retry did not finish: " + workManager.getWorkInfoById(retry).get(), System.currentTimeMillis() < deadline)
            // WorkManager hands some steps to the main thread, which runs when idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(retry).get()!!.state)
        assertTrue((component.appRouter.get() as UserRepositoryImpl).proStateFlow.value is ProStatus.ExpiryHolder)
        assertNull(preset())

        // Another caller's successful fetch cancels a retry queued by a failed one.
        runBlocking { accounts.saveToken(null) }
        assertTrue(runBlocking { useCase(UnlockParams(3)) } is RottenFailure)
        runBlocking { accounts.saveToken(token) }
        assertTrue(runBlocking { useCase(UnlockParams(3)) } is Success)
        assertTrue(workManager.getWorkInfosForUniqueWork("refresh_user_pro_state").get().all { it.state.isFinished })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun lapsedMembershipDropsTheStoredCatalogueAndRefetchesTheHomeCards() {
        val component = lume.component
        val useCase = component.refreshProStateUseCase.get() as RefreshProStateUseCase
        val token = backend.guestToken()
        runBlocking { (component.accountRepository.get() as AccountRepository).saveToken(token) }
        // The home cards and the first page of presets are stored, as the screens fetch them.
        val home = component.imageEntryRepository.get() as ImageEntryRepository
        val catalogue = component.imageResourceRepository.get() as ImageResourceRepository
        fun cardType() = runBlocking { home.store.observeHomeEntries().first().first { it.cardId == 1L }.presetsInfo!!.type }
        fun presetName() = runBlocking { (catalogue.presetDatabase.get() as DatabaseHolder).findPreset(3)?.presetsName }
        runBlocking { home.refresh(); catalogue.saveFavoritePresets(); catalogue.fetchPresetsByCategory(1) }
        assertEquals(1, cardType())
        // The backend's answers change afterwards: card 1's preset now needs Pro, preset 3 is renamed.
        val data = LumeBackend::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(backend) as Map<String, Any>
        ((data["homeCards"] as List<MutableMap<String, Any>>)[0]["presetsInfo"] as MutableMap<String, Any>)["type"] = 2
        ((data["presets"] as Map<String, Any>)["items"] as List<MutableMap<String, Any>>)[0]["presetsName"] = "Warm film II"

        // Free (no order) and an active membership leave the stored data as it is.
        runBlocking { useCase(UnlockParams(3)) }
        val order = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "pay/order").header(LumeBackend.TOKEN_HEADER, token)
                .post(FormBody.Builder().add("productId", "monthly").build()).build()
        ).execute().use { JSONObject(it.body.string()).getJSONObject("data").getString("orderId") }
        // Stands in for the payment provider's answer, in the test alone: the order is paid.
        val stored = (LumeBackend::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(backend) as Map<String, MutableMap<String, Any>>)[order]!!
        stored["paid"] = 1
        runBlocking { useCase(UnlockParams(3)) }
        assertTrue((component.appRouter.get() as UserRepositoryImpl).proStateFlow.value is ProStatus.ExpiryAt)
        assertEquals(1, cardType())
        assertEquals("Warm film", presetName())

        // The monthly membership ran out 9 days ago: the stored presets go, the home cards are
        // fetched anew, and the preset list's next fetch brings the backend's row.
        stored["createdTs"] = System.currentTimeMillis() / 1000 - 40 * 86400L
        runBlocking { useCase(UnlockParams(3)) }
        assertTrue((component.appRouter.get() as UserRepositoryImpl).proStateFlow.value is ProStatus.ExpiryHolder)
        assertEquals(2, cardType())
        assertNull(presetName())
        runBlocking { catalogue.fetchPresetsByCategory(1) }
        assertEquals("Warm film II", presetName())
    }
}
