/*
 * Robolectric tests for FeedbackViewModel, driven through FeedbackRepository against a Backend
 * fake that records every upload and feedback call. Each test sets the content and, optionally,
 * the contact and the upload-log switch, then calls submit. awaitDone then idles the main looper
 * until the submit state leaves SUBMITTING. Tests that upload logs first write a file under
 * filesDir/app-logs and call LogExporter.install. The token lambda given to the repository stands
 * for the stored user token, and null means there is none.
 */
package com.mellarel.lumefilm.feature.settings

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.mellarel.lumefilm.feature.settings.presentation.feedback.FeedbackViewModel
import com.mellarel.lumefilm.feature.settings.presentation.feedback.FeedbackViewModel.SubmitState
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FeedbackApi
import unnamed.FeedbackRepository
import unnamed.LogExporter

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    /** Records what reaches the backend. */
    private class Backend(var failFeedback: Boolean = false) : FeedbackApi {
        /**
         * Each entry is subject, content and log URL, in the order sendFeedback receives them.
         */
        val feedback = mutableListOf<Triple<String?, String?, String?>>()
        /**
         * Each upload's multipart text fields are stored under their form names.
         */
        val uploads = mutableListOf<Map<String, String>>()
        override suspend fun uploadParams(): ResponseBody =
            """{"uploadToken":"up-token","path":"logs/"}""".toResponseBody()

        override suspend fun upload(token: RequestBody, key: RequestBody, apiToken: RequestBody, file: MultipartBody.Part): ResponseBody {
            uploads += mapOf("token" to text(token), "key" to text(key), "x:apitoken" to text(apiToken))
            // The returned URL is built from the key, so a test can check that the uploaded file's
            // URL is what the feedback links to.
            return """{"logfileUrl":"https://files.local/${text(key)}"}""".toResponseBody()
        }

        override suspend fun sendFeedback(subject: String?, content: String?, logfileUrl: String?): ResponseBody {
            // The failure is thrown before anything is recorded, so a failed send leaves the
            // feedback list unchanged. The flag is a var so a test can switch it off and retry.
            if (failFeedback) throw java.io.IOException("offline")
            feedback += Triple(subject, content, logfileUrl)
            return "{}".toResponseBody()
        }

        /**
         * Writes the request body into an okio Buffer and reads it back as UTF-8 text.
         */
        private fun text(body: RequestBody) = Buffer().also { body.writeTo(it) }.readUtf8()
    }

    private fun viewModel(backend: Backend, token: String? = "user-token") =
        FeedbackViewModel(SavedStateHandle(), FeedbackRepository(backend) { token })

    /**
     * Returns the state once it leaves SUBMITTING, or after 5 seconds, leaving the assertion to
     * the caller. This relies on submit having already set SUBMITTING, because a state still IDLE
     * returns at once.
     */
    private fun FeedbackViewModel.awaitDone(): SubmitState {
        val end = System.currentTimeMillis() + 5000
        while (state.value.submitState == SubmitState.SUBMITTING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value.submitState
    }

    @Test
    fun feedbackWithTextReachesBackend() {
        val backend = Backend()
        val vm = viewModel(backend)
        vm.state.value.content.value = "It crashed"
        vm.state.value.contact.value = "me@example.com"
        vm.submit()
        assertEquals(SubmitState.SUCCESS, vm.awaitDone())
        // The contact is sent as the subject and the content as the body. With no log requested,
        // the URL is null and nothing is uploaded.
        assertEquals(listOf(Triple("me@example.com", "It crashed", null)), backend.feedback)
        assertTrue(backend.uploads.isEmpty())
        // Sent feedback cannot be submitted again.
        assertFalse(vm.state.value.submitEnabled.value as Boolean)
    }

    @Test
    fun blankContentIsRefused() {
        val backend = Backend()
        val vm = viewModel(backend)
        vm.state.value.content.value = "   "
        // Whitespace-only content must disable submitting, and a forced submit must leave the
        // state IDLE and send nothing.
        assertFalse(vm.state.value.submitEnabled.value as Boolean)
        vm.submit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SubmitState.IDLE, vm.state.value.submitState)
        assertTrue(backend.feedback.isEmpty())
    }

    @Test
    fun uploadLogSendsZipFirstAndLinksIt() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "app-logs").apply { mkdirs() }.resolve("app.log").writeText("log\n")
        LogExporter.install(app)
        val backend = Backend()
        val vm = viewModel(backend)
        vm.state.value.content.value = "Slow"
        vm.changeUploadLog(true)
        assertTrue(vm.state.value.uploadLog)
        vm.submit()
        assertEquals(SubmitState.SUCCESS, vm.awaitDone())
        // The upload carries the token from uploadParams, a key made from the path "logs/" plus
        // "share.zip", and the user token from the repository's lambda.
        assertEquals(listOf(mapOf("token" to "up-token", "key" to "logs/share.zip", "x:apitoken" to "user-token")), backend.uploads)
        assertEquals("https://files.local/logs/share.zip", backend.feedback.single().third)
    }

    @Test
    fun failuresEndInErrorAndAllowRetry() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "app-logs").apply { mkdirs() }.resolve("app.log").writeText("log\n")
        LogExporter.install(app)
        // Without a stored token the log cannot be uploaded, and no feedback is sent.
        val noToken = Backend()
        // token = null makes the log upload impossible, so the whole submit must end in ERROR
        // before any feedback is sent.
        val vm = viewModel(noToken, token = null)
        vm.state.value.content.value = "x"
        vm.changeUploadLog(true)
        vm.submit()
        assertEquals(SubmitState.ERROR, vm.awaitDone())
        assertTrue(noToken.feedback.isEmpty())

        val offline = Backend(failFeedback = true)
        val vm2 = viewModel(offline)
        vm2.state.value.content.value = "x"
        vm2.submit()
        assertEquals(SubmitState.ERROR, vm2.awaitDone())
        // After an error, submit is enabled again, so the same view model can retry.
        assertTrue(vm2.state.value.submitEnabled.value as Boolean)
        offline.failFeedback = false
        vm2.submit()
        assertEquals(SubmitState.SUCCESS, vm2.awaitDone())
        // The retry sends no log URL because upload-log was never switched on for vm2.
        assertNull(offline.feedback.single().third)
    }
}
