/*
 * Copies the chosen works' files one at a time with a pause between them, then reports the outcome
 * by toast. A shared flag marks the save as running and is cleared on both success and failure.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.mellarel.lumefilm.R
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun saveSelectedProfiles(
    context: Context,
    selectedIds: SnapshotStateList<Long>,
    messenger: ToastHelper,
    savingState: MutableState<Boolean>,
    itemsState: State<ScreenState4>,
    scope: CoroutineScope
) {
    savingState.value = true
    val copier = FileCopier(context)
    try {
        val ids = selectedIds.toList()
        ids.forEachIndexed { index, id ->
            val entity = itemsState.value.works?.firstOrNull { it.id == id } ?: return@forEachIndexed
            copier.copy(File(entity.path))
            // The 500 ms pause comes only between files, never after the last.
            if (index != ids.lastIndex) delay(500.milliseconds)
        }
        messenger.showResource(R.string.profile_work_saved)
        savingState.value = false
    } catch (error: Exception) {
        // Throws again when the scope was cancelled, so a cancellation is not shown as an error
        // toast.
        scope.ensureActive()
        Log.e("Profile", "Profile save", error)
        messenger.showShortMessage(error.message.toString())
        savingState.value = false
    }
}
