/*
 * Renders one item of several different lazy lists, choosing the layout by the kind given at
 * construction. For each index the lazy list calls invoke, and the matching branch casts
 * items[index] and the shared selected value to that list's types. It then works out whether the
 * item is selected, wraps onClick and the item in a remembered handler, and passes label, state
 * and modifier to that list's item composable. items, selected, onClick and kind are fixed per
 * instance, so a new selection or item list needs a new instance. A value of the wrong type for
 * its kind fails its cast with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R
import kotlin.math.truncate

/**
 * Item content for several lazy lists; [kind] selects which list the item belongs to.
 * The scope is a [LazyItemScope], except for kind 6, which is used in a staggered grid.
 */
class LazyItemContent3(
    val items: List<*>,
    val selected: Any?,
    val onClick: (Any?) -> Unit,
    val kind: Int
) : @Composable (Any?, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any?, index: Int) {
        // Any kind other than 0 to 7 falls to the final else branch and is treated as a style
        // category entry.
        when (kind) {
            0 -> {
                val item = items[index] as EditorTool
                val selectedIconRes = when (item) {
                    EditorTool.Preset -> R.drawable.feature_image_preset_selected
                    EditorTool.Filter -> R.drawable.feature_image_filter_selected
                    EditorTool.Adjustment -> R.drawable.feature_image_adjustment_selected
                    EditorTool.RCT -> R.drawable.feature_image_rct_selected
                    EditorTool.HSL -> R.drawable.feature_image_hsl_selected
                    EditorTool.Text -> R.drawable.feature_image_text_unselected
                    EditorTool.Crop -> R.drawable.feature_image_crop_unselected
                }
                val unselectedIconRes = when (item) {
                    EditorTool.Preset -> R.drawable.feature_image_preset_unselected
                    EditorTool.Filter -> R.drawable.feature_image_filter_unselected
                    EditorTool.Adjustment -> R.drawable.feature_image_adjustment_unselected
                    EditorTool.RCT -> R.drawable.feature_image_rct_unselected
                    EditorTool.HSL -> R.drawable.feature_image_hsl_unselected
                    EditorTool.Text -> R.drawable.feature_image_text_unselected
                    EditorTool.Crop -> R.drawable.feature_image_crop_unselected
                }
                val labelRes = when (item) {
                    EditorTool.Preset -> R.string.image_preset
                    EditorTool.Filter -> R.string.image_filter
                    EditorTool.Adjustment -> R.string.image_adjustment
                    EditorTool.RCT -> R.string.image_rct
                    EditorTool.HSL -> R.string.image_hsl
                    EditorTool.Text -> R.string.image_text
                    EditorTool.Crop -> R.string.image_crop
                }
                // Selection is plain equality between selected and the tool itself, so a null or
                // unrelated selected value leaves every tab unselected.
                val isSelected = selected == item
                // Keying remember on onClick and the item keeps the same handler across
                // recompositions, so clickable is not rebuilt on every frame. A new handler is
                // made only when the callback or the item changes.
                val onItemClick = remember(onClick, item) { ClickHandler(onClick, item, 0) }
                tab(
                    selectedIconRes,
                    unselectedIconRes,
                    labelRes,
                    isSelected,
                    Modifier.clickable(onClick = onItemClick)
                )
            }

            1 -> {
                val item = items[index] as AuthResult
                val list = selected as List<TextEntryItemState>
                val state = item.state as TextEntryItemState
                // For a numbered entry, a single entry gets the plain label. Otherwise the label
                // shows its 1-based position from indexOf, so the third entry reads with 3. An
                // entry not found in the list gets 0, and equal entries all get the first match's
                // number.
                val label = when (state.kind) {
                    is NumberedEntry -> if (list.size == 1) {
                        stringResource(R.string.frame_text_entry_text)
                    } else {
                        stringResource(
                            R.string.frame_text_entry_text_template,
                            list.indexOf(state) + 1
                        )
                    }

                    TimeEntry -> stringResource(R.string.frame_text_entry_time)
                    DeviceNameEntry -> stringResource(R.string.frame_text_entry_device_name)
                }
                val text = item.text as String
                // The handler wraps the entry's state rather than the AuthResult item, so a click
                // reports the TextEntryItemState.
                val onItemClick = remember(onClick, state) { ClickHandler(onClick, state, 1) }
                val modifier = Modifier.clickable(onClick = onItemClick)
                // Centring is applied only when there is exactly one entry; null leaves the
                // editor's default alignment.
                val textAlign = if (list.size == 1) TextAlign.Center else null
                textEditorEntry(label, text, modifier, textAlign)
            }

            2 -> {
                val item = items[index] as ColorPalette
                val id = item.paletteId
                val color = Color(item.color)
                val isSelected = id == selected
                // animateItem is only available inside a LazyItemScope, which is why this branch
                // casts scope.
                val animated = with(scope as LazyItemScope) { Modifier.animateItem() }
                val onItemClick = remember(onClick, item) { ClickHandler(onClick, item, 3) }
                val modifier = animated.clickable(onClick = onItemClick)
                // The skin-colour caption is shown only for a DefaultIndex whose index is 1; every
                // other palette gets no secondary text.
                val secondary = if (id is DefaultIndex && id.index == 1) {
                    stringResource(R.string.image_hsl_skin_color)
                } else null
                ColorItem(
                    color,
                    isSelected,
                    modifier,
                    secondary,
                    item.inUse
                )
            }

            3 -> {
                val item = items[index] as FilterHolder
                val state = selected as CategoryState
                // Only a CategoryId whose id equals this holder's categoryId selects it; any other
                // CategoryState leaves every item unselected.
                val isSelected = state is CategoryId && state.id == item.categoryId
                val onItemClick = remember(onClick, item) { ItemClickListener(onClick, item, 1) }
                // clickable comes before padding, so the 8 dp vertical padding is inside the
                // clickable area and also responds to taps.
                val modifier = Modifier.clickable(
                    onClick = onItemClick
                ).padding(vertical = 8.dp)
                FilterCategoryItem(
                    item.name,
                    isSelected,
                    modifier
                )
            }

            4 -> {
                val item = items[index] as PresetHolder
                val state = selected as ScrollPosition
                // Only a Category scroll position with a matching id marks this preset category as
                // selected.
                val isSelected = state is Category && item.id == state.id
                val onItemClick = remember(onClick, item) { ClickHandler(onClick, item, 5) }
                val modifier = Modifier.clickable(onClick = onItemClick)
                PresetCategoryItem(
                    item.name,
                    isSelected,
                    modifier
                )
            }

            5 -> {
                val item = items[index] as ContextReceiver
                val isSelected = item.key == selected
                // The when is used as a value, so it must cover every kind of ContextReceiver.
                // Only PlainCategory takes its label from data; the others use fixed strings.
                val label = when (item) {
                    is AllItemsSpan -> stringResource(R.string.media_picker_partial_all)
                    is ImageBatch -> stringResource(R.string.media_picker_images)
                    is MediaFilterLivePhoto -> stringResource(R.string.camera_mode_live_photo)
                    is PlainCategory -> item.category.name
                }
                val animated = with(scope as LazyItemScope) { Modifier.animateItem() }
                val onItemClick = remember(onClick, item) {
                    InvokeFunctionAdapter(
                        onClick,
                        item,
                        0
                    )
                }
                val modifier = animated.clickable(onClick = onItemClick)
                mediaCard(label, isSelected, modifier, MediaFilterContent(item, isSelected))
            }

            6 -> {
                val item = items[index] as MenuEvent
                // Values with two or more decimal places are cut to two.
                val newValue = remember(item.value) {
                    // The count of decimal places is read from the printed value: 1.239 prints as
                    // "1.239", giving 3 places, while 0.5 gives 1 and is kept as it is. A value
                    // printed in exponent form, such as 1.0E-5, also counts as two or more places.
                    val decimalPlaces = item.value.toString().substringAfter('.', "").length
                    if (decimalPlaces >= 2) {
                        // truncate drops the fraction toward zero. For example, 1.239 becomes
                        // 123.9, then 123, then 1.23, and -1.239 becomes -1.23. The result is
                        // remembered per value, so it is computed again only when item.value
                        // changes.
                        truncate(item.value * 100) / 100f
                    } else {
                        item.value
                    }
                }
                // In this branch selected carries an optional TextMeasurer rather than a
                // selection. When it is null, no overlay is drawn.
                val measurer = selected as TextMeasurer?
                val onItemClick = remember(onClick, item) { ClickListener(onClick, item, 1) }
                // The modifiers apply in order: full width, then the optional text overlay drawn
                // around the content, then the click handler over the whole frame.
                val modifier = Modifier.fillMaxWidth()
                    .then(
                        if (measurer != null) {
                            Modifier.then(
                                Modifier.drawWithContent(
                                    TextOverlayDrawer(measurer, index, item, newValue)
                                )
                            )
                        } else Modifier
                    )
                    .clickable(onClick = onItemClick)
                // The frame shows the truncated value. Whether it shows a slider or a button
                // depends on the item's kind being ItemKindAction or ItemKindToggle; any other
                // kind shows neither.
                Frame(
                    text = item.text,
                    value = newValue,
                    backgroundColor = item.backgroundColor,
                    modifier = modifier,
                    slider = item.kind is ItemKindAction,
                    button = item.kind is ItemKindToggle
                )
            }

            7 -> {
                val item = items[index] as KeyEntry
                val state = selected as EditSelection
                // The font category is selected only when the selection is an EditSelectionMatch
                // with the same id.
                val isSelected = state is EditSelectionMatch && state.id == item.id
                val onItemClick = remember(onClick, item) {
                    ClickHandler(
                        onClick,
                        item,
                        11
                    )
                }
                val modifier = Modifier.clickable(onClick = onItemClick)
                fontCategory(
                    item.name,
                    isSelected,
                    modifier
                )
            }

            else -> {
                // Like kind 7, but with style categories: only an EditStateMatch whose id matches
                // marks this entry as selected.
                val item = items[index] as ImageTextStyleCategoryEntity
                val state = selected as EditState
                val isSelected = state is EditStateMatch && state.id == item.id
                val onItemClick = remember(onClick, item) {
                    ClickHandler(
                        onClick,
                        item,
                        12
                    )
                }
                val modifier = Modifier.clickable(onClick = onItemClick)
                styleCategory(
                    item.name,
                    isSelected,
                    modifier
                )
            }
        }
    }
}
