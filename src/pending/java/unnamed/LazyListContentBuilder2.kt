/*
 * Populates a LazyListScope when invoked as a function, emitting an optional header row, one row
 * per entry of items, then an optional footer row in that order. Key, content type and row content
 * for the entries come from providers that all receive the same items list, while the header and
 * footer use fixed keys.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContentBuilder2(
    val showHeader: Boolean,
    val items: List<Any>,
    val showFooter: Boolean,
    val isEnabled: Boolean,
    val onAction: () -> Unit,
    val leftState: StateHolder,
    val rightState: StateHolder,
    val onItemSelected: (Any?) -> Unit,
    val onItemDismissed: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is added first so it sits above every entry; Compose requires item keys to be
        // unique within one list.
        if (showHeader) {
            scope.item(
                key = Long.MIN_VALUE,
                content = composableLambdaInstance(
                    247271356,
                    true,
                    ComposeSwitchLambda(isEnabled, onAction, 2)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
        // With an empty items list, count is zero and no entry rows appear, but the header and
        // footer are still added when their flags are set.
        scope.items(
            count = items.size,
            key = ItemKeyProvider(
                10,
                ItemKeyFunction(27),
                items
            ),
            contentType = ItemTypeProvider(items, 14),
            itemContent = composableLambdaInstance(
                802480018,
                true,
                LazyItemContent(
                    items,
                    leftState,
                    rightState,
                    onItemSelected,
                    onItemDismissed
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // The footer is added last, so it follows all entry rows.
        if (showFooter) {
            scope.item(key = "FragileData", content = FooterContent.itemContent)
        }
    }
}
