/*
 * Keeps the feedback form for the settings screen and sends it. The message and contact text live
 * in SavedStateHandle-backed states inside one StateFlow, which also carries the upload-log flag
 * and a SubmitState. submit checks the gate, marks the state SUBMITTING, uploads in
 * viewModelScope, then stores SUCCESS or ERROR.
 */
package com.mellarel.lumefilm.feature.settings.presentation.feedback

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FeedbackRepository
import unnamed.FeedbackUploadSuspend
import unnamed.LogExporter
import unnamed.ScreenState7 as FeedbackState

@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val feedbackSender: FeedbackRepository
) : ViewModel() {

    enum class SubmitState { IDLE, SUBMITTING, SUCCESS, ERROR }

    /**
     * Only content and contact come back from saved state; the upload-log flag restarts at false
     * and the submit state at IDLE.
     */
    val stateFlow = MutableStateFlow(
        FeedbackState(
            handle.saveable("content") { mutableStateOf("") },
            handle.saveable("contact") { mutableStateOf("") },
            false,
            SubmitState.IDLE
        )
    )
    val state = stateFlow.asStateFlow()
    /**
     * This is the same flow object as state, not a separate stream.
     */
    val contentFlow get() = state
    var events: Job? = null

    /** Called when the screen opens; its body (SwitchedSuspendLambda kind 7) is not in the tree. */
    fun load() {
    }

    fun changeUploadLog(uploadLog: Boolean) {
        stateFlow.update { FeedbackState.copy(it, uploadLog, null, 8) }
    }

    /**
     * Ignored unless submitEnabled (non-blank content, not already sending or sent). The log zip
     * goes along only when uploadLog is ticked.
     */
    fun submit() {
        // This snapshot decides whether logs are sent, so toggling upload-log after tapping submit
        // does not change that send.
        val current = stateFlow.value
        if (!(current.submitEnabled.value as Boolean)) return
        stateFlow.update { FeedbackState.copy(it, false, SubmitState.SUBMITTING, 4) }
        // Each submit replaces the Job kept in events.
        events = viewModelScope.launch {
            // When exportLogs is null, the feedback is sent with a null log path.
            val logFilePath = if (current.uploadLog) LogExporter.exportLogs?.invoke() else null
            val result = FeedbackUploadSuspend(
                logFilePath,
                feedbackSender,
                current.contact.value,
                current.content.value as String
            ).invoke(this)
            val submitState = if ((result as Result<*>).isSuccess) SubmitState.SUCCESS else SubmitState.ERROR
            stateFlow.update { FeedbackState.copy(it, false, submitState, 4) }
        }
    }
}
