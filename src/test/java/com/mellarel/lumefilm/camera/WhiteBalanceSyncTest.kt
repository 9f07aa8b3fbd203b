package com.mellarel.lumefilm.camera

import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceDao_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import unnamed.AdConstants
import unnamed.BaseApplication
import unnamed.WhiteBalanceApi
import unnamed.WhiteBalanceSyncJob

/** The white balance list from the backend's whitebalance/list, through the app's own client and database. */
@RunWith(RobolectricTestRunner::class)
class WhiteBalanceSyncTest {
    private val backend = LumeBackend.start(0)

    @After
    fun close() {
        backend.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun syncStoresTheListAndKeepsItWhenTheBackendIsGone() = runBlocking {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val api = (component.retrofit.get() as Retrofit).create(WhiteBalanceApi::class.java)
        val dao = CameraWhiteBalanceDao_Impl(component.database.get() as AppDatabase)
        val job = WhiteBalanceSyncJob(api)

        assertEquals(false, job.sync(dao))
        assertEquals(listOf("Daylight", "Tungsten"), dao.getAll().map { it.name })
        // A second sync replaces the rows instead of adding to them.
        assertEquals(false, job.sync(dao))
        assertEquals(listOf(1L, 2L), dao.getAll().map { it.whiteBalanceId })

        backend.stop()
        assertNull(job.sync(dao))
        assertEquals(2, dao.getAll().size)
    }
}
