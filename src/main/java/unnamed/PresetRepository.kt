package unnamed

import com.mellarel.lumefilm.feature.home.data.HomeEntryCardPresetUpdater
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import com.mellarel.lumefilm.feature.home.data.HomeEntryPresetUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The presets of the home cards, read from the stored cards. */
class PresetRepository(private val entries: ImageEntryRepository) {

    // The preset of the card with this id, or null while no such card is stored.
    fun preset(cardId: Long): Flow<HomePresetEntity?> =
        entries.store.observeHomeEntries()
            .map { list -> list.firstOrNull { it.cardId == cardId && it.presetsInfo != null }?.toHomePresetEntity() }
            .flowOn(entries.dispatcher)

    // Marks the preset of one card as free to use.
    suspend fun unlock(cardId: Long) = HomeEntryCardPresetUpdater(entries, cardId).update()

    // Marks the presets of every card as free to use.
    suspend fun unlockAll() = HomeEntryPresetUpdater(entries).update()
}

fun HomeEntryData.toHomePresetEntity(): HomePresetEntity {
    val info = requireNotNull(presetsInfo)
    val labels = ArrayList(info.labelList.map { PresetOption(it.name, android.graphics.Color.parseColor(it.color)) })
    // Each config keeps its name and type; the detail screen picks the icon from the type.
    val configs = ArrayList(info.configDetail)
    val redirection = PresetRedirection(android.graphics.Color.parseColor(info.bgColor), requireNotNull(jumpContent))
    // Only info.type decides how the preset is unlocked.
    val product = when (info.type) {
        1 -> EditMenuType
        2 -> ItemKindToggle
        else -> ItemKindAction
    }
    return HomePresetEntity(cardId, info.title, info.desc, info.bgImage, labels, configs, redirection, product)
}
