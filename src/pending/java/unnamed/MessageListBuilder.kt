/*
 * Fills a lazy list with an optional import row, then one row per message, then a closing row that
 * receives the whole message list. The closing row appears only when the import row is shown and
 * the list is not null.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class MessageListBuilder(
    private val showRctImport: Boolean,
    private val items: List<Message>?,
    private val rctImportContent: () -> Unit,
    private val headerState: ListItemState,
    private val messageState: ListItemState,
    private val onItemClick: (Message) -> Unit,
    private val onItemLongClick: (Message) -> Unit,
    private val showMessages: Boolean,
    private val onMessageClick: (Message) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (showRctImport) {
            scope.item(key = "rctImport") { RctImportItem(rctImportContent) }
        }

        // Copying to a local lets the null check smart-cast the property.
        val messageList = items
        if (messageList != null) {
            // Message ids become item keys, so they must be unique in the list and must differ
            // from the two fixed row keys.
            scope.items(messageList, key = { it.id }) { message ->
                MessageListItem(
                    message = message,
                    headerState = headerState,
                    messageState = messageState,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    showMessages = showMessages,
                    onMessageClick = onMessageClick
                )
            }
        }

        if (showRctImport && messageList != null) {
            scope.item(key = "rctMessage") {
                RctMessageItem(messageList)
            }
        }
    }

}
