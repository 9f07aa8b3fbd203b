package unnamed

// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) | import android.content.Context
// pending: data | import android.view.View
// pending: data | import androidx.camera.camera2.pipe.core.Debug
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) | import androidx.compose.foundation.gestures.DragGestureDetectorKt
// pending: data | import androidx.compose.foundation.gestures.Draggable2DElement
// pending: data | import androidx.compose.foundation.text.ClickableTextKt
// pending: data | import androidx.compose.foundation.text.CoreTextFieldKt
// pending: data | import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
// pending: data | import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
// pending: data | import androidx.compose.material.DismissState
// pending: data | import androidx.compose.material.DismissValue
// pending: data | import androidx.compose.material3.DatePickerKt
// pending: data | import androidx.compose.material3.DateRangePickerKt
// pending: data | import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
// pending: data | import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
// pending: data | import androidx.compose.ui.geometry.Offset
// pending: data | import androidx.compose.ui.input.pointer.PointerInputChange
// pending: data | import androidx.compose.ui.input.pointer.PointerType
// pending: data | import androidx.compose.ui.layout.Placeable
// pending: data | import androidx.compose.ui.semantics.SemanticsPropertyReceiver
// pending: data | import androidx.compose.ui.text.TextLayoutResult
// pending: data | import androidx.datastore.DataStoreDelegateKt
// pending: data | import androidx.lifecycle.viewmodel.CreationExtrasKt
// pending: data | import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) | import androidx.work.Data

