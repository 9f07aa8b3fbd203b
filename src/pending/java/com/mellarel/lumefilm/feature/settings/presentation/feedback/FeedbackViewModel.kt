package com.mellarel.lumefilm.feature.settings.presentation.feedback

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AuthRepository
import unnamed.FeedbackSender
import unnamed.FeedbackState
import unnamed.JobHandle
import unnamed.SubmitIdle

@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: AuthRepository, private val feedbackSender: FeedbackSender
) : ViewModel() {

    /**
     * Content and contact are kept in the SavedStateHandle under the keys "content" and "contact",
     * so they survive process recreation. The flag and submit status start again from false and
     * SubmitIdle.
     */
    val stateFlow = MutableStateFlow(
        FeedbackState(
            content = handle.saveable("content") { mutableStateOf("") },
            contact = handle.saveable("contact") { mutableStateOf("") },
            false,
            SubmitIdle
        )
    )
    val state = stateFlow.asStateFlow()
    var events: JobHandle? = null

}
