/*
 * Reads the first snapshot of the stored home entries and rewrites the presets type to 1 for the
 * entries whose cardId matches the one given at construction.
 */
package com.mellarel.lumefilm.feature.home.data

import kotlinx.coroutines.flow.firstOrNull
import unnamed.ImageEntryRepository

class HomeEntryCardPresetUpdater(
    private val source: ImageEntryRepository,
    private val cardId: Long
) {
    suspend fun update() {
        val items = source.store.observeHomeEntries().firstOrNull() ?: return
        // Entries with no presetsInfo or another cardId are dropped, so only matches are upserted.
        // With cardIds 5 and 7 and cardId 5, only entry 5 is written.
        val newList = items.mapNotNull { item ->
            val presetsInfo = item.presetsInfo ?: return@mapNotNull null
            if (item.cardId == cardId) {
                item.copy(presetsInfo = presetsInfo.copy(type = 1))
            } else {
                null
            }
        }
        source.store.upsertHomeEntries(newList)
    }
}
