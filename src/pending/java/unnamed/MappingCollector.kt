/*
 * Adapts one upstream Flow into another by switching on the integer mode fixed at construction:
 * each value is passed through, filtered, defaulted, or cast to the record type that mode expects
 * and mapped into entities before being forwarded to downstream. Modes 0, 5 and 21 drop some
 * values, modes 24 to 28 and the fallback branch turn nullable booleans or ints into non-null
 * values, and the rest convert one record or a list of records. Many list modes share one
 * three-way rule that picks the menu type. No state is kept between emissions, so each value is
 * handled on its own. A value whose type doesn't fit the mode's cast throws instead of being
 * forwarded.
 */
package unnamed

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameCategoryData
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameData
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Collector that transforms or filters each value according to [mode]
 * before passing it on to [downstream].
 */
internal class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    /**
     * Any mode not matched by a numbered branch falls into the else branch, which treats the value
     * as a nullable Boolean.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Forwards only false and drops true; a null value fails the non-null cast and throws.
            0 -> { if (!(value as Boolean)) { downstream.emit(value) } }
            1 -> {
                // Because of generic erasure this cast checks only that the value is a List; a
                // wrong element type throws only when map hands that element on.
                val list = value as List<GridItem>
                val mapped = list.map { UserConfigEntry(it) }
                downstream.emit(mapped)
            }
            2 -> {
                val list = value as List<LazyScrollSnapshot>
                val mapped = list.map { SignalError(it) }
                downstream.emit(mapped)
            }
            3 -> {
                val list = value as List<CameraWhiteBalanceData>
                val mapped = list.map { d ->
                    val type = when {
                        // typeOverride takes priority over type: typeOverride 1 with type 2 gives
                        // EditMenuType, typeOverride 0 with type 2 gives ItemKindToggle, and any
                        // other pair gives ItemKindAction.
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    ScrollSelectionEntry(
                        d.id,
                        d.name,
                        d.icon,
                        d.preview,
                        d.resource,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            4 -> {
                // Group by folder path; each folder keeps its item count and the item with the largest timestamp.
                val grouped = LinkedHashMap<String, MutableList<MediaItem3>>()
                for (item in value as List<MediaItem3>) {
                    // LinkedHashMap keeps folders in first-seen order, though the sort at the end
                    // of this branch sets the final order.
                    grouped.getOrPut(item.folderPath()) { mutableListOf() }.add(item)
                }
                val result = ArrayList<CategoryInfo>(grouped.size)
                for ((path, list) in grouped) {
                    val sep = File.separator
                    // The display name is the part after the last separator: with "/" as
                    // separator, "/storage/DCIM/Camera" gives "Camera". A path with no separator
                    // keeps the whole path, and a path ending in a separator gives an empty name.
                    val idx = path.lastIndexOf(sep)
                    val name = if (idx == -1) path else path.substring(idx + sep.length)
                    // Each group holds at least one item, so maxByOrNull finds one here; on equal
                    // timestamps it keeps the first item seen.
                    result.add(CategoryInfo(path, name, list.size, list.maxByOrNull { it.timestamp() }))
                }
                // sortedWith returns a new list and keeps equal elements in their grouped order.
                downstream.emit(result.sortedWith(PriorityComparator(6)))
            }
            // Drops nulls and forwards every other value unchanged.
            5 -> { if (value != null) { downstream.emit(value) } }
            6 -> {
                val list = value as List<HomeEntryData>
                val mapped = ArrayList<HomeEntryEntity>()
                for (d in list) {
                    val content = d.jumpContent
                    // jumpType 1 always gives NoRedirection, even when content is present. Types 2
                    // to 5 need non-blank content, so jumpType 3 with "" or "  " gives null, as
                    // does any other jumpType.
                    val redirection = when {
                        d.jumpType == 1 -> NoRedirection
                        d.jumpType == 2 && !content.isNullOrBlank() -> LinkRedirection(content)
                        d.jumpType == 3 && !content.isNullOrBlank() -> AlbumRedirection(content)
                        d.jumpType == 4 && !content.isNullOrBlank() -> FolderRedirection(content)
                        d.jumpType == 5 && !content.isNullOrBlank() -> {
                            // The color falls back to 0 when presetsInfo or its bgColor is null,
                            // or when the parse result is null.
                            val bg = d.presetsInfo?.bgColor?.let { s ->
                                ColorParser.parse(s)
                            } ?: 0
                            PresetRedirection(bg, content)
                        }
                        else -> null
                    }
                    // An entry is added even when redirection is null, so the output list is as
                    // long as the input.
                    mapped.add(HomeEntryEntity(d.cardId, d.preview, redirection))
                }
                downstream.emit(mapped)
            }
            7 -> {
                // Mode 7 maps a single nullable record rather than a list, and a null record is
                // forwarded as null.
                val data = value as HomeEntryData?
                if (data == null) {
                    downstream.emit(null)
                    return
                }
                // If the fail call returns, the return leaves emit, so this value is dropped and
                // nothing is emitted.
                val info = data.presetsInfo ?: run {
                    Assertions.fail("Required value was null.")
                    return
                }
                // Each label keeps its name and its color as parsed by ColorParser, in label
                // order.
                val tags = info.labelList.map { PresetOption(it.name, ColorParser.parse(it.color)) }
                val adjustments = ArrayList<Any>()
                for (cd in info.configDetail) {
                    // Each known config type becomes an adjustment with zero starting values.
                    // whiteLevels and blackLevels both build BlackWhiteLevels, with the arguments
                    // swapped (0, 1 against 1, 0). filter and hsl carry cd.name instead.
                    val adjust = when (cd.type) {
                        "softlight" -> AdjustmentEffect(SoftLight(0F))
                        "exposure" -> AdjustmentEffect(Exposure(0F))
                        "sharpness" -> AdjustmentEffect(Sharpness(0F))
                        "aberration" -> AdjustmentEffect(RgbSplit(0F))
                        "filter" -> FilterAdjustment(cd.name)
                        "whiteLevels" -> AdjustmentEffect(BlackWhiteLevels(0F, 1F))
                        "dispersion" -> AdjustmentEffect(RadialRgbSplit(0F))
                        "motionBlur" -> AdjustmentEffect(MotionBlur(0F))
                        "highlight" -> AdjustmentEffect(GammaConfig(0F))
                        "contrast" -> AdjustmentEffect(Contrast(0F))
                        "radialBlur" -> AdjustmentEffect(RadialBlur(0F))
                        "saturation" -> AdjustmentEffect(Saturation(0F))
                        "hsl" -> HslName(cd.name)
                        "blur" -> AdjustmentEffect(GaussianBlur(0F))
                        "haze" -> AdjustmentEffect(Haze(0F))
                        "tone" -> AdjustmentEffect(WhiteBalance(0F))
                        "bokeh" -> AdjustmentEffect(Bokeh(0F))
                        "grain" -> AdjustmentEffect(Grain(0F))
                        "blackLevels" -> AdjustmentEffect(BlackWhiteLevels(1F, 0F))
                        "temperature" -> AdjustmentEffect(Temperature(0F))
                        "brightness" -> AdjustmentEffect(Brightness(0F))
                        "vignette" -> AdjustmentEffect(Vignette(0F))
                        "blacksoft" -> AdjustmentEffect(SoftHighlight(0F))
                        else -> null
                    }
                    // Unknown types map to null and are skipped, so adjustments keep configDetail
                    // order minus unrecognised entries.
                    if (adjust != null) adjustments.add(adjust)
                }
                val bgColor = ColorParser.parse(info.bgColor)
                // jumpContent is checked only after tags and adjustments are built; if it is
                // missing and the fail call returns, the value is dropped without emitting.
                val jumpContent = data.jumpContent ?: run {
                    Checks2.fail("Required value was null.")
                    return
                }
                val redirection = PresetRedirection(bgColor, jumpContent)
                // The menu type here comes from info.type alone: 1 gives EditMenuType, 2 gives
                // ItemKindToggle, and anything else gives ItemKindAction. Unlike the list modes,
                // no override field is consulted.
                val menuType = when (info.type) {
                    1 -> EditMenuType
                    2 -> ItemKindToggle
                    else -> ItemKindAction
                }
                downstream.emit(
                    HomePresetEntity(
                        data.cardId,
                        info.title,
                        info.desc,
                        info.bgImage,
                        tags,
                        adjustments,
                        redirection,
                        menuType
                    )
                )
            }
            8 -> {
                val list = value as List<ImagePresetData>
                // Mode 16 runs the same toModel mapping over the same record type.
                val mapped = list.map { it.toModel() }
                downstream.emit(mapped)
            }
            9 -> {
                // Modes 9 to 12 map favorite records with the shared menu type rule.
                val list = value as List<FavoriteImageFilterData>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    // The flag is fixed to true, in the position where mode 18 passes d.isFavorite
                    // from its record.
                    ImageFilterEntity(
                        d.filterId,
                        d.categoryId,
                        d.name,
                        d.icon,
                        d.preview,
                        true,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            10 -> {
                val list = value as List<FavoritePresetData>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    // The preset favorites become LazyScrollSnapshot values, the element type that
                    // mode 2 maps into SignalError.
                    LazyScrollSnapshot(
                        d.presetId,
                        d.categoryId,
                        d.name,
                        d.icon,
                        d.preview,
                        true,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            11 -> {
                val list = value as List<FavoriteImageTextFontData>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    // Font favorites share ImageTextFontEntity with mode 18; only the id field and
                    // the flag source differ.
                    ImageTextFontEntity(
                        d.fontId,
                        d.categoryId,
                        d.name,
                        d.preview,
                        true,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            12 -> {
                val list = value as List<FavoriteImageTextStyleEntity>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    GridEntry(
                        d.styleId,
                        d.categoryId,
                        d.name,
                        d.preview,
                        true,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            13 -> {
                val list = value as List<ImageFilterCategoryData>
                // Modes 13, 15, 17, 19 and 22 reduce each category record to its id and name in
                // their own holder type.
                val mapped = list.map { FilterHolder(it.id, it.name) }
                downstream.emit(mapped)
            }
            14 -> {
                val list = value as List<ImageFilterData>
                // Model conversion is left to toModel; the list keeps input order and length.
                val mapped = list.map { it.toModel() }
                downstream.emit(mapped)
            }
            15 -> {
                val list = value as List<ImagePresetCategoryData>
                val mapped = list.map { PresetHolder(it.id, it.name) }
                downstream.emit(mapped)
            }
            16 -> {
                val list = value as List<ImagePresetData>
                val mapped = list.map { it.toModel() }
                downstream.emit(mapped)
            }
            17 -> {
                val list = value as List<ImageTextFontCategoryData>
                val mapped = list.map { KeyEntry(it.id, it.name) }
                downstream.emit(mapped)
            }
            18 -> {
                val list = value as List<ImageTextFontData>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    // Unlike mode 11, the id comes from d.id and the flag from d.isFavorite.
                    ImageTextFontEntity(
                        d.id,
                        d.categoryId,
                        d.name,
                        d.preview,
                        d.isFavorite,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            19 -> {
                val list = value as List<ImageTextStyleCategoryData>
                val mapped = list.map { ImageTextStyleCategoryEntity(it.id, it.name) }
                downstream.emit(mapped)
            }
            20 -> {
                val list = value as List<ImageTextStyleData>
                // Each style record goes through toTextStyle, one result per input in the same
                // order.
                val mapped = list.map { it.toTextStyle() }
                downstream.emit(mapped)
            }
            // The inverse of mode 0: forwards only true and drops false, and a null value throws
            // at the cast.
            21 -> { if (value as Boolean) { downstream.emit(value) } }
            22 -> {
                val list = value as List<PlaygroundFrameCategoryData>
                val mapped = list.map { FrameCategoryEntity(it.id, it.name) }
                downstream.emit(mapped)
            }
            23 -> {
                val list = value as List<PlaygroundFrameData>
                val mapped = list.map { d ->
                    val type = when {
                        d.typeOverride == 1 -> EditMenuType
                        d.type == 2 -> ItemKindToggle
                        else -> ItemKindAction
                    }
                    // Frame records also carry config through, which the other menu-typed entities
                    // here don't.
                    MenuEvent(
                        d.id,
                        d.name,
                        d.icon,
                        d.preview,
                        d.resource,
                        d.config,
                        type
                    )
                }
                downstream.emit(mapped)
            }
            // Modes 24, 25 and 28 emit true only for true; null, false or any other value becomes
            // false.
            24 -> { downstream.emit(value == true) }
            25 -> { downstream.emit(value == true) }
            // A null Int becomes 0, so downstream never sees null from this mode.
            26 -> { val i = (value as Int?) ?: 0; downstream.emit(i) }
            // Defaults to true: only an actual false emits false, and null emits true.
            27 -> { downstream.emit(value != false) }
            28 -> { downstream.emit(value == true) }
            else -> {
                // The fallback treats null as false, but a non-Boolean value throws at the cast.
                val b2 = (value as Boolean?) ?: false
                downstream.emit(b2)
            }
        }
    }
}
