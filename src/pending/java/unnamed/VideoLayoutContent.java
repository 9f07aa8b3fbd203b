/*
 * Composable content of a ConstraintLayout that places a player's video frame and, over it, an
 * animated overlay with play-pause controls that appears once a video size is known. The kind
 * picks between two variants that differ only in group keys, constraint objects, shutter content
 * and overlay content. Each pass writes Unit into the shared MutableState, resets the layout scope
 * and creates both references. When the scope's helpers hash has changed, it requests a new layout
 * through a side effect.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.compose.ContentFrameKt;
import androidx.media3.ui.compose.state.PlayPauseButtonState;
import androidx.media3.ui.compose.state.PresentationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoLayoutContent extends Lambda implements Function2 {
    /**
     * 0 selects the first variant; any other value selects the alternate one.
     */
    public final int $kind;
    public final ExoPlayer $player;
    public final PlayPauseButtonState $playPauseState;
    public final PresentationState $presentationState;
    /**
     * Handed to SideEffect only when the helpers hash changes during composition.
     */
    public final Function0 $requestLayout;
    public final MediaFile $selectedItem;
    public final ListState $stateHolder;
    public final MutableState $visibilityState;
    public final ConstraintLayoutScope $scopeInstance;

    public VideoLayoutContent(MutableState visibilityState, ConstraintLayoutScope scopeInstance, Function0 requestLayout, ExoPlayer player, PresentationState presentationState, PlayPauseButtonState playPauseState, ListState stateHolder, MediaFile selectedItem, int kind) {
        super(2);
        $kind = kind;
        $visibilityState = visibilityState;
        $scopeInstance = scopeInstance;
        $requestLayout = requestLayout;
        $player = player;
        $presentationState = presentationState;
        $playPauseState = playPauseState;
        $stateHolder = stateHolder;
        $selectedItem = selectedItem;
    }

    /**
     * Composes the layout body from the Composer and the changed bitmask that Compose passes in.
     */
    private void invoke(Composer composer, int i) {
        // When the low two bits equal 2, no input changed; if the composer can also skip, the
        // whole group is skipped and the previous output stays. For example, a mask of 2 may skip,
        // while 0, 1 or 3 always recompose.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        $visibilityState.setValue(Unit.INSTANCE);
        // The helpers hash is read before the reset so it can be compared after the children are
        // declared; a difference triggers the layout request below.
        int helpersHashCode = $scopeInstance.getHelpersHashCode();
        // The reset runs before any createRef in this pass, so references come from a freshly
        // reset scope each composition.
        $scopeInstance.reset();
        switch ($kind) {
            case 0: {
                // Each variant opens a replace group with its own key, so switching kind replaces
                // the children instead of reusing the other variant's remembered values.
                composer.startReplaceGroup(791187175);
                Modifier.Companion modifier = Modifier.Companion;
                ConstraintLayoutScope scope = $scopeInstance;
                ConstrainedLayoutReference frameRef = scope.createRef();
                // The frame constraints are a singleton, so they are stored once when the slot is
                // empty and never rebuilt.
                Object frameConstraints = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (frameConstraints == companion.getEmpty()) {
                    frameConstraints = ConstraintFillCenterer.INSTANCE;
                    composer.updateRememberedValue(frameConstraints);
                }
                // The player's video is drawn in the frame reference, with this variant's shared
                // shutter content.
                ContentFrameKt.ContentFrame($player, scope.constrainAs(modifier, frameRef, (Function1) frameConstraints), 2, null, false, (Function2) VideoLayoutSingletons.shutter, composer, 196992, 24);
                Size videoSize = $presentationState.getVideoSizeDp_VsRJwc0();
                // The overlay shows only once the presentation state reports a video size; a null
                // size keeps it hidden.
                boolean hasVideoSize = videoSize != null;
                ConstraintLayoutScope scope2 = $scopeInstance;
                ConstrainedLayoutReference overlayRef = scope2.createRef();
                // The overlay constraints capture presentationState, so they are rebuilt when that
                // instance changes and otherwise reused from the slot.
                boolean changedInstance = composer.changedInstance($presentationState);
                Object overlayConstraints = composer.rememberedValue();
                if (changedInstance || overlayConstraints == companion.getEmpty()) {
                    overlayConstraints = new VideoLayoutConstraints($presentationState);
                    composer.updateRememberedValue(overlayConstraints);
                }
                // The overlay content lambda is remembered under a fixed key and captures the
                // play-pause state, list state, player and selected item.
                AnimatedVisibilityKt.AnimatedVisibility(hasVideoSize, scope2.constrainAs(modifier, overlayRef, (Function1) overlayConstraints), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-259618584, true, new PlayPauseOverlayContent($playPauseState, $stateHolder, $player, $selectedItem), composer, 54), composer, 196608, 28);
                composer.endReplaceGroup();
                break;
            }
            default: {
                // Repeats the first variant step by step, with its own group key, constraint
                // objects, shutter and overlay content.
                composer.startReplaceGroup(-967668951);
                Modifier.Companion modifier = Modifier.Companion;
                ConstraintLayoutScope scope = $scopeInstance;
                ConstrainedLayoutReference frameRef = scope.createRef();
                Object frameConstraints = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (frameConstraints == companion.getEmpty()) {
                    frameConstraints = FrameFillConstraints.INSTANCE;
                    composer.updateRememberedValue(frameConstraints);
                }
                ContentFrameKt.ContentFrame($player, scope.constrainAs(modifier, frameRef, (Function1) frameConstraints), 2, null, false, (Function2) AltVideoLayoutSingletons.shutter, composer, 196992, 24);
                Size videoSize = $presentationState.getVideoSizeDp_VsRJwc0();
                boolean hasVideoSize = videoSize != null;
                ConstraintLayoutScope scope2 = $scopeInstance;
                ConstrainedLayoutReference overlayRef = scope2.createRef();
                boolean changedInstance = composer.changedInstance($presentationState);
                Object overlayConstraints = composer.rememberedValue();
                if (changedInstance || overlayConstraints == companion.getEmpty()) {
                    overlayConstraints = new AltVideoLayoutConstraints($presentationState);
                    composer.updateRememberedValue(overlayConstraints);
                }
                AnimatedVisibilityKt.AnimatedVisibility(hasVideoSize, scope2.constrainAs(modifier, overlayRef, (Function1) overlayConstraints), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(33136188, true, new AltPlayPauseOverlayContent($playPauseState, $stateHolder, $player, $selectedItem), composer, 54), composer, 196608, 28);
                composer.endReplaceGroup();
                break;
            }
        }
        // Comparing with the hash read before the reset detects helper changes made in this pass.
        // The layout request then runs as a side effect after composition is applied, not during
        // it.
        if ($scopeInstance.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect($requestLayout, composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
