/*
 * Packs many one-argument callbacks into one class: index selects a branch of invoke, the three
 * captured fields are cast to that branch's types, and the call argument p supplies the receiver
 * or event, such as a DrawScope, a LazyListScope, a semantics receiver or a UI event. Some
 * branches forward to library helpers and return whatever the helper returns. Others run inline
 * logic: showing the held ad into a FrameLayout, drawing a bitmap with guide lines, building lazy
 * lists with header items, or routing favorite, menu and config events to callbacks. A field or
 * argument of the wrong class fails at its cast.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.camera.camera2.adapter.CoroutineAdaptersKt
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.anythink.splashad.api.ATSplashAd
import com.mellarel.lumefilm.R

/**
 * index is set once in the constructor, so an instance always runs the same branch; the meaning of
 * firstArg, secondArg and thirdArg depends entirely on that branch.
 */
class MultiActionLambda(
    @JvmField val index: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Fixes index at 27. Branch 27 reads thirdArg as the shouldSelect check, secondArg as the
     * event callback and firstArg as the state it writes.
     */
    constructor(
        thirdArg: Function0<*>?,
        secondArg: Function1<*, *>?,
        firstArg: MutableState<*>?,
    ) : this(
        27, firstArg, secondArg, thirdArg
    )

    /**
     * Only reorders parameters into the primary constructor, with secondArg typed as a Function1;
     * index is still chosen by the caller.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Any?,
        secondArg: Function1<*, *>?,
        index: Int,
    ) : this(
        index, firstArg, secondArg, thirdArg
    )

    /**
     * Same reordering, but the first parameter is typed as a Function0 and stored in thirdArg.
     */
    constructor(
        thirdArg: Function0<*>?,
        firstArg: Any?,
        secondArg: Any?,
        index: Int,
    ) : this(
        index, firstArg, secondArg, thirdArg
    )

    /**
     * Same reordering, with the first parameter typed as a Function1 and stored in secondArg.
     */
    constructor(
        secondArg: Function1<*, *>?,
        firstArg: Any?,
        thirdArg: Any?,
        index: Int,
    ) : this(
        index, firstArg, secondArg, thirdArg
    )

    /**
     * Each branch casts the fields and p before doing anything else. Indexes 0 to 28 have their
     * own branch, and any other index falls through to the camera-provider helper, which receives
     * p as a nullable Void.
     */
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        return when (index) {
            // Forwards the lifecycle owner and both callbacks to a helper that runs inside a
            // DisposableEffectScope.
            0 -> AccessibilityServiceStateProvider_androidKt.b(
                firstArg as LifecycleOwner,
                secondArg as Function1<*, *>,
                thirdArg as Function0<*>,
                p as DisposableEffectScope
            )

            // Clears the container first, so a view from an earlier call never stays under the new
            // one. When state holds no ad, the container is left empty and onShown is not called.
            1 -> {
                val state = firstArg as MutableState<ATSplashAd?>
                val activity = secondArg as ComponentActivity
                val onShown = thirdArg as Function0<*>
                val group: ViewGroup = p as FrameLayout
                group.removeAllViews()
                val value = state.value
                if (value != null) {
                    value.show(activity, group)
                    // onShown runs only after show has returned for a non-null ad.
                    onShown()
                }
                unit
            }

            // Forwards both ValueRef fields and the bottom app bar state to a helper that runs
            // inside an AnimationScope.
            2 -> AppBarKt.e(
                firstArg as ValueRef,
                secondArg as BottomAppBarState,
                thirdArg as ValueRef,
                p as AnimationScope
            )

            // Shadows the fields with typed locals and passes them, together with the database
            // from p, to the auto-closing helper; thirdArg must be a non-null array.
            3 -> {
                val firstArg = firstArg as String
                val secondArg = secondArg as String
                val thirdArg = thirdArg as Array<Any>
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                    firstArg,
                    secondArg,
                    thirdArg,
                    p as SupportSQLiteDatabase
                )
            }

            // The helper takes secondArg, the callback, before the two MutableState fields.
            4 -> BasicTextFieldKt.u(
                secondArg as Function1<*, *>,
                firstArg as MutableState<*>,
                thirdArg as MutableState<*>,
                p as TextFieldValue
            )

            // Takes the label, then the launch scope, then the tooltip state, and applies them to
            // the semantics receiver in p.
            5 -> BasicTooltipKt.c(
                firstArg as String,
                secondArg as LaunchScope,
                thirdArg as BasicTooltipState,
                p as SemanticsPropertyReceiver
            )

            // Same argument order as branch 5, but it calls the material3 internal helper with a
            // TooltipState.
            6 -> androidx.compose.material3.internal.BasicTooltipKt.d(
                firstArg as String,
                secondArg as LaunchScope,
                thirdArg as TooltipState,
                p as SemanticsPropertyReceiver
            )

            // Draws a border for a rounded rectangle with the given brush; branch 8 is the plain
            // Rect variant.
            7 -> BorderLogic.e(
                firstArg as BorderLogic,
                secondArg as RoundRect,
                thirdArg as Brush,
                p as DrawScope
            )

            // Same as branch 7, but the shape is a Rect.
            8 -> BorderLogic.b(
                firstArg as BorderLogic,
                secondArg as Rect,
                thirdArg as Brush,
                p as DrawScope
            )

            // Adds one lazy item per tool. Keys come from ItemKeyProvider over
            // SemanticsLambda(18), content types come from ItemTypeProvider variant 1, and each
            // row is a tracked composable lambda wrapping LazyItemContent3 variant 0 with the
            // selected tool and the callback.
            9 -> {
                val list = firstArg as List<EditorTool>
                val selectedTool = thirdArg as EditorTool
                val onSelect = secondArg as Function1<EditorTool, Unit>
                val scope = p as LazyListScope
                // The key selector is created on each call, so every invocation of this branch
                // builds a fresh provider.
                val keySelector = SemanticsLambda(18)
                scope.items(
                    list.size,
                    ItemKeyProvider(0, keySelector, list),
                    ItemTypeProvider(list, 1),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent3(list, selectedTool, onSelect, 0)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                unit
            }

            10 -> {
                val positionProvider = thirdArg as Function0<*>
                val bitmap = firstArg as ImageBitmap
                val state = secondArg as MutableState<Boolean>
                val scope = p as DrawScope
                // positionProvider must return a Number; a NaN result skips all drawing, including
                // the guide lines.
                val floatValue = (positionProvider() as Number).toFloat()
                // Draws the image centered horizontally at the given fraction of the height,
                // optionally with white guide lines above and below it.
                if (!floatValue.isNaN()) {
                    // Example: a 100×40 bitmap on a 1080×2000 canvas at 0.25 gives centerX 540,
                    // lineY 500, imageTop 480, imageBottom 520, and a left edge of 490.
                    val imageWidth = bitmap.width.toFloat()
                    val halfHeight = bitmap.height / 2.0F
                    val centerX = scope.size.width / 2.0F
                    val lineY = scope.size.height * floatValue
                    val imageTop = lineY - halfHeight
                    val imageBottom = lineY + halfHeight
                    scope.drawImage(
                        bitmap,
                        Offset(centerX - imageWidth / 2.0F, imageTop)
                    )
                    // Guide lines appear only while state is true, and only where there is room.
                    // The top line needs imageTop above 0 and the bottom line needs imageBottom
                    // below the canvas height, so an image touching an edge gets no line on that
                    // side.
                    if (state.value) {
                        if (imageTop > 0.0F) {
                            val white = Color.White
                            // The stroke width is 1.5 dp, converted to pixels with the scope's
                            // density.
                            scope.drawLine(
                                white,
                                Offset(centerX, 0.0F),
                                Offset(centerX, imageTop),
                                with(scope) { Dp(1.5F).toPx() },
                                StrokeCap.Round
                            )
                        }
                        if (imageBottom < scope.size.height) {
                            val white = Color.White
                            val lineStart = Offset(centerX, imageBottom)
                            val height = scope.size.height
                            scope.drawLine(
                                white, lineStart,
                                Offset(centerX, height),
                                with(scope) { Dp(1.5F).toPx() },
                                StrokeCap.Round
                            )
                        }
                    }
                }
                unit
            }

            // Draws the text field content using the legacy state, the current value and the
            // offset mapping.
            11 -> CoreTextFieldKt.b(
                firstArg as LegacyTextFieldState,
                secondArg as TextFieldValue,
                thirdArg as OffsetMapping,
                p as DrawScope
            )

            // The helper takes thirdArg before secondArg, and p arrives as the Throwable that
            // triggered this callback.
            12 -> CoroutineAdaptersKt.e(
                firstArg as CaptureResultCallback,
                thirdArg as Handle,
                secondArg as Function1<*, *>,
                p as Throwable
            )

            // Builds the dropdown menu content from the menu data, the Android context and the
            // session inside the ContextMenuScope.
            13 -> DefaultTextContextMenuDropdownProvider_androidKt.j(
                firstArg as TextContextMenuData,
                secondArg as Context,
                thirdArg as TextContextMenuSession,
                p as ContextMenuScope
            )

            // Applies the drag handle shape from the two state holders to the GraphicsLayerScope.
            14 -> DragHandleKt.b(
                firstArg as DragHandleShapes,
                secondArg as State<*>,
                thirdArg as MutableState<*>,
                p as GraphicsLayerScope
            )

            // Draws the drag handle using the colors and the Color state; branch 14 handles the
            // graphics layer for the same handle.
            15 -> DragHandleKt.a(
                firstArg as DragHandleColors,
                secondArg as State<Color>,
                thirdArg as MutableState<*>,
                p as DrawScope
            )

            // The argument order here is label, state, then scope, which differs from the tooltip
            // branches' label, scope, then state.
            16 -> DrawerKt.E(
                firstArg as String,
                secondArg as DrawerState,
                thirdArg as LaunchScope,
                p as SemanticsPropertyReceiver
            )

            // Same as branch 16, but for a BottomDrawerState.
            17 -> DrawerKt.D(
                firstArg as String,
                secondArg as BottomDrawerState,
                thirdArg as LaunchScope,
                p as SemanticsPropertyReceiver
            )

            // The helper takes thirdArg, a Function0, first, followed by both animation specs; p
            // arrives as a List.
            18 -> EnterAlwaysSearchBarScrollBehavior.Companion.a(
                thirdArg as Function0<*>,
                firstArg as AnimationSpec<*>,
                secondArg as DecayAnimationSpec<*>,
                p as List<*>
            )

            // ImageFilterItem2 and FavoriteRemovedEvent refresh the list state and then forward
            // ChangeFavorite. UserConfigEntry and RectItem only show their matching string
            // resource. Any other event type goes to CompatHelper.throwUnsupported.
            19 -> {
                val listState = firstArg as ListState
                val onEvent = secondArg as Function1<Any?, Unit>
                val toast = thirdArg as ToastHelper
                val event = p as FavoriteEvent
                if (event is ImageFilterItem2 || event is FavoriteRemovedEvent) {
                    ListState.refresh(listState)
                    onEvent(ChangeFavorite(event))
                } else {
                    if (event is UserConfigEntry) {
                        toast.showResource(R.string.image_preset_no_favorite_for_user_config)
                    } else {
                        if (event !is RectItem) {
                            // If throwUnsupported returns, this branch returns null instead of
                            // Unit.
                            CompatHelper.throwUnsupported()
                            return null
                        }
                        toast.showResource(R.string.image_preset_no_favorite_for_rct)
                    }
                }
                unit
            }

            // Sets the view's alpha to 0 before block runs. The view is invalidated only after
            // session.commit, so the next draw sees the committed session.
            20 -> {
                val block = firstArg as Function2<AnimationSession, AnimationTarget, Any>
                val session = secondArg as AnimationSession
                val target = thirdArg as AnimationTarget
                val view: View = p as StickerView
                view.setAlpha(0.0F)
                block(session, target)
                session.commit()
                view.invalidate()
                unit
            }

            // Reads state.value once, so the item count, the type provider and LazyItemContent3
            // variant 1 all use the same list. The key is null, so Compose keys these items by
            // position.
            21 -> {
                val state = firstArg as State<List<*>>
                val list = thirdArg as List<*>
                val onSelect = secondArg as Function1<Any?, Unit>
                val scope = p as LazyListScope
                val value = state.value as List<Any>
                scope.items(
                    value.size,
                    null,
                    ItemTypeProvider(value, 8),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent3(
                            value,
                            list,
                            onSelect,
                            1
                        )
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                unit
            }

            // Compares kind by equality. EditMenuType sends TemplateSelectedAction through
            // onAction, ItemKindAction navigates to "border_template", and ItemKindToggle passes
            // PendingAction, wrapping onAction and the event, to onPending. Other kinds call
            // throwUnsupported and return null if it returns.
            22 -> {
                val onAction = secondArg as Function1<Any?, Unit>
                val onNavigate = firstArg as Function1<String, Unit>
                val onPending = thirdArg as Function1<Any?, Unit>
                val menuEvent = p as MenuEvent
                val kind = menuEvent.kind
                if (kind == EditMenuType) {
                    onAction(TemplateSelectedAction(menuEvent))
                } else if (kind == ItemKindAction) {
                    onNavigate("border_template")
                } else {
                    if (kind != ItemKindToggle) {
                        CompatHelper.throwUnsupported()
                        return null
                    }
                    onPending(PendingAction(onAction, menuEvent, 0))
                }
                unit
            }

            // Calls translateBy with (1, 1) before drawing and with (-1, -1) in the finally block,
            // so the pair stays balanced even if drawing throws. Between save and restore, the
            // canvas is clipped to the outline, with path passed for the clip, and the outline is
            // drawn with style.paint.
            23 -> {
                val outline = firstArg as Outline
                val path = secondArg as Path
                val style = thirdArg as OutlineStyle
                val scope = p as DrawScope
                FloatHashUtils.translateBy(scope, 1.0F, 1.0F)
                try {
                    val canvas: Canvas = scope.drawContext.canvas
                    canvas.save()
                    CanvasOutlineDrawer.clipOutline(canvas, outline, path)
                    canvas.drawOutline(outline, style.paint)
                    canvas.restore()
                } finally {
                    FloatHashUtils.translateBy(scope, -1.0F, -1.0F)
                }
                unit
            }

            // Works like branch 9, but for colors: keys come from ItemKeyProvider variant 5 over
            // LambdaDispatcher(20), types from variant 10, and rows from LazyItemContent3 variant
            // 2.
            24 -> {
                val list = firstArg as List<ColorOption>
                val selectedColor = thirdArg as ColorOption
                val onSelect = secondArg as Function1<ColorOption, Unit>
                val scope = p as LazyListScope
                val keySelector = LambdaDispatcher(20)
                scope.items(
                    list.size,
                    ItemKeyProvider(5, keySelector, list),
                    ItemTypeProvider(list, 10),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent3(list, selectedColor, onSelect, 2)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                unit
            }

            // Adds a single header item built from TintedCompose variant 8 before the list rows,
            // so the category rows start at lazy-list position 1.
            25 -> {
                val list = firstArg as List<*>
                val categoryState = thirdArg as CategoryState
                val onSelect = secondArg as Function1<Any?, Unit>
                val scope = p as LazyListScope
                scope.item(
                    null, null,
                    composableLambdaInstance(
                        373818928,
                        true,
                        TintedCompose(
                            8,
                            categoryState,
                            onSelect
                        )
                    ) as Function3<LazyItemScope, Composer, Int, Unit>
                )
                // Rows are keyed through ItemKeyProvider variant 7 with ImageDbAction(8), typed by
                // variant 11, and drawn by LazyItemContent3 variant 3.
                val keySelector = ImageDbAction(8)
                scope.items(
                    list.size,
                    ItemKeyProvider(7, keySelector, list),
                    ItemTypeProvider(list, 11),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent3(list, categoryState, onSelect, 3)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                unit
            }

            // Adds two header items, CategoryItemContent variants 0 and 1 with the scroll position
            // and callback, before the groups, so the first group sits at lazy-list position 2.
            // Its keys come from ImageDbAction(26) through ItemKeyProvider variant 9.
            26 -> {
                val list = firstArg as List<WatermarkConfigGroup>
                val scrollPosition = thirdArg as ScrollPosition
                val onSelect = secondArg as Function1<WatermarkConfigGroup, Unit>
                val scope = p as LazyListScope
                scope.item(
                    null, null,
                    composableLambdaInstance(
                        333406569,
                        true,
                        CategoryItemContent(scrollPosition, onSelect, 0)
                    ) as Function3<LazyItemScope, Composer, Int, Unit>
                )
                scope.item(
                    null, null,
                    composableLambdaInstance(
                        100485522,
                        true,
                        CategoryItemContent(scrollPosition, onSelect, 1)
                    ) as Function3<LazyItemScope, Composer, Int, Unit>
                )
                val keySelector = ImageDbAction(26)
                scope.items(
                    list.size,
                    ItemKeyProvider(9, keySelector, list),
                    ItemTypeProvider(list, 13),
                    composableLambdaInstance(
                        802480018, true,
                        LazyItemContent3(list, scrollPosition, onSelect, 4)
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                unit
            }

            // Exactly one action happens per call. When shouldSelect returns true, the item is
            // stored in state; otherwise it is wrapped in ReplyWrapper and sent to onEvent.
            27 -> {
                val shouldSelect = thirdArg as Function0<Boolean>
                val onEvent = secondArg as Function1<Any?, Unit>
                val state = firstArg as MutableState<Any?>
                val item = p as NamedItem
                if (shouldSelect()) {
                    state.value = item
                } else {
                    onEvent(ReplyWrapper(item))
                }
                unit
            }

            // Does nothing while state is true. Otherwise, if alphaPair is non-null and entry
            // equals a FilterValueList built from its items, SuccessEvent is sent and the branch
            // returns early. Any other entry, including every entry when alphaPair is null, is
            // wrapped in ResultEventWrapper.
            28 -> {
                val alphaPair = firstArg as AlphaPair?
                val onEvent = secondArg as Function1<Any?, Unit>
                val state = thirdArg as MutableState<Boolean>
                val entry = p as ConfigEntry
                if (!state.value) {
                    if (alphaPair != null && entry == FilterValueList(
                            alphaPair.items
                        )
                    ) {
                        onEvent(SuccessEvent)
                        return unit
                    }
                    onEvent(ResultEventWrapper(entry))
                }
                unit
            }

            else -> LifecycleCameraProviderImpl.d(
                firstArg as LifecycleCameraProviderImpl,
                secondArg as CameraX,
                thirdArg as Context,
                p as Void?
            )
        }
    }
}
