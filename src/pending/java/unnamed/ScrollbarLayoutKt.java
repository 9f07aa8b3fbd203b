/*
 * Composable that draws a scrollbar by handing its arguments to a vertical or a horizontal layout,
 * depending on orientation. It first builds the dirty bit mask from the caller's changed flags. It
 * skips all work when nothing changed and the composer allows skipping. Last, it registers a
 * restart lambda holding the same arguments for recomposition.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class ScrollbarLayoutKt
{
    public static final void ScrollbarLayout(final Orientation orientation, final float thumbSize, final float thumbOffset, final boolean active, final boolean selected, final tw3 settings, final Modifier contentModifier, final Function2 content, final Modifier modifier, final Composer composer, final int changed) {
        final Composer startRestartGroup = composer.startRestartGroup(-2045264936);
        int dirty;
        // Each parameter has its own 3-bit slot. A slot the caller left at 0 is filled by
        // comparing with the composer: changed sets 4 in the orientation slot, unchanged sets 2.
        if ((changed & 0xE) == 0x0) {
            dirty = (startRestartGroup.changed(orientation) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0x0) {
            // Same test for the next slot, shifted left by 3 each time: 32 or 16 here, then 256 or
            // 128, and so on.
            dirty |= (startRestartGroup.changed(thumbSize) ? 32 : 16);
        }
        if ((changed & 0x380) == 0x0) {
            dirty |= (startRestartGroup.changed(thumbOffset) ? 256 : 128);
        }
        if ((changed & 0x1C00) == 0x0) {
            dirty |= (startRestartGroup.changed(active) ? 2048 : 1024);
        }
        if ((changed & 0xE000) == 0x0) {
            dirty |= (startRestartGroup.changed(selected) ? 16384 : 8192);
        }
        if ((changed & 0x70000) == 0x0) {
            dirty |= (startRestartGroup.changed(settings) ? 131072 : 65536);
        }
        if ((changed & 0x380000) == 0x0) {
            dirty |= (startRestartGroup.changed(contentModifier) ? 1048576 : 524288);
        }
        final int dirty2 = ((changed & 0x1C00000) == 0x0 ? dirty | (startRestartGroup.changedInstance(content) ? 8388608 : 4194304) : dirty) | 0x6000000;
        Modifier resolvedModifier;
        // Skips only when the low two bits of every tested slot match the "unchanged" values
        // written above and the composer reports skipping.
        if ((0xB6DB6DB & dirty2) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        else {
            final Modifier.Companion companion = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045264936, dirty2, -1, "my.nanihadesuka.compose.generic.ScrollbarLayout (ScrollbarLayout.kt:20)");
            }
            // A null orientation throws NullPointerException here, because the switch is on an
            // enum.
            switch (orientation) {
                case Vertical:
                    startRestartGroup.startReplaceableGroup(-1988595296);
                    // Shifting right by 3 drops the orientation slot, so the child's slots line up
                    // with its own parameter list.
                    iu4.a(thumbSize, thumbOffset, active, selected, settings, contentModifier, content, companion, startRestartGroup, dirty2 >> 3 & 0x1FFFFFE);
                    startRestartGroup.endReplaceableGroup();
                    break;
                case Horizontal:
                    startRestartGroup.startReplaceableGroup(-1988594866);
                    gs1.a(thumbSize, thumbOffset, active, selected, settings, contentModifier, content, companion, startRestartGroup, dirty2 >> 3 & 0x1FFFFFE);
                    startRestartGroup.endReplaceableGroup();
                    break;
                default:
                    // Any other orientation value opens and closes an empty group and draws
                    // nothing.
                    startRestartGroup.startReplaceableGroup(-1988594464);
                    startRestartGroup.endReplaceableGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Children get Modifier.Companion, not the modifier parameter; the restart lambda gets
            // the same value.
            resolvedModifier = companion;
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda holds the caller's original changed value, so recomposition reruns with
            // the same flags.
            endRestartGroup.updateScope(new qw3(orientation, thumbSize, thumbOffset, active, selected, settings, contentModifier, content, resolvedModifier, changed));
        }
    }
}
