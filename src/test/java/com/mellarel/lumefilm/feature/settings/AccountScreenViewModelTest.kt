/*
 * Tests AccountScreenViewModel against an in-memory fake of DefaultAuthApi that records the name
 * it is given, the uploaded avatar's size and whether the account was deleted. setUp saves a token
 * in a fresh DataStore, wires the repository, the device registration use case and the view model,
 * then waits until the user loads. Each test then calls an action on the current ui state and
 * polls with until.
 */
package com.mellarel.lumefilm.feature.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountAction
import unnamed.AccountRepository
import unnamed.AccountScreenViewModel
import unnamed.AuthRepository
import unnamed.DefaultAuthApi
import unnamed.ProStatus
import unnamed.RegisterDeviceUseCase

@RunWith(RobolectricTestRunner::class)
class AccountScreenViewModelTest {
    /** Keeps one user; records what the app changes on it. */
    private class Backend(var deleteWorks: Boolean = true) : DefaultAuthApi {
        var name = "Ann"
        var avatarBytes = 0L
        var deleted = false
        /**
         * The user JSON is rebuilt from the current name on every call, so a rename shows up in
         * later responses; its userIds of 2 is expected to read back as AccountAction.Qq.
         */
        private fun user() = """{"name":"$name","phoneNumber":"13800000000","userIds":[2],"userIdNames":{"2":"ann_qq"}}""".toResponseBody()
        override suspend fun verifyPhone(phone: String) = error("unused")
        override suspend fun phoneAuth(phone: String, code: String) = error("unused")
        override suspend fun userInfo(): ResponseBody = user()
        override suspend fun changeName(name: String): ResponseBody { this.name = name; return user() }
        override suspend fun changeAvatar(avatar: MultipartBody.Part): ResponseBody {
            // The multipart body's length is kept so the test can compare it with the file written
            // for upload.
            avatarBytes = avatar.body.contentLength()
            return """{"headImg":"https://files.local/avatar.jpg"}""".toResponseBody()
        }
        override suspend fun signIn(type: Int, code: String, purpose: String, portalAccessToken: String) = error("unused")
        override suspend fun deleteUser(): ResponseBody {
            // It throws before marking the account deleted, so a failed call leaves deleted false.
            if (!deleteWorks) throw java.io.IOException("offline")
            deleted = true
            return "{}".toResponseBody()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A nanoTime file name gives each instance its own DataStore, since DataStore refuses two
     * active instances on one file in a process.
     */
    private val prefs = PreferenceDataStoreFactory.create { File(app.filesDir, "acct-${System.nanoTime()}.preferences_pb") }

    private fun setUp(backend: Backend): Pair<AccountScreenViewModel, AccountRepository> {
        val accounts = AccountRepository(backend, prefs)
        runBlocking { accounts.saveToken("tok") }
        // The repository fills both of the use case's first two parameters.
        val useCase = RegisterDeviceUseCase(accounts, accounts, AuthRepository(backend, app))
        val vm = AccountScreenViewModel(app, accounts, useCase, MutableStateFlow(ProStatus.Free))
        vm.refresh()
        until { vm.uiStateFlow.value.user != null }
        return vm to accounts
    }

    /**
     * Polls for up to five seconds of real time, each pass advancing the main looper by 100 ms and
     * sleeping 5 ms for background threads; the final assertTrue fails the test if the check never
     * held.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            // Retries wait on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    @Test
    fun usernameChangeReachesBackendAndApp() {
        val backend = Backend()
        val (vm, accounts) = setUp(backend)
        assertEquals(setOf(AccountAction.Qq), vm.uiStateFlow.value.user!!.userIds)
        vm.uiStateFlow.value.changeUsername("Bea")
        until { vm.uiStateFlow.value.user?.name == "Bea" }
        assertEquals("Bea", backend.name)
        assertEquals("Bea", accounts.userState.value!!.name)
    }

    @Test
    fun signOutClearsTokenAndUserThenLeaves() {
        val (vm, accounts) = setUp(Backend())
        vm.uiStateFlow.value.signOut(app)
        // A finished sign-out sets isDeletingAccount to false, while the failed deletion below
        // leaves it null.
        until { vm.uiStateFlow.value.isDeletingAccount == false }
        assertNull(vm.uiStateFlow.value.user)
        assertNull(accounts.userState.value)
        assertNull(runBlocking { accounts.token() })
    }

    @Test
    fun deleteAccountClearsOnlyAfterBackendDeletes() {
        val backend = Backend(deleteWorks = false)
        val (vm, accounts) = setUp(backend)
        vm.uiStateFlow.value.deleteAccount(app)
        until { vm.uiStateFlow.value.error != null }
        assertNull(vm.uiStateFlow.value.isDeletingAccount)
        assertNotNull(accounts.userState.value)
        // The backend refused, so the token saved in setUp is still there.
        assertEquals("tok", runBlocking { accounts.token() })

        backend.deleteWorks = true
        vm.uiStateFlow.value.deleteAccount(app)
        until { vm.uiStateFlow.value.isDeletingAccount == false }
        assertTrue(backend.deleted)
        assertNull(accounts.userState.value)
        assertNull(runBlocking { accounts.token() })
    }

    @Test
    fun pickedAvatarIsUploadedAs256pxJpeg() {
        val backend = Backend()
        val (vm, accounts) = setUp(backend)
        val picked = File(app.cacheDir, "picked.png")
        // An 800 by 600 PNG is picked, so the upload must change both format and shape.
        picked.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        vm.uiStateFlow.value.uploadAvatar(picked.path)
        until { accounts.userState.value?.avatarImageUrl == "https://files.local/avatar.jpg" }
        // The view model's upload is this cache file; its length must equal what the fake
        // received.
        val uploaded = File(app.cacheDir, "avatar_to_upload.jpg")
        assertEquals(uploaded.length(), backend.avatarBytes)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(uploaded.path, bounds)
        assertEquals(256, bounds.outWidth)
        assertEquals(256, bounds.outHeight)
        // A JPEG starts with the bytes FF D8, so the picked PNG was re-encoded.
        val head = uploaded.readBytes().take(2).map { it.toInt() and 0xFF }
        assertEquals(listOf(0xFF, 0xD8), head)
    }
}
