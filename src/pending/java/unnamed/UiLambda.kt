/*
 * Acts as a one-argument callback whose branch is chosen by kind, with source, flag and callback
 * holding the values that branch captured. Kind 0 turns a clicked token into an editor event, and
 * kind 1 adds one lazy-list item per editor section; both return Unit. Kinds 2 to 4 pass the
 * captured values and the argument to Compose library functions and return what those functions
 * return, and every other kind does the same in the last branch.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Single-argument callback whose behaviour is chosen by [kind]. */
class UiLambda(
    val source: Any?,
    val flag: Boolean,
    val callback: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds the same object with flag taking the first parameter, so call sites can pass the flag
     * ahead of the source.
     */
    constructor(flag: Boolean, source: Any?, callback: Any?, kind: Int) : this(source, flag, callback, kind)

    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                val token = item as BooleanExpression
                val op = source as CounterLookup
                val onEvent = callback as (Any?) -> Unit
                // With flag set, clicking the already selected token switches the menu to the
                // palette page. Any other click, or any click with flag clear, reports the token
                // itself.
                if (flag && token.id() == op.selectedItem) {
                    onEvent(ChangeMenu(EditorPage.Palette))
                } else {
                    onEvent(ClickItem4(token))
                }
                return Unit
            }

            1 -> {
                val sections = source as List<EditorSection>
                val onEvent = callback as (Any?) -> Unit
                val scope = item as LazyListScope
                // Items are added in list order. A section that is not a filter, adjustment or HSL
                // section throws NoWhenBranchMatchedException.
                for (section in sections) {
                    when (section) {
                        FilterSection -> scope.item(key = "filter") {
                            // The filter and HSL sections share EditorSectionItem and differ only
                            // in its last argument, 0 here and 1 for HSL.
                            EditorSectionItem(flag, onEvent, section, 0).invoke(this, currentComposer, 0)
                        }

                        is AdjustmentSection -> {
                            val adjustment = section.adjustment
                            // Each adjustment item is keyed by its adjustment's class name, while
                            // filter and HSL use fixed keys. Compose needs the keys within one
                            // lazy list to be distinct.
                            scope.item(key = adjustment::class.simpleName.toString()) {
                                AdjustmentSectionItem(adjustment, flag, onEvent, section, 1).invoke(this, currentComposer, 0)
                            }
                        }

                        HslSection -> scope.item(key = "hsl") {
                            EditorSectionItem(flag, onEvent, section, 1).invoke(this, currentComposer, 0)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            2 -> {
                return PagerKt.h(
                    flag,
                    source as PagerState,
                    callback as CoroutineScopeHandle,
                    item as SemanticsPropertyReceiver
                )
            }

            3 -> {
                return SearchBarDefaults.o(
                    flag,
                    source as CoroutineScopeHandle,
                    callback as SearchBarState,
                    item as FocusState
                )
            }

            4 -> {
                return SegmentedButtonKt.e(
                    source as State<*>,
                    flag,
                    callback as Placeable,
                    item as Placeable.PlacementScope
                )
            }

            else -> {
                // Every kind other than 0 to 4 arrives here, so the source must be a String and
                // the callback a SnackbarData.
                return SnackbarHostKt.d(
                    flag,
                    source as String,
                    callback as SnackbarData,
                    item as SemanticsPropertyReceiver
                )
            }
        }
    }
}
