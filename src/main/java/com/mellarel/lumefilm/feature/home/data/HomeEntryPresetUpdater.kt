/*
 * Reads the first snapshot of the home entries and sets the presets type to 1 on every entry whose
 * presetsInfo is present and not already type 1.
 */
package com.mellarel.lumefilm.feature.home.data

import kotlinx.coroutines.flow.firstOrNull
import unnamed.ImageEntryRepository

class HomeEntryPresetUpdater(
    private val source: ImageEntryRepository
) {
    suspend fun update() {
        val items = source.store.observeHomeEntries().firstOrNull() ?: return
        // Entries already at type 1 or with no presetsInfo are left out, so a second run upserts
        // an empty list.
        val newList = items.mapNotNull { item ->
            val presetsInfo = item.presetsInfo ?: return@mapNotNull null
            if (presetsInfo.type != 1) {
                item.copy(presetsInfo = presetsInfo.copy(type = 1))
            } else {
                null
            }
        }
        source.store.upsertHomeEntries(newList)
    }
}
