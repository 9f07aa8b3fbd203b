/*
 * Robolectric tests for the phone-code login in AuthViewModel, run against the in-memory Backend
 * fake, checking what AccountRepository stores and shows. Each test builds the repositories,
 * either through setUp or inline, and calls onStart before anything else. It then writes the phone
 * number and code into the ui state's fields and dispatches SendCode and then Login. Because
 * results arrive asynchronously, it polls with until, which idles the main looper, before
 * asserting. The refresh callback handed to the view model only counts into refreshes, so tests
 * can check whether and how often it ran.
 */
package com.mellarel.lumefilm.feature.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountRepository
import unnamed.AuthRepository
import unnamed.AuthViewModel
import unnamed.DefaultAuthApi
import unnamed.PhoneNumberState

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    /** Issues a code per phone and checks it; serves the user for the issued token. */
    private class Backend(var userInfoWorks: Boolean = true) : DefaultAuthApi {
        /**
         * Holds the last code issued per phone. verifyPhone always issues "1234", so sending again
         * for the same phone leaves the same code.
         */
        val codes = mutableMapOf<String, String>()
        var nameOfUser = "Ann"
        override suspend fun verifyPhone(phone: String): ResponseBody {
            codes[phone] = "1234"
            return "{}".toResponseBody()
        }
        override suspend fun phoneAuth(phone: String, code: String): ResponseBody {
            // A phone that was never sent a code maps to null, so it also fails the comparison.
            // Each mismatch surfaces as an HTTP 400, which the wrong-code test relies on.
            if (codes[phone] != code) throw retrofit2.HttpException(retrofit2.Response.error<Any>(400, "{}".toResponseBody()))
            // The token is derived from the phone, so "13800000000" gives "tok-13800000000", which
            // lets a test tell which login's token was stored.
            return """{"token":"tok-$phone"}""".toResponseBody()
        }
        override suspend fun userInfo(): ResponseBody {
            // With userInfoWorks false, the account fetch fails after the token has already been
            // issued, which exercises the phone-only fallback.
            if (!userInfoWorks) throw java.io.IOException("offline")
            // The tests expect id 1, named "ann_wx", to come back as AccountAction.WeChat.
            return """{"name":"$nameOfUser","phoneNumber":"13800000000","userIds":[1],"userIdNames":{"1":"ann_wx"}}""".toResponseBody()
        }
        /**
         * Calls this flow does not expect throw IllegalStateException through error, so any stray
         * call fails the test.
         */
        override suspend fun changeName(name: String) = error("unused")
        override suspend fun changeAvatar(avatar: MultipartBody.Part) = error("unused")
        override suspend fun signIn(type: Int, code: String, purpose: String, portalAccessToken: String) = error("unused")
        override suspend fun deleteUser() = error("unused")
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The file name carries System.nanoTime, so each test instance, and so each test, starts on an
     * empty DataStore.
     */
    private val prefs = PreferenceDataStoreFactory.create { File(app.filesDir, "auth-${System.nanoTime()}.preferences_pb") }
    private var refreshes = 0

    /**
     * The same AccountRepository fills two constructor parameters. onStart runs here because the
     * actions below assume the view model has started.
     */
    private fun setUp(backend: Backend): Pair<AuthViewModel, AccountRepository> {
        val accounts = AccountRepository(backend, prefs)
        val vm = AuthViewModel(SavedStateHandle(), accounts, accounts, AuthRepository(backend, app)) { refreshes++ }
        vm.onStart()
        return vm to accounts
    }

    @Test
    fun theSignedInUserIsStoredAndComesBackAfterARestartUntilSignOut() {
        // users() builds a fresh UserRepositoryImpl on each call, so every check reads from the
        // PreferenceStore again instead of reusing in-memory state. The Retrofit base URL only
        // lets the builder succeed.
        val store = unnamed.PreferenceStore(app)
        val retrofit = retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build()
        fun users() = unnamed.UserRepositoryImpl(kotlinx.coroutines.Dispatchers.IO, store, app, retrofit)
        val backend = Backend()
        val accounts = AccountRepository(backend, prefs, users())
        val vm = AuthViewModel(SavedStateHandle(), accounts, accounts, AuthRepository(backend, app)) { refreshes++ }
        vm.onStart()
        val state = vm.uiState.value
        state.phoneNumber.value = "13800000000"
        state.onAction(AuthViewModel.Action.SendCode)
        until { vm.uiState.value.phoneState == PhoneNumberState.CodeSent }
        state.verificationCode.value = "1234"
        state.onAction(AuthViewModel.Action.Login)
        until { vm.uiState.value.account != null }

        // A new start reads the stored user before anything is fetched.
        val restarted = AccountRepository(backend, prefs, users())
        // The restarted repository's userState must match the logged-in account right after
        // construction, with no fetch in between.
        assertEquals(vm.uiState.value.account, restarted.userState.value)
        assertEquals(mapOf(unnamed.AccountAction.WeChat to "ann_wx"), restarted.userState.value!!.userIdNames)
        // Signing out removes it; a user without contact info is stored as none.
        runBlocking { restarted.saveUser(null) }
        assertNull(AccountRepository(backend, prefs, users()).userState.value)
        runBlocking { restarted.saveUser(unnamed.AccountState("Bob", null, null, emptySet<Any>(), emptyMap<Any, Any>())) }
        assertNull(users().user.value)
    }

    /**
     * Polls the check for up to 5 seconds, idling the main looper each round and sleeping 5 ms so
     * background work can progress. The final assertTrue fails the test if the check never became
     * true in time.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    @Test
    fun phoneAndCodeStoreTokenAndShowAccount() {
        val (vm, accounts) = setUp(Backend())
        val state = vm.uiState.value
        state.phoneNumber.value = "13800000000"
        state.onAction(AuthViewModel.Action.SendCode)
        until { vm.uiState.value.phoneState == PhoneNumberState.CodeSent }
        state.verificationCode.value = "1234"
        state.onAction(AuthViewModel.Action.Login)
        until { vm.uiState.value.account != null }
        assertEquals("Ann", vm.uiState.value.account!!.name)
        assertEquals(setOf(unnamed.AccountAction.WeChat), vm.uiState.value.account!!.userIds)
        assertEquals("tok-13800000000", runBlocking { accounts.token() })
        // The refresh callback may run after the account appears, so the test waits for it. It
        // must reach exactly 1 after one successful login.
        until { refreshes == 1 }
    }

    @Test
    fun wrongCodeIsRefusedAndNothingStored() {
        val (vm, accounts) = setUp(Backend())
        val state = vm.uiState.value
        // Without a phone number nothing is sent.
        state.onAction(AuthViewModel.Action.SendCode)
        // No asynchronous work is expected here, so one idle is enough to show that the phone
        // state stays Idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PhoneNumberState.Idle, vm.uiState.value.phoneState)

        state.phoneNumber.value = "13800000000"
        state.onAction(AuthViewModel.Action.SendCode)
        until { vm.uiState.value.phoneState == PhoneNumberState.CodeSent }
        state.verificationCode.value = "9999"
        state.onAction(AuthViewModel.Action.Login)
        // "9999" differs from the issued "1234", so the fake throws a 400 and the state must
        // become VerifyError.
        until { vm.uiState.value.phoneState is PhoneNumberState.VerifyError }
        assertNull(vm.uiState.value.account)
        assertNull(runBlocking { accounts.token() })
        assertEquals(0, refreshes)
    }

    @Test
    fun failedAccountFetchKeepsPhoneOnlyUser() {
        val (vm, accounts) = setUp(Backend(userInfoWorks = false))
        val state = vm.uiState.value
        state.phoneNumber.value = "13900000000"
        state.onAction(AuthViewModel.Action.SendCode)
        until { vm.uiState.value.phoneState == PhoneNumberState.CodeSent }
        state.verificationCode.value = "1234"
        state.onAction(AuthViewModel.Action.Login)
        until { vm.uiState.value.account != null }
        assertNull(vm.uiState.value.account!!.name)
        // userInfo would report 13800000000, so seeing 13900000000 proves the number came from the
        // login input and not from the failed fetch.
        assertEquals("13900000000", vm.uiState.value.account!!.phoneNumber)
        assertEquals("tok-13900000000", runBlocking { accounts.token() })
    }

    @Test
    fun platformSignInNeedsPoliciesAndCancelledPageSignsNobodyIn() {
        val (vm, accounts) = setUp(Backend())
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // With false as the third argument, the click only shows the policies toast and loading
        // never turns on.
        unnamed.PlatformLoginClick(unnamed.ToastHelper(activity), activity, false, vm.uiState.value, unnamed.ThirdPartyPlatform.QQ).invoke()
        assertEquals(unnamed.policiesText(activity), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, vm.uiState.value.isLoading)

        // With true and WeChat, after the looper idles, the test expects no loading, no
        // third-party status, no account and no stored token.
        unnamed.PlatformLoginClick(unnamed.ToastHelper(activity), activity, true, vm.uiState.value, unnamed.ThirdPartyPlatform.WeChat).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.uiState.value.isLoading)
        assertNull(vm.uiState.value.thirdPartyStatus)
        assertNull(vm.uiState.value.account)
        assertNull(runBlocking { accounts.token() })
    }
}
