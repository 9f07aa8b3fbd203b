/*
 * Builds the content lambda of a constraint layout that shows an image with a sticker canvas over
 * it. On each run it resets the layout scope and creates two references. It constrains the image
 * to the first reference and the canvas to the second, relative to the first. The canvas gets the
 * options, selection, enabled flag, an alpha from the gesture handler, a default text string, and
 * remembered size and haptics callbacks. The scope's helpers hash is taken before the reset and
 * compared afterwards, so selectableOnClick is scheduled as a side effect only when the helpers
 * changed.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.mellarel.lumefilm.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConstrainedImageContent extends ak2 implements Function2 {
    public final PointerGestureHandler alphaState;
    public final boolean enabled;
    public final ListState haptics;
    public final ImageBitmap imageBitmap;
    public final ContentScale2 painter;
    public final MutableState recomposeState;
    public final Function1 onSizeChanged;
    public final List options;
    public final Function0 selectableOnClick;
    public final Long selectedId;
    public final ConstraintLayoutScope constraintLayoutScope;

    public ConstrainedImageContent(MutableState recomposeState, ConstraintLayoutScope constraintLayoutScope, Function0 selectableOnClick, ImageBitmap imageBitmap, ContentScale2 painter, Function1 onSizeChanged, PointerGestureHandler alphaState, ListState haptics, List options, Long selectedId, boolean enabled) {
        super(2);
        this.recomposeState = recomposeState;
        this.constraintLayoutScope = constraintLayoutScope;
        this.selectableOnClick = selectableOnClick;
        this.imageBitmap = imageBitmap;
        this.painter = painter;
        this.onSizeChanged = onSizeChanged;
        this.alphaState = alphaState;
        this.haptics = haptics;
        this.options = options;
        this.selectedId = selectedId;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changedFlags = ((Number) second).intValue();
        Unit unit = Unit.INSTANCE;
        // When bits 0 and 1 of changedFlags equal 2, the caller reports that nothing changed; if
        // the composer is also skipping, the whole group is reused and nothing below runs.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, changedFlags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        // Written on every run that is not skipped, before the references are rebuilt.
        this.recomposeState.setValue(unit);
        // Captured before the reset so it can be compared at the end with the value the content
        // produced when it declared its helpers again.
        int helpersHashCode = this.constraintLayoutScope.getHelpersHashCode();
        this.constraintLayoutScope.reset();
        composer.startReplaceGroup(-340059066);
        ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = this.constraintLayoutScope.createRefs();
        final ConstrainedLayoutReference component1 = createRefs.component1();
        final ConstrainedLayoutReference component2 = createRefs.component2();
        ImageBitmap imageBitmap = CropKt.bitmap;
        // CropKt.bitmap, when set, takes precedence over the bitmap passed in; when both are null,
        // only an empty group is emitted and nothing is drawn.
        ImageBitmap imageBitmap2 = imageBitmap != null ? imageBitmap : this.imageBitmap;
        if (imageBitmap2 == null) {
            composer.startReplaceGroup(-339950475);
            composer.endReplaceGroup();
        } else {
            // Distinct group keys for the null and non-null branches keep their slots apart, so
            // switching between them replaces the remembered values instead of reusing them.
            composer.startReplaceGroup(-339950474);
            final ConstraintLayoutScope constraintLayoutScope = this.constraintLayoutScope;
            Modifier.Companion companion = Modifier.Companion_2;
            boolean changedInstance = composer.changedInstance(imageBitmap2);
            Object rememberedValue = composer.rememberedValue();
            // Each remembered lambda is rebuilt only when its input changed or its slot is still
            // empty; rememberedValue reads slots in sequence, so the order of these remember
            // blocks must stay the same on every run.
            if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new ConstrainedBlocks2(imageBitmap2);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier constrainAs = constraintLayoutScope.constrainAs(companion, component1, (Function1) rememberedValue);
            ImageBitmap imageBitmap3 = imageBitmap2;
            ImageComposables.drawImage(imageBitmap3, this.painter, constrainAs, composer, 0);
            boolean changed = composer.changed(component1);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                // The second reference's constraints are expressed in terms of the first, so they
                // are rebuilt whenever component1 differs.
                rememberedValue2 = new ReferenceConstraints(component1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier constrainAs2 = constraintLayoutScope.constrainAs(companion, component2, (Function1) rememberedValue2);
            final Function1 sizeCallback = this.onSizeChanged;
            boolean changed1 = composer.changed(sizeCallback);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed1 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                // Variant 0 of the size callback wrapper feeds the layout's onSizeChanged
                // modifier, and variant 1 below is handed to the canvas; both are keyed on the
                // same callback.
                rememberedValue3 = new SizeChangedAction(sizeCallback, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier onSizeChanged = ClipKt.clipToBounds(OnRemeasuredModifierKt.onSizeChanged(constrainAs2, (Function1) rememberedValue3));
            final PointerGestureHandler pointerGestureHandler = this.alphaState;
            // Alpha defaults to 1 when the gesture state holds no value; otherwise it is
            // interpolated between the handler's bounds end and start, using the state's float.
            float f = 1.0f;
            Number number = (Float) pointerGestureHandler.state.getValue();
            if (number != null) {
                f = FloatMath.lerp(pointerGestureHandler.getBounds().end.value, pointerGestureHandler.getBounds().start.value, number.floatValue());
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.image_text_add_default_text, composer, 0);
            ListState listState = this.haptics;
            boolean changed2 = composer.changed(listState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion_2.getEmpty()) {
                // Bound reference to ListState.perform, remembered per ListState instance so the
                // canvas gets a stable callback.
                rememberedValue4 = new RefreshAction(0, 0, ListState.class, listState, "perform", "perform(Lcom/mellarel/lumefilm/base/presentation/ui/Haptics$Config;)V");
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 performHaptics = (Function0) rememberedValue4;
            boolean changed3 = composer.changed(sizeCallback);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == Composer.Companion_2.getEmpty()) {
                rememberedValue5 = new SizeChangedAction(sizeCallback, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            StickerRenderer.StickerCanvas(this.options, onSizeChanged, (Function1) rememberedValue5, this.selectedId, this.enabled, f, stringResource, performHaptics, null, composer, 0, 256);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        if (this.constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(this.selectableOnClick, composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return unit;
    }
}
