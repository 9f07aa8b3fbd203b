package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The linked third-party ids of a user (the backend's numbers). */
enum class AccountAction(val value: Int) {
    WeChat(1),
    Qq(2);

    companion object {
        fun of(value: Int) = entries.firstOrNull { it.value == value }
    }
}

/**
 * isDeletingAccount is null while nothing runs, true while the account is being signed out or
 * deleted and false once that is done (the screen then leaves for the start).
 */
data class AccountScreenState(
    val user: AccountState?,
    /** The user's membership, as UserRepositoryImpl keeps it. */
    val pro: ProStatus,
    val isDeletingAccount: Boolean?,
    val error: Throwable?,
    val message: String?,
    val signOut: (Context) -> Unit,
    val changeUsername: (String) -> Unit,
    val deleteAccount: (Context) -> Unit,
    val uploadAvatar: (String) -> Unit,
)

class AccountScreenViewModel(
    val appContext: Context,
    val accountViewModel: AccountRepository,
    val accountActionUseCase: RegisterDeviceUseCase,
    val proState: StateFlow<ProStatus>,
) : ViewModel() {
    private var refreshJob: Job? = null
    private var pendingAction: Job? = null

    private val mutableState = MutableStateFlow(
        AccountScreenState(
            accountViewModel.userStateFlow.value, proState.value, null, null, null,
            ::signOut, ::changeUsername, ::deleteAccount, ::uploadAvatar,
        )
    )
    val uiStateFlow = mutableState.asStateFlow()

    /** Follows the stored user and the membership, and fetches the user anew once per view model. */
    fun refresh() {
        if (refreshJob != null) return
        refreshJob = viewModelScope.launch {
            launch {
                accountViewModel.userStateFlow.collect { user -> mutableState.update { it.copy(user = user) } }
            }
            launch { proState.collect { pro -> mutableState.update { it.copy(pro = pro) } } }
            accountViewModel.fetchAccount().onSuccess { accountViewModel.saveUser(it) }
        }
    }

    private fun launchAction(block: suspend () -> Unit) {
        if (pendingAction?.isActive == true) return
        pendingAction = viewModelScope.launch { block() }
    }

    private fun changeUsername(name: String): Unit = launchAction {
        accountViewModel.changeUsername(name).onFailure { e -> mutableState.update { it.copy(error = e) } }
    }

    /** The picked image becomes a 256 px square JPEG (cacheDir/avatar_to_upload.jpg) and is uploaded. */
    private fun uploadAvatar(path: String): Unit = launchAction {
        val file = withContext(Dispatchers.IO) {
            runCatching { writeAvatar(path, File(appContext.cacheDir, "avatar_to_upload.jpg")) }
        }
        file.mapCatching { accountViewModel.uploadAvatar(it).getOrThrow() }
            .onFailure { e -> mutableState.update { it.copy(error = e) } }
    }

    /** Clears the stored token and user on this device. */
    private fun signOut(context: Context): Unit = launchAction {
        mutableState.update { it.copy(isDeletingAccount = true, error = null) }
        accountViewModel.saveToken(null)
        accountViewModel.saveUser(null)
        // pending: settings (sign-in SDK: each linked id is signed out of its platform; no file declares the subscriber) | for (topic in topics) viewModel.topicSubscriber.get().subscribe(context, topic)
        mutableState.update { it.copy(user = null, isDeletingAccount = false) }
    }

    /** Deletes the account on the backend; only then is the local sign-in cleared. */
    private fun deleteAccount(context: Context): Unit = launchAction {
        mutableState.update { it.copy(isDeletingAccount = true, error = null) }
        accountActionUseCase.invoke(Unit)
            .onSuccess { mutableState.update { it.copy(user = null, isDeletingAccount = false) } }
            .onFailure { e -> mutableState.update { it.copy(isDeletingAccount = null, error = e) } }
    }

    companion object {
        fun writeAvatar(path: String, file: File): File {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 256) sample *= 2
            val source = checkNotNull(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
            // Centre square, scaled to 256 px.
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val avatar = Bitmap.createScaledBitmap(square, 256, 256, true)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { avatar.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return file
        }
    }
}
