package com.mellarel.lumefilm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.robolectric.util.ReflectionHelpers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Log sharing, feedback, sign-in and the account, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Android creates the manifest's providers (androidx.startup, which runs the logger's initializer) as the process starts; Robolectric leaves that to the test. */
    private fun startProviders() {
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    @Test
    fun longPressOnFeedbackSharesTheLogsAsZip() {
        startProviders()
        AppJourney().use {
            it.open("Mine", "Works")
            it.open("Settings", "Feedback")
            action("Feedback") { node -> node.config.getOrNull(SemanticsActions.OnLongClick)?.action?.invoke() }
            var chooser: Intent? = null
            assertTrue(ComposeNodes.waitUntil {
                chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { intent -> intent.action == Intent.ACTION_CHOOSER }
                chooser != null
            })
            val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(app.packageName + ".fileprovider.log", uri.authority)
            // The zip, read through the log provider, holds the log files the app's logger writes.
            val names = ZipInputStream(app.contentResolver.openInputStream(uri)!!).use { zip ->
                generateSequence { zip.nextEntry }.map { entry -> entry.name }.toList()
            }
            val logs = File(app.filesDir, "app-logs").list()!!.toList()
            assertTrue(logs.isNotEmpty())
            assertEquals(logs.sorted(), names.sorted())
        }
    }

    @Test
    fun feedbackWithTheLogReachesTheBackendAndEmptyFeedbackIsNotSent() {
        startProviders()
        AppJourney().use {
            it.open("Mine", "Works")
            // The log goes up with the user's token.
            signIn(it, "13812345678")
            it.open("Settings", "Feedback")
            it.open("Feedback", "Submit")
            ComposeNodes.click("Submit")
            assertTrue(it.backend.feedback.isEmpty())
            type(0, "The filter list is empty")
            ComposeNodes.click(app.getString(R.string.settings_feedback_upload_log))
            ComposeNodes.click("Submit")
            // Sent, the page goes back to the settings.
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Submit") == null && ComposeNodes.find("Help") != null })
            val sent = it.backend.feedback.single()
            assertEquals("The filter list is empty", sent["content"])
            val log = (sent["path"] as String).removePrefix(it.backend.baseUrl())
            assertTrue(log, ZipInputStream(it.backend.uploads.getValue(log).inputStream()).use { zip -> zip.nextEntry != null })
        }
    }

    @Test
    fun phoneAndCodeSignInShowsTheUserAndAWrongCodeIsRefused() = AppJourney().use {
        it.open("Mine", "Works")
        signIn(it, "13812345678", checkRefusals = true)
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("user-5678") != null })
    }

    @Test
    @Config(shadows = [PlatformSignInShadow::class], instrumentedPackages = ["com.umeng.socialize"])
    fun qqSignInMakesAUserLinkedToTheQqId() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Sign in", app.getString(R.string.auth_qq))
        ComposeNodes.click(app.getString(R.string.auth_policies, app.getString(R.string.auth_terms_of_service), app.getString(R.string.auth_privacy_policy)))
        ComposeNodes.click(app.getString(R.string.auth_qq))
        // The backend names the new user after the platform and the id's end; the account shows QQ linked.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("qq-4321") != null && ComposeNodes.find("Sign in") == null })
        it.open("qq-4321", app.getString(R.string.account_user_ids_qq))
        assertTrue(ComposeNodes.find(app.getString(R.string.account_user_connected)) != null)
        assertEquals(listOf(2), users(it).values.single { user -> user["name"] == "qq-4321" }["userIds"])
    }

    @Test
    fun settingsAccountRowAsksForSignInWhenSignedOut() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Settings", "Feedback")
        // Signed out, the account row leads to the sign-in.
        it.open("Account", app.getString(R.string.auth_phone))
    }

    @Test
    fun accountRenamesAndSignsOut() = AppJourney().use {
        it.open("Mine", "Works")
        signIn(it, "13812345678")
        it.open("user-5678", "Sign out")
        ComposeNodes.click(app.getString(R.string.account_info_change_username))
        type(-1, "Ann")
        ComposeNodes.click(app.getString(R.string.continue_action))
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Ann") != null })
        assertEquals("Ann", backendUser(it)["name"])
        ComposeNodes.click("Sign out")
        // Back on Mine, signed out, with the backend's user untouched.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Sign in") != null && ComposeNodes.find("Works") != null })
        assertNull(ComposeNodes.find("Ann"))
    }

    @Test
    fun deletedAccountIsGoneFromTheBackend() = AppJourney().use {
        it.open("Mine", "Works")
        signIn(it, "13812345678")
        it.open("user-5678", app.getString(R.string.account_delete_account))
        val users = users(it)
        assertEquals(1, users.values.count { user -> user["phoneNumber"] == "13812345678" })
        it.open(app.getString(R.string.account_delete_account), app.getString(R.string.account_delete_account_step1))
        ComposeNodes.click(app.getString(R.string.continue_action))
        // The first tap hides the second text, the second goes on.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(app.getString(R.string.account_delete_account_step2)) == null })
        ComposeNodes.click(app.getString(R.string.continue_action))
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find(app.getString(R.string.account_delete_account_desp3)) != null })
        // The shared confirmation dialog's OK.
        ComposeNodes.click(app.getString(R.string.ok))
        assertTrue(ComposeNodes.waitUntil { users.values.none { user -> user["phoneNumber"] == "13812345678" } })
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Sign in") != null })
    }

    companion object {
        /** Mine → Sign in → policies → phone, code from the backend's SMS outbox → Continue. */
        fun signIn(journey: AppJourney, phone: String, checkRefusals: Boolean = false) {
            val app = RuntimeEnvironment.getApplication()
            journey.open("Sign in", app.getString(R.string.auth_phone))
            // The phone form opens only once the policies are ticked.
            ComposeNodes.click(app.getString(R.string.auth_phone))
            assertNull(ComposeNodes.find(app.getString(R.string.auth_send_code)))
            ComposeNodes.click(app.getString(R.string.auth_policies, app.getString(R.string.auth_terms_of_service), app.getString(R.string.auth_privacy_policy)))
            if (checkRefusals) {
                // WeChat's sign-in page is a stand-in that answers as a user who cancelled: nobody
                // is signed in and the sign-in panel stays.
                ComposeNodes.click(app.getString(R.string.auth_we_chat))
                ComposeNodes.idle(1000)
                assertTrue(ComposeNodes.find(app.getString(R.string.auth_phone)) != null)
            }
            journey.open(app.getString(R.string.auth_phone), app.getString(R.string.auth_send_code))
            type(0, phone)
            ComposeNodes.click(app.getString(R.string.auth_send_code))
            assertTrue(ComposeNodes.waitUntil { journey.backend.sentCodes.containsKey(phone) })
            val code = journey.backend.sentCodes.getValue(phone)
            // Continue takes taps again once the code request has come back.
            assertTrue(ComposeNodes.waitUntil {
                ComposeNodes.find(app.getString(R.string.continue_action))?.config?.contains(SemanticsProperties.Disabled) == false
            })
            if (checkRefusals) {
                type(1, if (code == "000000") "111111" else "000000")
                ComposeNodes.click(app.getString(R.string.continue_action))
                assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error) })
                assertNull(users(journey).values.firstOrNull { user -> user["phoneNumber"] == phone })
            }
            type(1, code)
            ComposeNodes.click(app.getString(R.string.continue_action))
            assertTrue("not signed in: ${ComposeNodes.texts()}", ComposeNodes.waitUntil { ComposeNodes.find("Works") != null && ComposeNodes.find("Sign in") == null })
        }

        /** The backend replacement's users by token (read by the test only). */
        @Suppress("UNCHECKED_CAST")
        fun users(journey: AppJourney): Map<String, Map<String, Any?>> =
            backend.LumeBackend::class.java.getDeclaredField("users").apply { isAccessible = true }.get(journey.backend) as Map<String, Map<String, Any?>>

        private fun backendUser(journey: AppJourney): Map<String, Any?> =
            users(journey).values.first { user -> user["phoneNumber"] == "13812345678" }

        /** Runs [block] on the (first or last) node showing [label] or its nearest ancestor it acts on. */
        private fun action(label: String, last: Boolean = false, block: (SemanticsNode) -> Any?) {
            val shown = ComposeNodes.nodes().filter { node -> label in ComposeNodes.labels(node) }
            var node: SemanticsNode? = (if (last) shown.lastOrNull() else shown.firstOrNull()) ?: throw AssertionError("No \"$label\": ${ComposeNodes.texts()}")
            while (node != null && block(node) == null) node = node.parent
            assertTrue("nothing acts on \"$label\"", node != null)
            ComposeNodes.idle()
        }

        /** Types [text] into the [index]th text field on screen (from the end when negative). */
        fun type(index: Int, text: String) {
            val fields = ComposeNodes.nodes().filter { node -> node.config.getOrNull(SemanticsActions.SetText) != null }
            val field = fields[if (index < 0) fields.size + index else index]
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ComposeNodes.idle()
        }
    }
}

/** The QQ app's answer, in this test alone: the user allows the sign-in and the platform gives its id. */
@Implements(UMShareAPI::class)
class PlatformSignInShadow {
    @Implementation
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        listener.onComplete(platform, 2, mapOf("uid" to "openid-4321", "name" to "Qi", "iconurl" to ""))
    }
}
