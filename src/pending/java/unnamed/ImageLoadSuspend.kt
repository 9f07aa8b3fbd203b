/*
 * Runs one of three suspend jobs chosen by the discriminator: loading an image for an
 * ImageEditViewModel, decoding a file and copying the result, or scrolling a pager to an item. The
 * long hint is read differently by each job: as two packed ints, as a decode argument, or as an
 * item id.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.File

class ImageLoadSuspend(
    private val _discriminator: Int,
    private val _methodHint: Long,
    private val first: Any,
    private val second: Any,
    private val third: Any? = null
) : suspend (CoroutineScope) -> Any? {

    /**
     * Always builds the pager-sync job (discriminator 2), with the pager in first, the pending
     * flag in second and the UI state in third.
     */
    constructor(
        pagerState: PagerState,
        pendingState: MutableState<Boolean>,
        uiState: State<DetailUiState>,
        methodHint: Long
    ) : this(2, methodHint, pagerState, pendingState, uiState)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any discriminator other than 0 or 1 falls through to syncPage, which casts first, second
        // and third unchecked.
        return when (_discriminator) {
            0 -> loadImage(
                scope, first as ImageEditViewModel, second as String
            )
            1 -> decodeFile(
                first as Context, second as File
            )
            else -> syncPage(
                first as PagerState,
                second as MutableState<Boolean>,
                third as State<DetailUiState>
            )
        }
    }

    private suspend fun loadImage(
        scope: CoroutineScope,
        it: ImageEditViewModel,
        url: String,
    ) {
        var result = withContext(it.colorRepository.dispatcher) {
            it.colorRepository.loadWork(url)
        }
        when (result) {
            is Success -> {
                // The hint's high and low 32 bits become two int arguments, so a hint of (1024 shl
                // 32) or 768 gives 1024 and 768. If fetchData throws, the scope is cancelled, the
                // error is logged and no bitmap is set.
                var loaded = try {
                    (it.analytics as CompositeOperator).fetchData(result.value,
                        (_methodHint shr 32).toInt(), (_methodHint and 4294967295L).toInt(), true, it.imageSize)
                } catch (exception: Throwable) {
                    scope.cancel()
                    AdLogger.log("Image load", exception)
                    return
                }
                it.sourceBitmap = loaded.asImageBitmap()
                it.renderPreview()
            }
            is RottenFailure -> {
                it.uiState.update { it.copy(events = it.events + ErrorMessage(result.cause)) }
            }
            else -> {
                UiLogger.logUnsupported()
            }
        }
    }

    private suspend fun decodeFile(context: Context, file: File): Any? {
        var copier = FileCopier(context)
        var source = JpegUtils.decode(context, file, _methodHint)
        return copier.copy(BitmapContent(source))
    }

    private suspend fun syncPage(
        pagerState: PagerState,
        pendingState: MutableState<Boolean>,
        uiState: State<DetailUiState>
    ) {
        // Once pendingState is true, later runs do nothing, so the pager scrolls at most once per
        // flag. A null list or an id that is not found also leaves the pager unchanged.
        if (pendingState.value) return
        var items = uiState.value.items ?: return
        var index = items.indexOfFirst { it.id == _methodHint }
        if (index == -1) return
        pagerState.scrollToPage(index)
        pendingState.value = true
    }
}
