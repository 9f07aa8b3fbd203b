/*
 * Fills a lazy list with a fixed import entry, then one row per item, then a trailing message
 * entry. When items is null, only the import entry is emitted. The row content receives the
 * highlights, the click, long-click and delete-button callbacks, and the enabled flag. Keys and
 * content types for the rows come from provider objects built over the same list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyImportListBuilder(
    private val items: List<*>?,
    private val onImportClick: Function0<*>,
    private val primaryHighlight: ItemHighlight,
    private val secondaryHighlight: ItemHighlight,
    private val onItemClick: Function1<*, *>,
    private val onItemLongClick: Function1<*, *>,
    private val enabled: Boolean,
    private val showDeleteButton: Function1<*, *>,
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        // The receiver must be a LazyListScope; any other value makes the cast throw.
        val scope = receiver as LazyListScope
        // Keys must be unique within one lazy list, so the row keys from ItemKeyProvider must
        // never equal "rctImport" or "rctMessage".
        scope.item(
            key = "rctImport",
            contentType = null,
            content = composableLambdaInstance(
                -502000608,
                true,
                ClickableContent(3, onImportClick),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        if (items != null) {
            val keySelector = ItemKeySelector(28)
            // Rows are addressed by index from 0 to items.size - 1. The key, content-type and
            // content objects all index the same list.
            scope.items(
                count = items.size,
                key = ItemKeyProvider(11, keySelector, items),
                contentType = ItemTypeProvider(items, 15),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    ImportItemContent(
                        items,
                        primaryHighlight,
                        secondaryHighlight,
                        onItemClick,
                        onItemLongClick,
                        enabled,
                        showDeleteButton,
                        1,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        // The message entry comes after every row and shows for any non-null list, including an
        // empty one.
        if (items != null) {
            scope.item(
                key = "rctMessage",
                contentType = null,
                content = composableLambdaInstance(
                    1241342094,
                    true,
                    MessageContent(items, 2),
                ) as @Composable LazyItemScope.() -> Unit,
            )
        }
    }
}
