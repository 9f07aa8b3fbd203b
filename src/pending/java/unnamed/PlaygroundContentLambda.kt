/*
 * Renders one tab of the playground inside an animated content transition: ordinal 0 draws the
 * grid tab and ordinal 1 the list tab, each taken from contentState. The captured callbacks are
 * wrapped into handlers that are cached in the composition and rebuilt only when a captured
 * callback changes. The grid branch also builds a kind-11 SwitchLambda that sends a tapped entry
 * to the selection, id, template or deferred-action callback. Each branch runs in its own replace
 * group, so switching tabs never picks up the other branch's cached handlers.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler

/** Animated content of the playground: shows the grid tab or the list tab for the given [FeedTab]. */
class PlaygroundContentLambda(
    val contentState: PlaygroundState,
    val onEntrySelect: Function1<*, *>,
    val onTemplateOpen: Function1<*, *>,
    val onNavigate: Function1<*, *>,
    val uriHandler: UriHandler,
    val onShowEntry: Function1<*, *>,
    val onEntryIdSelect: Function1<*, *>,
    val onDeferredAction: Function1<*, *>,
    val scrollBehavior: TopAppBarScrollBehavior,
    val lazyListState: LazyListState,
    val lazyStaggeredGridState: LazyStaggeredGridState,
    val lazyListState2: LazyListState,
) : Function4<AnimatedContentScope, FeedTab, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, tab: FeedTab, composer: Composer, changed: Int) {
        // If the caller has not already reported whether tab changed (bits 0x30 clear), its
        // ordinal is compared with the last composition: 32 marks it changed and 16 unchanged.
        // Only the ordinal is tracked, so two tabs with equal ordinals count as the same.
        var dirty = changed
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(tab.ordinal)) 32 else 16)
        }
        // The body runs unless the flags say tab is unchanged and the composer allows skipping;
        // when it is skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1343086866,
                    dirty,
                    -1,
                    "com.mellarel.lumefilm.feature.playground.presentation.Playground.<anonymous>.<anonymous> (Playground.kt:196)",
                )
            }
            val ordinal = tab.ordinal
            // Only ordinals 0 and 1 are handled; any other value throws through
            // ComposerErrors.whenBranchError rather than drawing nothing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposerErrors.whenBranchError(composer, -2078673623)
                }
                // Each branch has its own group key, which keeps its remembered slots apart from
                // the other branch's.
                composer.startReplaceGroup(-12161083)
                val listTab = contentState.listTab
                val linkChanged = composer.changed(onTemplateOpen) or composer.changed(onNavigate) or
                    composer.changedInstance(uriHandler) or composer.changed(onShowEntry)
                // Remembered slots are read in call order, so the link handler must stay the first
                // read in this group. It is rebuilt when any of the four captured values differs,
                // with uriHandler compared by instance.
                var linkHandler = composer.rememberedValue()
                if (linkChanged || linkHandler === Composer.Empty) {
                    // The final argument is 1 here; the grid branch passes 0 with the same four
                    // callbacks.
                    val handler = EntryLinkLambda(onTemplateOpen, onNavigate, uriHandler, onShowEntry, 1)
                    composer.updateRememberedValue(handler)
                    linkHandler = handler
                }
                PlaygroundContent.ListTab(
                    listTab,
                    linkHandler as Function1<*, *>,
                    Modifier.fillMaxSize(),
                    lazyListState2,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-14351388)
                val gridTab = contentState.gridTab
                val linkChanged = composer.changed(onTemplateOpen) or composer.changed(onNavigate) or
                    composer.changedInstance(uriHandler) or composer.changed(onShowEntry)
                var linkHandler = composer.rememberedValue()
                if (linkChanged || linkHandler === Composer.Empty) {
                    val handler = EntryLinkLambda(onTemplateOpen, onNavigate, uriHandler, onShowEntry, 0)
                    composer.updateRememberedValue(handler)
                    linkHandler = handler
                }
                val function = linkHandler as Function1<*, *>
                val entryChanged = composer.changed(onEntrySelect) or composer.changed(onEntryIdSelect) or
                    composer.changed(onTemplateOpen) or composer.changed(onDeferredAction)
                // This is the grid group's second slot, read after the link handler; swapping the
                // two reads would hand each one the other's cached object.
                var entryHandler = composer.rememberedValue()
                if (entryChanged || entryHandler === Composer.Empty) {
                    // Cast to Any so the four-value constructor is chosen.
                    val handler = SwitchLambda(
                        onEntrySelect as Any,
                        onEntryIdSelect as Any,
                        onTemplateOpen as Any,
                        onDeferredAction as Any,
                        11,
                    )
                    composer.updateRememberedValue(handler)
                    entryHandler = handler
                }
                // onEntrySelect is passed directly and also inside the kind-11 handler, where it
                // receives an EntrySelection for edit-menu entries.
                PlaygroundContent.GridTab(
                    gridTab,
                    onEntrySelect,
                    function,
                    entryHandler as Function1<*, *>,
                    Modifier.fillMaxSize(),
                    scrollBehavior,
                    lazyListState,
                    lazyStaggeredGridState,
                    composer,
                    24576,
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
