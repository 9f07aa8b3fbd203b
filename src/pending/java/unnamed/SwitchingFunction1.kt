/*
 * Packs thirty one-argument lambdas behind one Function1: caseIndex chooses the body that invoke
 * runs, and the argument is cast to the type that body expects. The bodies written out here test
 * single characters, register five Json element kinds on a DescriptorBuilder, and format map
 * entries and KeyValuePair links as text. Others run draw steps that set stroke width or radius on
 * a DrawScopeWrapper, or fill the scope. The remaining cases forward to lazy list, lazy grid, text
 * input and list item functions, and indexes above 28 reach the else branch.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.ListItemKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.palette.graphics.Palette
import androidx.compose.material.ListItemKt as MaterialListItemKt

class SwitchingFunction1(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 5 each test one Char for a hyphen, T in either case, a colon, or a digit
            // in '0'..'9'; any other char gives false.
            0 -> return (arg as Char) == '-'
            1 -> return (arg as Char) == '-'
            2 -> {
                val c = arg as Char
                return c == 'T' || c == 't'
            }
            3 -> return (arg as Char) == ':'
            4 -> return (arg as Char) == ':'
            5 -> return (arg as Char) in '0'..'9'
            6 -> {
                val builder = arg as DescriptorBuilder
                val c = DescriptorFactory(12)
                // The five elements are registered in a fixed order: JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, then JsonArray. Each factory is passed wrapped in a
                // DeferredDescriptor.
                DescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(c))
                val c1 = DescriptorFactory(13)
                DescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(c1))
                val c2 = DescriptorFactory(14)
                DescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(c2))
                val c3 = DescriptorFactory(15)
                DescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(c3))
                val c4 = DescriptorFactory(16)
                DescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(c4))
                return Unit
            }
            7 -> {
                val jsonEntry = arg as Map.Entry<*, *>
                // The key must be a String and the value a JsonElementValue or null, otherwise the
                // casts throw.
                val key = jsonEntry.key as String
                val value = jsonEntry.value as JsonElementValue?
                return buildString {
                    // Builds the quoted key, a colon, then the value's string form. A null value
                    // appends the text null.
                    JsonQuoting.printQuoted(key, this)
                    append(':')
                    append(value)
                }
            }
            8 -> {
                (arg as ContentDrawScope).drawContent()
                return Unit
            }
            9 -> return LazyGridIntervalContent.g(arg as LazyGridItemSpanScope)
            10 -> return LazyGridMeasureKt.c(arg as Placeable.PlacementScope)
            11 -> return LazyGridState.d(arg as List<*>)
            12 -> return LazyGridStateKt.d(arg as Int)
            13 -> return LazyGridStateKt.b(arg as Int)
            14 -> return LazyListMeasureKt.c(arg as Placeable.PlacementScope)
            15 -> return LazyListScope.a(arg as Int)
            16 -> return LazyListState.a(arg as List<*>)
            17 -> return LazyStaggeredGridMeasureKt.c(arg as Placeable.PlacementScope)
            18 -> return LazyStaggeredGridState.b(arg as List<*>)
            19 -> return LegacyTextFieldState.d(arg as TextFieldValue)
            20 -> return LegacyTextInputMethodRequest.c(arg as List<*>)
            21 -> return LegacyTextInputMethodRequest.b(arg as ImeAction)
            22 -> {
                val next = (arg as KeyValuePair).next
                // Follows the next link only when it is another KeyValuePair; any other value ends
                // the chain with null.
                return if (next is KeyValuePair) next else null
            }
            23 -> {
                val pair = arg as KeyValuePair
                // Formats the pair as first=second, so a pair of a and 1 gives a=1.
                return "${pair.first}=${pair.second}"
            }
            24 -> {
                val scope = arg as DrawScopeWrapper
                // The argument must be both a DrawScopeWrapper and a SizedDrawScope, or the second
                // cast throws. minDimension is the shorter canvas side.
                val minDimension = (scope as SizedDrawScope).canvasSize.minDimension
                // The steps run in order: a 2 dp stroke width, then the base shape, then the
                // radius values.
                StrokeWidthStep.apply(scope, with(scope) { Dp(2.toFloat()).toPx() })
                BaseShapeStep.apply(scope)
                // With a 200 px shorter side, the radius arguments are 0.1 × 200 × 0.5 = 10 and
                // 200 × 0.25 = 50, passed along with 8.
                RadiusStep.apply(scope, 0.1F * minDimension * 0.5F, minDimension * 0.25F, 8)
                return Unit
            }
            // Returns the swatch's packed RGB int.
            25 -> return (arg as Palette.Swatch).rgb
            26 -> {
                val scope = arg as DrawScopeWrapper
                // Sets only a 20 dp stroke width; no shape or radius step follows.
                StrokeWidthStep.apply(scope, with(scope) { Dp(20.toFloat()).toPx() })
                return Unit
            }
            // drawRect defaults to the full scope size from the origin, so this covers the whole
            // area in white at 25 percent alpha.
            27 -> {
                (arg as DrawScope).drawRect(
                    color = Color.White.copy(alpha = 0.25f),
                )
                return Unit
            }
            // Cases 28 and else pass the semantics receiver to list item functions from Material 3
            // and Material, respectively.
            28 -> return ListItemKt.a(arg as SemanticsPropertyReceiver)
            else -> return MaterialListItemKt.f(arg as SemanticsPropertyReceiver)
        }
    }
}
