/*
 * Draws an indicator of at most five items on a Compose canvas, laid out along the given scroll
 * orientation. The composer's per-argument change results are packed into the bitmasks i4 and i6.
 * When every argument is unchanged and the composer is skipping, the body is skipped. Otherwise
 * the dp sizes are converted to pixels with the local density and the canvas is sized. A
 * TiledPainterDrawer is remembered and rebuilt only when one of its inputs changed. Finally a
 * PagerIndicatorUpdate is registered so recomposition replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

public abstract class PagerIndicatorKt {
    public static final void PagerIndicatorInternal(final int i, final State state, Modifier modifier, final long j, final long j2, final Function1 callback, final float f, final float f2, final float f3, final float f4, final ScrollOrientation scrollOrientation, Function1 fallbackCallback, Composer composer, int changed, final int changed1) {
        Function1 resolvedCallback;
        Object drawBlock;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1883739530);
        // Each argument has a three-bit slot in changed. When the caller left a slot at zero, the
        // composer is asked and the slot gets 4 if the value differs or 2 if it is the same.
        int i4 = (changed & 6) == 0 ? (composerStartRestartGroup.changed(i) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            i4 |= composerStartRestartGroup.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i4 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i4 |= composerStartRestartGroup.changed(j) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i4 |= composerStartRestartGroup.changed(j2) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(callback) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // The literal 5 fills this slot in place of a parameter, matching the cap applied by
            // Math.min below.
            i4 |= composerStartRestartGroup.changed(5) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i4 |= composerStartRestartGroup.changed(f) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i4 |= composerStartRestartGroup.changed(f2) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i4 |= composerStartRestartGroup.changed(f3) ? 536870912 : 268435456;
        }
        int i5 = (changed1 & 6) == 0 ? changed1 | (composerStartRestartGroup.changed(f4) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            i5 |= composerStartRestartGroup.changed(scrollOrientation) ? 32 : 16;
        }
        // Or-ing 384 fills the fallbackCallback slot without asking the composer, so that argument
        // is never counted as changed.
        int i6 = i5 | 384;
        // 306783379 selects each slot's same bit plus bit 0, and 306783378 requires every same bit
        // set and bit 0 clear; 147 and 146 do the same for the second mask.
        if ((i4 & 306783379) == 306783378 && (i6 & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            // On skip, the caller's fallback stands in for the remembered callback, so the restart
            // lambda replays what was passed.
            resolvedCallback = fallbackCallback;
        } else {
            composerStartRestartGroup.startReplaceGroup(1564776585);
            Object remembered = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            // The DispatchingFunction12 is created only when the slot is empty, then reused on
            // later compositions.
            if (remembered == companion.getEmpty()) {
                remembered = new DispatchingFunction12(1);
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            resolvedCallback = (Function1) remembered;
            composerStartRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1883739530, i4, i6, "mx.platacard.pagerindicator.internal.PagerIndicatorInternal (PagerIndicatorInternal.kt:51)");
            }
            // The count is capped at five; e.g. i = 8 gives iMin 5 and i = 3 gives 3.
            int iMin = Math.min(5, i);
            Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            float px = density.toPx_0680j_4(f3);
            float px2 = density.toPx_0680j_4(f);
            float px3 = density.toPx_0680j_4(f2);
            float px4 = density.toPx_0680j_4(f4);
            float dotsLength = Dp.constructor_impl(iMin * f2);
            // The main-axis length is iMin items of f2 plus iMin - 1 gaps of f4; e.g. five 8dp
            // items with 4dp gaps give 40 + 16 = 56dp. The cross axis is f2.
            float totalLength = Dp.constructor_impl(Dp.constructor_impl((iMin - 1) * f4) + dotsLength);
            ScrollOrientation scrollOrientation2 = ScrollOrientation.Horizontal;
            Modifier sizedModifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(modifier, (scrollOrientation == scrollOrientation2 ? totalLength : f2)), (scrollOrientation == scrollOrientation2 ? f2 : totalLength));
            composerStartRestartGroup.startReplaceGroup(1564824590);
            // Unchanged slots are reused from the masks above, while the pixel values are tested
            // directly because they also depend on density.
            boolean z = ((i4 & 14) == 4) | ((i4 & 112) == 32) | composerStartRestartGroup.changed(iMin) | composerStartRestartGroup.changed(px3) | composerStartRestartGroup.changed(px4) | ((i6 & 112) == 32) | composerStartRestartGroup.changed(px2) | composerStartRestartGroup.changed(px) | ((i4 & 7168) == 2048) | ((57344 & i4) == 16384) | ((458752 & i4) == 131072) | ((i6 & 896) == 256);
            drawBlock = composerStartRestartGroup.rememberedValue();
            if (z || drawBlock == companion.getEmpty()) {
                drawBlock = new TiledPainterDrawer(state, iMin, i, px3, px4, scrollOrientation, callback, resolvedCallback, px2, px, j, j2);
                composerStartRestartGroup.updateRememberedValue(drawBlock);
            }
            composerStartRestartGroup.endReplaceGroup();
            CanvasKt.Canvas(sizedModifier, (Function1) drawBlock, composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The lambda calls this function again with the same arguments and change masks.
            scope.updateScope(new PagerIndicatorUpdate(i, state, modifier, j, j2, callback, f, f2, f3, f4, scrollOrientation, resolvedCallback, changed, changed1));
        }
    }

}
