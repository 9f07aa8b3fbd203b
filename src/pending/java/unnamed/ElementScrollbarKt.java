/*
 * Draws a scrollbar: works out which parameters changed, skips when none did, keeps a
 * ScrollbarStyle built from the config in composition memory, and lays out a BoxWithConstraints
 * whose content is a ScrollbarContent lambda. When the group ends, it registers
 * ElementScrollbarRestart so the composable can run again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public abstract class ElementScrollbarKt {
    public static final void ElementScrollbar(final Orientation orientation, final ScrollbarState state, Modifier modifier, final ScrollbarConfig config, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(994785292);
        int dirty;
        // Each parameter owns a 3-bit slot in i; an empty slot is filled by asking the composer,
        // giving 4 for changed or 2 for unchanged, shifted to that slot (for config, 2048 or
        // 1024).
        if ((i & 14) == 0) {
            dirty = (restartComposer.changed(orientation) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= restartComposer.changed(config) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            dirty |= restartComposer.changedInstance(null) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 and the low two bits of every slot; the result equals 9362
        // (2+16+128+1024+8192) only when all five slots read unchanged and bit 0 is clear.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(994785292, dirty, -1, "my.nanihadesuka.compose.generic.ElementScrollbar (ElementScrollbar.kt:21)");
            }
            restartComposer.startReplaceableGroup(101308633);
            // Rebuild the style whenever the config changed
            boolean configChanged = (dirty & 7168) == 2048;
            Object rememberedValue = restartComposer.rememberedValue();
            // On first composition the remembered value is the Empty sentinel, so the style is
            // built then as well.
            if (configChanged || rememberedValue == Composer.Companion.getEmpty()) {
                ScrollbarStyle newStyle = new ScrollbarStyle(config.scrollbarPadding, config.thumbShape, config.thumbThickness, config.thumbUnselectedColor, config.thumbSelectedColor, config.side, config.selectionActionable, config.hideDisplacement, config.hideDelayMillis, config.hideEasingAnimation, config.durationAnimationMillis);
                restartComposer.updateRememberedValue(newStyle);
                rememberedValue = newStyle;
            }
            ScrollbarStyle scrollbarStyle = (ScrollbarStyle) rememberedValue;
            restartComposer.endReplaceableGroup();
            // Shifting dirty right by 6 and masking with 14 moves the modifier slot into
            // BoxWithConstraints' first slot; the final 6 marks its second and third parameters as
            // defaulted, so defaults apply in place of the null and false passed there.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -2094287646, true, new ScrollbarContent(orientation, state, config, scrollbarStyle)), restartComposer, ((dirty >> 6) & 14) | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the caller's original i, not dirty.
            scope.updateScope(new ElementScrollbarRestart(orientation, state, modifier, config, i));
        }
    }
}
