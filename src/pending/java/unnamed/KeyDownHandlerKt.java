/*
 * Lets composable code register a key-down callback with the KeyDownManager supplied through
 * LocalKeyDownHandler. KeyDownHandler reads that local, keeps the latest callback in remembered
 * state, and passes the manager a DisposableEffect built by DispatchFunction1 from the manager and
 * that state. When no manager is provided, nothing is registered. The rest is Compose
 * restart-group bookkeeping: change flags decide whether the body can be skipped, and the returned
 * scope calls the function again with the same arguments on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public abstract class KeyDownHandlerKt {
    /**
     * A static local: when a provider changes its value, the whole provided content recomposes
     * instead of tracking individual readers. Its default comes from the SerializerFactory given
     * here.
     */
    public static final ProvidableCompositionLocal LocalKeyDownHandler = CompositionLocalKt.staticCompositionLocalOf(
            new SerializerFactory(17)
    );

    /**
     * i carries the Compose change flags for function1 in bits 1 to 3 and a force flag in bit 0.
     */
    public static final void KeyDownHandler(
            final Function1 function1, Composer composer, final int i) {
        int $dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1493576443);
        // If the caller left function1's state unknown (bits 1 and 2 clear), it is compared here:
        // 4 marks it changed, 2 marks it the same.
        if ((i & 6) == 0) {
            int $dirty2 = i;
            if (composerStartRestartGroup.changedInstance(function1)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty = $dirty2 | $dirty;
        } else {
            $dirty = i;
        }
        // (dirty & 3) != 2 is false only when function1 is known to be the same and the force bit
        // is clear; for example, dirty 2 allows a skip, while dirty 4 gives 0 and runs the body.
        if (composerStartRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1493576443, $dirty, -1, "com.example.lumefilm.base.presentation.ui.KeyDownHandler (KeyDownManager.kt:36)"
                );
            }
            KeyDownManager keyDownManager = (KeyDownManager) composerStartRestartGroup.consume(
                    LocalKeyDownHandler
            );
            // With no manager provided, the group is closed here and a restart scope is
            // registered, and the early return keeps endRestartGroup from running twice.
            if (keyDownManager == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(
                            new ComposeWrapper(i, 0, function1)
                    );
                    return;
                }
                return;
            } else {
                // Holding the callback in updated state lets the registered effect always call the
                // newest lambda without re-running the effect when only the lambda changes; dirty
                // & 14 passes function1's change bits.
                State stateRememberUpdatedState = SnapshotStateKt.rememberUpdatedState(
                        function1, composerStartRestartGroup, $dirty & 14
                );
                // The non-short-circuit | makes both changed() calls run, which keeps the
                // composer's slot reads in step.
                boolean changed = composerStartRestartGroup.changed(stateRememberUpdatedState) | composerStartRestartGroup.changed(
                        keyDownManager
                );
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                // The effect function is rebuilt only when the state or the manager changed, or on
                // the first composition when the slot still holds the Empty sentinel.
                if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DispatchFunction1(
                            27, keyDownManager, stateRememberUpdatedState
                    );
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // Keyed on the manager, so the effect is disposed and set up again only when a
                // different manager is provided.
                EffectsKt.DisposableEffect(
                        keyDownManager, (Function1) objRememberedValue, composerStartRestartGroup, 0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new ComposeWrapper(i, 1, function1));
        }
    }

    public static final ProvidableCompositionLocal getLocalKeyDownHandler() {
        return LocalKeyDownHandler;
    }
}
