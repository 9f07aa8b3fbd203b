/*
 * Turns one function type into either a slider-track painter or a database update, chosen by kind.
 * The constructor taking a SliderState builds a painter that expects a DrawScope argument. The
 * constructor taking a name builds an updater that expects a SQLiteConnection argument. The fields
 * are shared between these uses: for drawing they hold two packed Compose Color values and the
 * slider state, and for the update they hold updatedAt, the row id and the name. An argument of
 * the wrong type for the kind fails its cast with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection

// Kinds 0 and 1 draw a slider track; any other kind writes a user's name to the database.
class SliderRenderer private constructor(
    val kind: Int,
    val startColor: Long,
    val endColor: Long,
    val target: Any,
) : (Any?) -> Unit {
    /**
     * Fixes kind to 2 so invoke takes the database branch, storing updatedAt in the startColor
     * slot and id in the endColor slot.
     */
    constructor(name: String, updatedAt: Long, id: Long) : this(2, updatedAt, id, name)

    /**
     * The caller supplies kind; any value other than 0 or 1 sends the SliderState into the
     * database branch, where the String cast throws.
     */
    constructor(startColor: Long, endColor: Long, state: SliderState, kind: Int) :
            this(kind, startColor, endColor, state)

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val state = target as SliderState
                val scope = input as DrawScope
                with(scope) {
                    val sliderStartColor = Color(0xFF3A3A3A)
                    // Background pill starts 10dp before the left edge and is 20dp wider than the
                    // canvas, and its corner radius of half the height rounds the ends fully; at
                    // width 200px and density 2, 10dp is 20px, so the pill spans -20 to 220.
                    scope.drawRoundRect(
                        color = sliderStartColor, topLeft = Offset(-10.dp.toPx(), 0f),
                        size = Size((scope.size.width + 20.dp.toPx()), (scope.size.height)),
                        cornerRadius = CornerRadius(scope.size.height / 2f, scope.size.height / 2f)
                    )
                    // Color(ULong) reads the packed Color representation, not an ARGB int. The
                    // filled width is the canvas width times state.value plus 20dp; with value 0.5
                    // at the sizes above it is 140px, spanning -20 to 120.
                    scope.drawRoundRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color(startColor.toULong()), Color(endColor.toULong()))
                        ),
                        topLeft = Offset(-10.dp.toPx(), 0f),
                        size = Size((scope.size.width * state.value + 20.dp.toPx()), (scope.size.height)),
                        cornerRadius = CornerRadius(scope.size.height / 2f, scope.size.height / 2f)
                    )
                }
            }

            // Kind 1 draws exactly the same track as kind 0.
            1 -> {
                val state = target as SliderState
                val scope = input as DrawScope
                with(scope) {
                    val sliderStartColor = Color(0xFF3A3A3A)
                    scope.drawRoundRect(
                        color = sliderStartColor, topLeft = Offset(-10.dp.toPx(), 0f),
                        size = Size((scope.size.width + 20.dp.toPx()), (scope.size.height)),
                        cornerRadius = CornerRadius(scope.size.height / 2f, scope.size.height / 2f)
                    )
                    scope.drawRoundRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color(startColor.toULong()), Color(endColor.toULong()))
                        ),
                        topLeft = Offset(-10.dp.toPx(), 0f),
                        size = Size((scope.size.width * state.value + 20.dp.toPx()), (scope.size.height)),
                        cornerRadius = CornerRadius(scope.size.height / 2f, scope.size.height / 2f)
                    )
                }
            }

            else -> {
                val name = target as String
                val statement = (input as SQLiteConnection)
                    .prepare("UPDATE UserConfig SET name = ?, updatedAt = ? WHERE id = ?")
                // Placeholders are bound by 1-based index in the order name, updatedAt, id.
                try {
                    statement.bindText(1, name)
                    statement.bindLong(2, startColor)
                    statement.bindLong(3, endColor)
                    // A single step runs the update; if no row has that id, nothing changes and no
                    // error is raised.
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    statement.close()
                }
            }
        }
    }
}
