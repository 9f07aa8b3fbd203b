package unnamed

import android.content.Context
import android.view.View
import androidx.camera.camera2.pipe.core.Debug
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.DataStoreDelegateKt
import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Data

/** Runs one of several single-argument function bodies, selected by [opcode]. */
class OpcodeDispatcher(val opcode: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any opcode outside 0 to 28 takes the last branch. Every branch that casts throws
        // ClassCastException when arg has a different type.
        return when (opcode) {
            0 -> ClickableTextKt.a(arg as TextLayoutResult)
            1 -> ComposeInputMethodManager_androidKt.a(arg as View)
            // This opcode ignores arg and always builds the same fade-in and fade-out pair.
            2 -> fadeIn() togetherWith fadeOut()
            3 -> CoreTextFieldKt.r(arg as TextLayoutResult)
            4 -> `CoreTextFieldKt$CoreTextField$8$1$1$2`.a(arg as Placeable.PlacementScope)
            5 -> {
                val element = arg as ContextElement
                // An element that is not a ContextDispatcher gives null, not an exception.
                if (element is ContextDispatcher) element else null
            }
            6 -> CreationExtrasKt.a(arg as MutableCreationExtras)
            7 -> Data.a(arg as Map.Entry<*, *>)
            8 -> {
                var matches = true
                val key = arg as String
                // For opcode 8, the result is true only for the exact keys and prefixes listed in
                // these two checks. For example, "has_more_image_filters_x" matches by prefix, and
                // "has_more_other" gives false.
                if (key == "has_more_home_entries" ||
                    key == "has_more_image_filter_categories" ||
                    TextMatcher.startsWith(key, "has_more_image_filters", false)
                ) {
                    // This return leaves invoke directly with true.
                    return matches
                }
                if (key != "has_more_image_preset_categories" &&
                    !TextMatcher.startsWith(key, "has_more_image_presets", false) &&
                    key != "has_more_image_all_presets" &&
                    key != "has_more_image_text_style_categories" &&
                    !TextMatcher.startsWith(key, "has_more_image_text_styles", false) &&
                    key != "has_more_image_text_font_categories" &&
                    !TextMatcher.startsWith(key, "has_more_image_text_fonts", false) &&
                    key != "has_more_camera_white_balance"
                ) {
                    matches = false
                }
                matches
            }
            9 -> DataStoreDelegateKt.b(arg as Context)
            10 -> DataStoreDelegateKt.a(arg as Context)
            11 -> DatePickerKt.a(arg as Int)
            12 -> DatePickerKt.k(arg as Int)
            13 -> DatePickerKt.y(arg as SemanticsPropertyReceiver)
            14 -> DatePickerKt.d(arg as SemanticsPropertyReceiver)
            15 -> DateRangePickerKt.g(arg as SemanticsPropertyReceiver)
            16 -> Debug.c(arg as ValuePair)
            17 -> Debug.a(arg as ValuePair)
            // Opcode 18 passes arg through without a cast.
            18 -> Debug.b(arg)
            19 -> DefaultSingleRowTopAppBarOverride.d(arg as SemanticsPropertyReceiver)
            20 -> DefaultTwoRowsTopAppBarOverride.d(arg as SemanticsPropertyReceiver)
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
            23 -> DismissState.e(arg as DismissValue)
            24 -> DragGestureDetectorKt.r(arg as Offset)
            25 -> DragGestureDetectorKt.q(arg as Offset)
            26 -> DragGestureDetectorKt.g(arg as Offset)
            27 -> DragGestureDetectorKt.j(arg as Offset)
            28 -> DragGestureDetectorKt.m(arg as PointerInputChange)
            else -> Draggable2DElement.a(arg as PointerType)
        }
    }
}
