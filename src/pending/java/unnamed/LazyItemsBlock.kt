/*
 * LazyItemsBlock is invoked with a lazy scope and adds one lazy item per element of items. A kind
 * of 0 casts the scope to LazyListScope, and any other value casts it to LazyGridScope. Both
 * branches derive each index's key and content type from the same list and wrap itemContent in a
 * composable lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyItemsBlock(
    val items: List<*>,
    val kind: Int,
    val itemContent: (Any) -> Unit,
) : (Any) -> Unit {

    override fun invoke(scope: Any) {
        if (kind == 0) {
            scope as LazyListScope
            val itemKey = ItemKeyFunction(10)
            scope.items(
                count = items.size,
                key = IndexedKeyFunction(15, itemKey, items),
                contentType = IndexedContentTypeFunction(items, 17),
                itemContent = composableLambdaInstance(802480018, true, IndexedItemContent(items, 0, itemContent))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
            // Only the list branch appends one trailing item after all elements, so a list of 3
            // elements shows 4 entries; the grid adds none.
            scope.item(content = ListComposableSingletons.trailingItem)
        } else {
            scope as LazyGridScope
            val itemKey = GridItemKeyFunction(18)
            // A null span leaves every grid item at the default single-cell span.
            scope.items(
                count = items.size,
                key = IndexedKeyFunction(17, itemKey, items),
                span = null,
                contentType = IndexedContentTypeFunction(items, 21),
                itemContent = composableLambdaInstance(-1117249557, true, IndexedItemContent(items, 2, itemContent))
                    as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
    }
}
