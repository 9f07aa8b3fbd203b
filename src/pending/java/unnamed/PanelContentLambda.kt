/*
 * Supplies the per-target content of an AnimatedContent transition in one of two forms, chosen by
 * variant. Each secondary constructor fixes variant and packs its arguments into three untyped
 * slots, and invoke casts them back to the types that constructor accepted. Variant 0 takes a
 * Boolean target and shows either a camera status bar or a camera options bar wired to the view
 * model and screen state. Variant 1 takes a TextMenuTab and shows the font, color or style panel
 * for it, filled from an ImageTextStyleSpec and the current sticker entity. Both bodies compose
 * only when the target's change bits allow it.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so the slots are filled only through the two secondary constructors.
 * The casts in invoke depend on each variant's slots holding the types of its constructor.
 */
class PanelContentLambda private constructor(
    val variant: Int,
    val sourceData: Any?,
    val viewModelOrHandler: Any?,
    val styleOrState: Any?,
    val onAction: () -> Unit
) : Function4<AnimatedContentScope, Any?, Composer, Int, Any> {
    /**
     * For variant 0, sourceData holds the screen state, viewModelOrHandler the view model, and
     * styleOrState the Boolean MutableState.
     */
    constructor(
        viewModel: CameraViewModel2,
        heightState: MutableState<Boolean>,
        state: State<ScreenState2>,
        onAction: () -> Unit
    ) : this(0, state, viewModel, heightState, onAction)

    /**
     * For variant 1, sourceData holds the style spec, viewModelOrHandler the change callback, and
     * styleOrState the entity, which may be null.
     */
    constructor(
        style: ImageTextStyleSpec,
        onChange: (ImageTextStickerEntity) -> Unit,
        entity: ImageTextStickerEntity?,
        onAction: () -> Unit
    ) : this(1, style, onChange, entity, onAction)

    override fun invoke(
        scope: AnimatedContentScope,
        target: Any?,
        composer: Composer,
        changed: Int
    ): Any {
        val result = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val state = sourceData as State<ScreenState2>
                val viewModel = viewModelOrHandler as CameraViewModel2
                val heightState = styleOrState as MutableState<Boolean>
                // This variant reads the animated target as a Boolean; a target of any other type
                // fails the cast.
                val showPlaceholder = target as Boolean
                // Only the target's change bits are derived here; the scope bits are taken from
                // changed as given. Example: changed = 0 with an unchanged target gives dirty =
                // 16. 16 masked with 0x91 is 16, not 144, so the body runs.
                var dirty = changed
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(showPlaceholder)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1570046139,
                            dirty,
                            -1,
                            "com.example.lumefilm.feature.camera.presentation.Camera.<anonymous>.<anonymous>.<anonymous> (Camera.kt:585)"
                        )
                    }
                    // A true target shows only the status bar; a false one shows the options bar.
                    if (showPlaceholder) {
                        composer.startReplaceGroup(-1050632866)
                        CameraStatusBar(Modifier.fillMaxWidth(), composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1050506603)
                        // The option action captures onAction, the view model, state and
                        // heightState. It is rebuilt when onAction, state or the view model
                        // instance changes. heightState is not compared, so a new heightState on
                        // its own keeps the stored action.
                        val stateChanged = composer.changed(state)
                        val onAction = this.onAction
                        val optionChanged = composer.changed(onAction) or stateChanged or
                            composer.changedInstance(viewModel)
                        var optionAction = composer.rememberedValue()
                        if (optionChanged || optionAction === Composer.Empty) {
                            val action = CameraOptionAction(onAction, viewModel, state, heightState, 1)
                            composer.updateRememberedValue(action)
                            optionAction = action
                        }
                        val onOption = optionAction as () -> Unit
                        // currentOption and isOptionActive are read from state.value during
                        // composition, so a new ScreenState2 value in state recomposes this body.
                        val currentOption = state.value.currentOption
                        // Four ViewModelAction handlers, tagged 2 to 5, each depend only on the
                        // view model instance. Remembered slots are matched by call order, so none
                        // of these blocks can be made conditional without giving it its own group.
                        val firstChanged = composer.changedInstance(viewModel)
                        var firstAction = composer.rememberedValue()
                        if (firstChanged || firstAction === Composer.Empty) {
                            firstAction = ViewModelAction(viewModel, 2)
                            composer.updateRememberedValue(firstAction)
                        }
                        val onFirst = firstAction as () -> Unit
                        val isOptionActive = state.value.isOptionActive
                        val secondChanged = composer.changedInstance(viewModel)
                        var secondAction = composer.rememberedValue()
                        if (secondChanged || secondAction === Composer.Empty) {
                            secondAction = ViewModelAction(viewModel, 3)
                            composer.updateRememberedValue(secondAction)
                        }
                        val onSecond = secondAction as () -> Unit
                        val thirdChanged = composer.changedInstance(viewModel)
                        var thirdAction = composer.rememberedValue()
                        if (thirdChanged || thirdAction === Composer.Empty) {
                            thirdAction = ViewModelAction(viewModel, 4)
                            composer.updateRememberedValue(thirdAction)
                        }
                        val onThird = thirdAction as () -> Unit
                        val fourthChanged = composer.changedInstance(viewModel)
                        var fourthAction = composer.rememberedValue()
                        if (fourthChanged || fourthAction === Composer.Empty) {
                            fourthAction = ViewModelAction(viewModel, 5)
                            composer.updateRememberedValue(fourthAction)
                        }
                        // The options bar always gets full width. Its five callbacks are passed in
                        // the order option, first, second, third, fourth, interleaved with
                        // currentOption and isOptionActive.
                        CameraOptionsBar(
                            onOption,
                            currentOption,
                            onFirst,
                            isOptionActive,
                            onSecond,
                            onThird,
                            fourthAction as () -> Unit,
                            Modifier.fillMaxWidth(),
                            composer,
                            12582912
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                val style = sourceData as ImageTextStyleSpec
                val onChange = viewModelOrHandler as (ImageTextStickerEntity) -> Unit
                val entity = styleOrState as ImageTextStickerEntity?
                val tab = target as TextMenuTab
                // In this variant the target is a TextMenuTab, and change detection compares its
                // ordinal as an Int.
                var dirty = changed
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(tab.ordinal)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1527697172,
                            dirty,
                            -1,
                            "com.example.lumefilm.feature.image.presentation.composables.Menu.<anonymous>.<anonymous> (Text.kt:215)"
                        )
                    }
                    // Ordinal 0 selects the font panel, 1 the color panel and 2 the style panel.
                    // Any other ordinal reaches noWhenBranchMatched, and its result is thrown.
                    val ordinal = tab.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw noWhenBranchMatched(composer, -761830450)
                            }
                            composer.startReplaceGroup(-2140722586)
                            val styleOptions = style.styleOptions
                            // When the style spec has no style options, an empty group is emitted
                            // in place of the panel, so nothing is shown for this tab.
                            if (styleOptions == null) {
                                composer.startReplaceGroup(-2140722587)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-2140722586)
                                // styleId is null when there is no entity or the entity has no
                                // style.
                                val styleId: Long? = entity?.style?.id
                                StyleOptionsPanel(
                                    styleOptions,
                                    onChange,
                                    styleId,
                                    Modifier.fillMaxSize(),
                                    composer,
                                    3072
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2141420272)
                            val colorOptions = style.colorOptions
                            if (colorOptions == null) {
                                composer.startReplaceGroup(-2141420273)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-2141420272)
                                // Without an entity, the color panel starts from
                                // Color.Unspecified, opacity 1.0 and colorIndex -1. With one, it
                                // uses the entity's color, opacity and index. Of the three panels,
                                // only this one also receives onAction.
                                val color = if (entity != null) Color(entity.color) else Color.Unspecified
                                val opacity = if (entity != null) entity.opacity else 1.0f
                                val colorIndex = if (entity != null) entity.colorIndex else -1
                                val modifier = Modifier.fillMaxSize()
                                ColorOptionsPanel(
                                    colorOptions,
                                    onChange,
                                    color,
                                    opacity,
                                    colorIndex,
                                    onAction,
                                    modifier,
                                    composer,
                                    1572864
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                    } else {
                        // The font branch follows the same pattern: null fontOptions yields an
                        // empty group, and otherwise FontOptionsPanel gets the entity's font id,
                        // or null.
                        composer.startReplaceGroup(-2141836509)
                        val fontOptions = style.fontOptions
                        if (fontOptions == null) {
                            composer.startReplaceGroup(-2141836510)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-2141836509)
                            val fontId: Long? = entity?.font?.id
                            FontOptionsPanel(
                                fontOptions,
                                onChange,
                                fontId,
                                Modifier.fillMaxSize(),
                                composer,
                                3072
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously composed panel stays in place and the same unit
                    // value is returned.
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