/** Runs one of several single-argument function bodies, selected by [opcode]. */
class OpcodeDispatcher(val opcode: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any opcode outside 0 to 28 takes the last branch. Every branch that casts throws
        // ClassCastException when arg has a different type.
        return when (opcode) {
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) |             0 -> ClickableTextKt.a(arg as TextLayoutResult)
// pending: data |             1 -> ComposeInputMethodManager_androidKt.a(arg as View)
            // This opcode ignores arg and always builds the same fade-in and fade-out pair.
            2 -> fadeIn() togetherWith fadeOut()
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) |             3 -> CoreTextFieldKt.r(arg as TextLayoutResult)
// pending: data |             4 -> `CoreTextFieldKt$CoreTextField$8$1$1$2`.a(arg as Placeable.PlacementScope)
// pending: data |             5 -> {
// pending: data |                 val element = arg as ContextElement
// pending: data |                 // An element that is not a ContextDispatcher gives null, not an exception.
// pending: data |                 if (element is ContextDispatcher) element else null
// pending: data |             }
// pending: data |             6 -> CreationExtrasKt.a(arg as MutableCreationExtras)
// pending: data |             7 -> Data.a(arg as Map.Entry<*, *>)
            8 -> {
                var matches = true
                val key = arg as String
                // For opcode 8, the result is true only for the exact keys and prefixes listed in
                // these two checks. For example, "has_more_image_filters_x" matches by prefix, and
                // "has_more_other" gives false.
                if (key == "has_more_home_entries" ||
                    key == "has_more_image_filter_categories" ||
                    key.startsWith("has_more_image_filters", false)
                ) {
                    // This return leaves invoke directly with true.
                    return matches
                }
                if (key != "has_more_image_preset_categories" &&
                    !key.startsWith("has_more_image_presets", false) &&
                    key != "has_more_image_all_presets" &&
                    key != "has_more_image_text_style_categories" &&
                    !key.startsWith("has_more_image_text_styles", false) &&
                    key != "has_more_image_text_font_categories" &&
                    !key.startsWith("has_more_image_text_fonts", false) &&
                    key != "has_more_camera_white_balance"
                ) {
                    matches = false
                }
                matches
            }
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) |             9 -> DataStoreDelegateKt.b(arg as Context)
// pending: data |             10 -> DataStoreDelegateKt.a(arg as Context)
// pending: data |             11 -> DatePickerKt.a(arg as Int)
// pending: data |             12 -> DatePickerKt.k(arg as Int)
// pending: data |             13 -> DatePickerKt.y(arg as SemanticsPropertyReceiver)
// pending: data |             14 -> DatePickerKt.d(arg as SemanticsPropertyReceiver)
// pending: data |             15 -> DateRangePickerKt.g(arg as SemanticsPropertyReceiver)
// pending: data |             16 -> Debug.c(arg as ValuePair)
// pending: data |             17 -> Debug.a(arg as ValuePair)
// pending: data |             // Opcode 18 passes arg through without a cast.
// pending: data |             18 -> Debug.b(arg)
// pending: data |             19 -> DefaultSingleRowTopAppBarOverride.d(arg as SemanticsPropertyReceiver)
// pending: data |             20 -> DefaultTwoRowsTopAppBarOverride.d(arg as SemanticsPropertyReceiver)
            21 -> {
                // Each column index is looked up by name once, before the row loop. A missing
                // column throws before any row is read, and the finally block still closes the
                // statement.
                val stmt = (arg as SQLiteConnection).prepare("SELECT * FROM DeviceMediaVideo")
                try {
                    val sizeIndex = getColumnIndexOrThrow(stmt, "size")
                    val durationIndex = getColumnIndexOrThrow(stmt, "duration")
                    val idIndex = getColumnIndexOrThrow(stmt, "id")
                    val dateModifiedIndex = getColumnIndexOrThrow(stmt, "dateModified")
                    val lengthIndex = getColumnIndexOrThrow(stmt, "length")
                    val result = ArrayList<DeviceMediaVideoEntity>()
                    while (stmt.step()) {
                        // Only size and duration may be null. The id, dateModified and length
                        // columns are read without a null check.
                        val size: String? = if (stmt.isNull(sizeIndex)) {
                            null
                        } else {
                            stmt.getText(sizeIndex)
                        }
                        val duration: Long? = if (stmt.isNull(durationIndex)) {
                            null
                        } else {
                            stmt.getLong(durationIndex)
                        }
                        val id = stmt.getLong(idIndex)
                        val dateModified = stmt.getLong(dateModifiedIndex)
                        val length = stmt.getLong(lengthIndex)
                        // The id, dateModified and length values together form the MediaKey of
                        // each row.
                        result.add(DeviceMediaVideoEntity(MediaKey(id, dateModified, length), size, duration))
                    }
                    result
                } finally {
                    stmt.close()
                }
            }
            22 -> {
                // Opcode 22 reads rows the same way as opcode 21 and also closes the statement in
                // finally, even if it throws.
                val stmt = (arg as SQLiteConnection).prepare("SELECT * FROM DeviceMediaImage")
                try {
                    val isLivePhotoIndex = getColumnIndexOrThrow(stmt, "isLivePhoto")
                    val idIndex = getColumnIndexOrThrow(stmt, "id")
                    val dateModifiedIndex = getColumnIndexOrThrow(stmt, "dateModified")
                    val lengthIndex = getColumnIndexOrThrow(stmt, "length")
                    val result = ArrayList<DeviceMediaImageData>()
                    while (stmt.step()) {
                        // The flag is stored as an integer, so any nonzero value gives true. For
                        // example, 1 gives true and 0 gives false.
                        val isLivePhoto = stmt.getLong(isLivePhotoIndex).toInt() != 0
                        val id = stmt.getLong(idIndex)
                        val dateModified = stmt.getLong(dateModifiedIndex)
                        val length = stmt.getLong(lengthIndex)
                        result.add(DeviceMediaImageData(MediaKey(id, dateModified, length), isLivePhoto))
                    }
                    result
                } finally {
                    stmt.close()
                }
            }
// pending: data (library-internal lambdas of compose, camera, datastore, lifecycle, work and kotlinx.coroutines, named by their obfuscated members) |             23 -> DismissState.e(arg as DismissValue)
// pending: data |             24 -> DragGestureDetectorKt.r(arg as Offset)
// pending: data |             25 -> DragGestureDetectorKt.q(arg as Offset)
// pending: data |             26 -> DragGestureDetectorKt.g(arg as Offset)
// pending: data |             27 -> DragGestureDetectorKt.j(arg as Offset)
// pending: data |             28 -> DragGestureDetectorKt.m(arg as PointerInputChange)
// pending: data |             else -> Draggable2DElement.a(arg as PointerType)
            else -> throw AssertionError(opcode)
        }
    }
}
