/*
 * Maps each upstream value by kind. Kind 0 turns a nullable Boolean into a non-null one, with null
 * becoming false. Kind 1 passes a String through but throws when it is null. Any other kind
 * converts settings entry data into SettingsEntry items.
 */
package unnamed

import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value before passing it on to [downstream]; [kind] selects the mapping.
 */
class MappingCollector2(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as Boolean?) == true)
            1 -> downstream.emit(value as String? ?: error("Access the channel before setting up"))
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entries = (value as List<SettingsEntryData>).map { data ->
                    val link = data.link
                    // A null or blank link gets no action. Otherwise type 2 gives a URL action,
                    // type 3 a deep-link action, and any other type none, so type 3 with a
                    // non-blank link yields SettingsDeepLinkAction(link).
                    val action: SettingsEntryAction? = if (link != null && !link.isBlank()) {
                        when (data.type) {
                            2 -> SettingsUrlAction(link)
                            3 -> SettingsDeepLinkAction(link)
                            else -> null
                        }
                    } else {
                        null
                    }
                    SettingsEntry(data.id, data.title, data.description, action)
                }
                downstream.emit(entries)
            }
        }
    }
}
