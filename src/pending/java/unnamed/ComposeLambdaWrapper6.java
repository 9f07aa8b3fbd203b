/*
 * One Function1 class standing in for six different lambda bodies: kind picks the body, the five
 * captured objects are cast to whatever that body needs, and invoke's argument is the lambda's
 * parameter. Kinds 0, 1, 2 and the default forward everything to library helpers. Kind 3 fills a
 * lazy row with crop-ratio items, and kind 4 applies a rotate or flip action to a crop view and
 * then syncs the crop state. Any kind above 4 or below 0 runs the default body.
 */
package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaWrapper6 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind comes last in the argument list. The meaning of each of the five slots depends on kind,
     * and a mismatch surfaces as a ClassCastException inside invoke.
     */
    public ComposeLambdaWrapper6(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Kinds 3 and 4 return this shared unit value instead of a computed result.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The argument is the DisposableEffectScope, and the five captured values are
                // passed ahead of it unchanged.
                return ActivityResultRegistryKt.b((ActivityResultLauncherHolder) firstValue, (ActivityResultRegistry) secondValue, (String) thirdValue, (ActivityResultContract) fourthValue, (State) fifthValue, (DisposableEffectScope) arg);
            case 1:
                return ((AnchoredDraggableState.Companion) null).h((Function1) firstValue, (Function0) secondValue, (AnimationSpec) thirdValue, (DecayAnimationSpec) fourthValue, (Function1) fifthValue, arg);
            case 2:
                // Here the argument is a LegacyTextInputMethodRequest.
                return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) firstValue, (AndroidLegacyPlatformTextInputServiceAdapter) secondValue, (ImeOptions) thirdValue, (Function1) fourthValue, (Function1) fifthValue, (LegacyTextInputMethodRequest) arg);
            case 3:
                List closeRatios = (List) firstValue;
                CropRatio effectiveRatio = (CropRatio) secondValue;
                LaunchScope launchScope = (LaunchScope) thirdValue;
                LazyListState lazyListState = (LazyListState) fourthValue;
                Function1 onRatioClick = (Function1) fifthValue;
                // The argument is the LazyListScope receiver of the row being built.
                LazyListScope LazyRow = (LazyListScope) arg;
                // Adds one item per ratio with a null key, so Compose keys the items by position.
                // ItemTypeProvider over the ratios supplies content types, and each item's content
                // is a LazyItemContent holding the ratio list, the effective ratio, the scope, the
                // list state and the click callback.
                LazyRow.items(closeRatios.size(), null, new ItemTypeProvider(closeRatios, 2), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new LazyItemContent(closeRatios, effectiveRatio, launchScope, lazyListState, onRatioClick)));
                return unit;
            case 4:
                Set set = (Set) firstValue;
                MutableState cropViewState = (MutableState) secondValue;
                MutableState ratioState = (MutableState) thirdValue;
                MutableState appliedRatioState = (MutableState) fourthValue;
                MutableState resultState = (MutableState) fifthValue;
                // The argument is an action code from 0 to 3, matching the labels left turn, right
                // turn, horizontal flip and vertical flip; a null argument fails on unboxing.
                int degree = ((Integer) arg).intValue();
                switch (degree) {
                    case 0:
                        // Each action records its label in the set, so repeating the same action
                        // leaves a single entry.
                        set.add("turn_left_90_degree");
                        CropImageView leftView = (CropImageView) cropViewState.getValue();
                        // The crop view may not exist yet; the ratio update below still runs when
                        // it is null.
                        if (leftView != null) {
                            leftView.e(-90);
                        }
                        CropRatio leftRatio = (CropRatio) ratioState.getValue();
                        // Only a CustomRatio is rebuilt, passing the old height first and the old
                        // width second to the constructor and applying it through updateCropRatio
                        // with the view and applied-ratio states; other ratio kinds stay
                        // unchanged.
                        if (leftRatio instanceof CustomRatio) {
                            CropKt.updateCropRatio(ratioState, cropViewState, appliedRatioState, new CustomRatio(((CustomRatio) leftRatio).height, ((CustomRatio) leftRatio).width));
                            break;
                        }
                        break;
                    case 1:
                        set.add("turn_right_90_degree");
                        CropImageView rightView = (CropImageView) cropViewState.getValue();
                        if (rightView != null) {
                            rightView.e(90);
                        }
                        CropRatio rightRatio = (CropRatio) ratioState.getValue();
                        // Same ratio handling as the left turn; only the label and the value
                        // passed to the view (90 instead of -90) differ.
                        if (rightRatio instanceof CustomRatio) {
                            CropKt.updateCropRatio(ratioState, cropViewState, appliedRatioState, new CustomRatio(((CustomRatio) rightRatio).height, ((CustomRatio) rightRatio).width));
                            break;
                        }
                        break;
                    case 2:
                        // Flips leave the ratio untouched and only toggle a view field before
                        // re-running a with the view's current width and height.
                        set.add("flip_horizintal");
                        CropImageView horizontalView = (CropImageView) cropViewState.getValue();
                        if (horizontalView != null) {
                            horizontalView.o = !horizontalView.o;
                            horizontalView.a(horizontalView.getWidth(), horizontalView.getHeight(), true, false);
                            break;
                        }
                        break;
                    case 3:
                        set.add("flip_vertical");
                        CropImageView verticalView = (CropImageView) cropViewState.getValue();
                        if (verticalView != null) {
                            verticalView.p = !verticalView.p;
                            verticalView.a(verticalView.getWidth(), verticalView.getHeight(), true, false);
                            break;
                        }
                        break;
                    default:
                        // Unknown codes are reported and return null before syncCropState, so
                        // nothing is synced.
                        RecorderFactoryHelper.sayString(degree, "Unsupported rotation ");
                        return null;
                }
                // Runs after every supported action, even when no crop view exists.
                CropKt.syncCropState(cropViewState, resultState);
                return unit;
            default:
                // Here the argument is a ContentDrawScope.
                return TextFieldCursorKt.a((CursorAnimationState) firstValue, (OffsetMapping) secondValue, (TextFieldValue) thirdValue, (LegacyTextFieldState) fourthValue, (Brush) fifthValue, (ContentDrawScope) arg);
        }
    }
}
