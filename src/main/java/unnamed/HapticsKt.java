/*
 * Composable helper that creates one Haptics from the local Context on first composition and
 * returns that same instance on later recompositions at this call site, with optional trace events
 * around the work.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class HapticsKt {
    public static final Haptics rememberHaptics(Composer composer) {
        // The start and end trace calls are guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-684319946, 0, -1, "com.mellarel.lumefilm.base.presentation.ui.rememberHaptics (Haptics.kt:14)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object rememberedValue = composer.rememberedValue();
        // An empty slot means first composition; on later passes the Context read above is not
        // used, so a changed Context does not produce a new Haptics.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Haptics(context);
            composer.updateRememberedValue(rememberedValue);
        }
        Haptics haptics = (Haptics) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return haptics;
    }
}
