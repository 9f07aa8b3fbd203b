/*
 * Builds a layout placement step that places one Placeable, with the function code choosing how.
 * Codes 0 and 5 place it directly at the origin, and codes 1–4 and 6–13 hand the Placeable and the
 * scope to a fixed library helper. Any other code goes to the tooltip helper.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable
import androidx.media3.ui.compose.modifiers.ExtensionsKt

internal class PlacementLambda(
    val function: Int,
    val value: Placeable
) : (Placeable.PlacementScope) -> Any? {
    override fun invoke(p1: Placeable.PlacementScope): Any? {
        return when (function) {

            1 -> AppBarKt.y(value, p1)
            2 -> BadgeKt.d(value, p1)
            3 -> BasicTextFieldKt.v(value, p1)
            4 -> ClockFaceSizeModifier.a(value, p1)
            5 -> {
                // place keeps the x offset as given, while placeRelative in code 0 mirrors it in
                // right-to-left layouts; at offset 0 they differ only through that mirroring.
                p1.place(value, 0, 0)
                Unit
            }
            6 -> DragHandleKt.c(value, p1)
            7 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(value, p1)
            8 -> ExtensionsKt.b(value, p1)
            9 -> SliderDefaults.o(value, p1)
            10 -> SliderDefaults.p(value, p1)
            11 -> TextFieldImplKt.b(value, p1)
            12 -> TextFieldSizeKt.c(value, p1)
            13 -> TextFieldTextLayoutModifierNode.a(value, p1)
            0 -> {
                p1.placeRelative(value, 0, 0)
                Unit
            }
            else -> TooltipKt.d(value, p1)
        }
    }
}
