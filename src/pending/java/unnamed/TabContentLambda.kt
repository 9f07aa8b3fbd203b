/*
 * Renders one page of a paged composable for two screens, picked by kind. invoke receives the page
 * or tab in p2, the Composer in p3 and the change flags in p4; p1 is not read. Kind 0 draws a
 * centred box holding one adjustment option for the item at that page index. Any other kind
 * switches on the tab's ordinal and shows the works list, the user-config list or an empty-state
 * message. Click handlers are stored with rememberedValue and rebuilt only when the values they
 * capture change, and source, list, extra and handler take different types per kind.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.mellarel.lumefilm.R

/**
 * The fields are read with casts that depend on kind. Values typed for the other kind fail with
 * ClassCastException at the first cast.
 */
class TabContentLambda(
    val source: Any?,
    val list: List<*>,
    val callback: Function1<*, *>,
    val extra: Any?,
    val handler: Any?,
    val state: State<*>,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val items = source as List<*>
                val faceItemImpl = extra as Item
                val interactionSource = handler as DataSource
                val page = p2 as Int
                val composer = p3 as Composer
                var changedFlags = p4 as Int
                // Bits 0x30 carry the changed state of the page argument
                if (changedFlags and 0x30 == 0) {
                    // composer.changed records the page and reports whether it differs from the
                    // last composition. The flags gain 32 when it differs and 16 when it does not,
                    // which feeds the skip test below.
                    changedFlags = changedFlags or (if (composer.changed(page)) 32 else 16)
                }
                // (changedFlags and 0x91) equals 144 only when bits 0x10 and 0x80 are set and bit
                // 0x01 is clear. For example, an unchanged page adds 16, and if p4 already holds
                // 0x80 the masked value is 144, so the body may be skipped and skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1545455299, changedFlags, -1,
                            "com.mellarel.lumefilm.feature.image.presentation.composables.Options.<anonymous>.<anonymous>.<anonymous> (Adjustment.kt:358)"
                        )
                    }
                    // page indexes the source list directly, so it must be a valid index of that
                    // list.
                    val faceItem = items[page] as Item
                    val boxModifier = Modifier.fillMaxWidth()
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // startReusableNode opens the layout node that endNode closes further down. On
                    // first composition a node is built from ComposeUiNode.Constructor; otherwise
                    // the existing node is reused. Its measure policy, locals, modifier and key
                    // hash are then set on it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    LayoutNodeSetters.setMeasurePolicyAndLocals(ComposeUiNode, composer, policy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        LayoutNodeSetters.updateCompositeKeyHash(ComposeUiNode, composer, keyHash, composer)
                    )
                    val res = AdjustmentComposables.getIconRes(faceItem)
                    val lambdaChanged = composer.changed(list) or composer.changed(faceItem) or composer.changed(callback)
                    // Remembered values are read in slot order, so this lookup and the one for
                    // item must keep their order and run on every pass. The lambda is rebuilt when
                    // list, faceItem or callback changed, or when the slot still holds
                    // Composer.Empty on first composition.
                    var lambda = composer.rememberedValue()
                    if (lambdaChanged || lambda === Composer.Empty) {
                        lambda = ClickActionLambda(1, list, callback, faceItem)
                        composer.updateRememberedValue(lambda)
                    }
                    // This compares runtime classes, not instances, so any item of the same
                    // concrete class as extra counts as selected.
                    val isSelected = faceItem::class == faceItemImpl::class
                    // The indicator needs both conditions: handler must be a DataSourceMarker and
                    // isProAdjustment must hold for the item. Otherwise it is false.
                    val showPorIndicator = if (interactionSource is DataSourceMarker) AdjustmentComposables.isProAdjustment(faceItem) else false
                    val itemChanged = composer.changed(state) or composer.changed(faceItem)
                    var item = composer.rememberedValue()
                    // The handler is keyed on state and faceItem, so a different page item or a
                    // new state object produces a fresh ItemClickLambda.
                    if (itemChanged || item === Composer.Empty) {
                        item = ItemClickLambda(1, faceItem, state)
                        composer.updateRememberedValue(item)
                    }
                    AdjustmentComposables.AdjustmentOption(
                        res,
                        lambda as Function0<*>,
                        isSelected,
                        showPorIndicator,
                        Modifier.clickable(onClick = item as () -> Unit),
                        composer,
                        0
                    )
                    // This closes the node opened by startReusableNode and must run whenever that
                    // node was started.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val onInfoClick = source as MutableState<Boolean>
                val pagerState = list as SnapshotStateList<*>
                val paddingValues = extra as Function0<*>
                val onMenuOptionClick = handler as Function1<*, *>
                val page = p2 as StorageKind
                val composer = p3 as Composer
                val flags = p4 as Int
                // Bits 0x30 carry the changed state of the tab argument
                val changedFlags = if (flags and 0x30 == 0) flags or (if (composer.changed(page.ordinal)) 32 else 16) else flags
                // This uses the same skip test as kind 0. The tab is compared by ordinal, so an
                // equal ordinal counts as unchanged.
                if (composer.shouldExecute((changedFlags and 0x91) != 144, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1937086022, changedFlags, -1,
                            "com.mellarel.lumefilm.feature.profile.presentation.Profile.<anonymous>.<anonymous>.<anonymous> (Profile.kt:224)"
                        )
                    }
                    val ordinal = page.ordinal
                    // Ordinal 0 shows works and ordinal 1 shows user configs. Any other ordinal
                    // throws from ComposeErrors.unexpectedState.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.unexpectedState(composer, 1818831135)
                        }
                        // Each branch sits in its own replace group with a distinct key. Switching
                        // tabs, or switching between list and empty state, therefore replaces the
                        // group's content instead of matching slots across different layouts.
                        composer.startReplaceGroup(550660111)
                        val userConfigs = (state.value as ScreenState4).userConfigs
                        // Only a non-null empty list shows the empty message. A null list falls
                        // through to the list branch with an empty list: null userConfigs renders
                        // UserConfigs with zero items, while an empty list renders the
                        // profile_user_config_empty text.
                        if (userConfigs != null && userConfigs.isEmpty()) {
                            composer.startReplaceGroup(551071698)
                            ProfileTabContent.EmptyList(
                                R.string.profile_user_config_empty,
                                paddingValues,
                                Modifier.fillMaxSize(),
                                composer,
                                384
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(550767247)
                            val userConfigsList = userConfigs ?: emptyList<Any?>()
                            // The delete callback wraps onMenuOptionClick and is rebuilt only when
                            // that function changes.
                            val changed = composer.changed(onMenuOptionClick)
                            var delete = composer.rememberedValue()
                            if (changed || delete === Composer.Empty) {
                                delete = ClickForwardLambda(onMenuOptionClick, 5)
                                composer.updateRememberedValue(delete)
                            }
                            ProfileTabContent.UserConfigs(
                                userConfigsList,
                                delete as Function1<*, *>,
                                Modifier.fillMaxSize(),
                                composer,
                                384
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(549232840)
                        // state.value is read during composition, so a new ScreenState4 recomposes
                        // this tab. The value must be a ScreenState4 or the cast fails.
                        val works = (state.value as ScreenState4).works
                        // The same null versus empty rule applies here: only a non-null empty
                        // works list shows profile_work_empty.
                        if (works != null && works.isEmpty()) {
                            composer.startReplaceGroup(550273882)
                            ProfileTabContent.EmptyList(
                                R.string.profile_work_empty,
                                paddingValues,
                                Modifier.fillMaxSize(),
                                composer,
                                384
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(549334458)
                            val worksList = works ?: emptyList<Any?>()
                            // The factory is keyed on onInfoClick, pagerState and callback, the
                            // three values PagViewFactory captures.
                            val changed = composer.changed(onInfoClick) or composer.changed(pagerState) or composer.changed(callback)
                            var lazyPagingItems = composer.rememberedValue()
                            if (changed || lazyPagingItems === Composer.Empty) {
                                lazyPagingItems = PagViewFactory(9, pagerState, callback, onInfoClick)
                                composer.updateRememberedValue(lazyPagingItems)
                            }
                            // onInfoClick.value is read here, so a change to that MutableState
                            // recomposes this call with the new Boolean.
                            ProfileTabContent.Works(
                                worksList,
                                lazyPagingItems as Function1<*, *>,
                                onInfoClick.value,
                                pagerState,
                                Modifier.fillMaxSize(),
                                composer,
                                24576
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This path runs when the test above reports no work needed, and the group's
                    // earlier output is kept as is.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
