/*
 * One Function2 class serves five composable call sites. It stores a modifier, four argument
 * objects and two ints. When invoked with a Composer and an Integer, it casts the stored objects
 * to the types of the call chosen by caseIndex. It then forwards everything to a function of
 * CardKt, ContextMenuUiKt, DragHandleKt, MenuKt or PlaybackSpeedButtonKt. The typed constructors
 * fix caseIndex for cases 1, 3 and 4; the general constructor takes any index.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.MenuKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.material3.buttons.PlaybackSpeedButtonKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda2 implements Function2 {
    /**
     * Selects the call in invoke: 0 to 3 each have their own branch, and any other value, such as
     * the 4 set by the Player constructor, takes the default branch.
     */
    public final int caseIndex;
    /**
     * The argument slots are typed Object because their meaning depends on caseIndex; invoke casts
     * them back, so an object of the wrong type for the chosen case fails with ClassCastException
     * only at invocation.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Modifier modifier;
    public final Object lambdaArg;
    public final int flags;
    /**
     * flags and changed are forwarded unchanged to the target function, ahead of the composer and
     * the unboxed p2.
     */
    public final int changed;

    /**
     * Sets case 3 and fills the slots in the order the MenuKt.d call reads them.
     */
    public ComposableSlotLambda2(MutableTransitionState firstArg, MutableState secondArg, ScrollState thirdArg, Modifier modifier, Function3 lambdaArg, int flags, int changed) {
        this.caseIndex = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.lambdaArg = lambdaArg;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer; p2 is unboxed, so a null p2 throws
        // NullPointerException.
        return switch (this.caseIndex) {
            case 0 -> {
                // Case 0 passes the modifier first, then the shape, colors, elevation and the
                // Function3 content.
                Shape firstArg = (Shape) this.firstArg;
                CardColors secondArg = (CardColors) this.secondArg;
                CardElevation thirdArg = (CardElevation) this.thirdArg;
                Function3 lambdaArg = (Function3) this.lambdaArg;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                yield CardKt.e(this.modifier, firstArg, secondArg, thirdArg, lambdaArg, this.flags, this.changed, composer, intValue);
            }
            case 1 -> {
                // Here the modifier sits third, after the position provider and the Function0.
                PopupPositionProvider firstArg2 = (PopupPositionProvider) this.firstArg;
                Function0 secondArg2 = (Function0) this.secondArg;
                ContextMenuColors thirdArg2 = (ContextMenuColors) this.thirdArg;
                Function1 lambdaArg2 = (Function1) this.lambdaArg;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                yield ContextMenuUiKt.g(firstArg2, secondArg2, this.modifier, thirdArg2, lambdaArg2, this.flags, this.changed, composer2, intValue2);
            }
            case 2 -> {
                // In this case the MutableInteractionSource travels in the lambdaArg slot.
                DragHandleSizes firstArg3 = (DragHandleSizes) this.firstArg;
                DragHandleColors secondArg3 = (DragHandleColors) this.secondArg;
                DragHandleShapes thirdArg3 = (DragHandleShapes) this.thirdArg;
                MutableInteractionSource lambdaArg3 = (MutableInteractionSource) this.lambdaArg;
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                yield DragHandleKt.g(this.modifier, firstArg3, secondArg3, thirdArg3, lambdaArg3, this.flags, this.changed, composer3, intValue3);
            }
            case 3 -> {
                // The modifier goes fourth, after the transition state, MutableState and
                // ScrollState.
                MutableTransitionState firstArg4 = (MutableTransitionState) this.firstArg;
                MutableState secondArg4 = (MutableState) this.secondArg;
                ScrollState thirdArg4 = (ScrollState) this.thirdArg;
                Function3 lambdaArg4 = (Function3) this.lambdaArg;
                Composer composer4 = (Composer) p1;
                int intValue4 = (Integer) p2;
                yield MenuKt.d(firstArg4, secondArg4, thirdArg4, this.modifier, lambdaArg4, this.flags, this.changed, composer4, intValue4);
            }
            default -> {
                // The Player comes before the modifier, and the List rides in the lambdaArg slot.
                Player firstArg5 = (Player) this.firstArg;
                ButtonColors secondArg5 = (ButtonColors) this.secondArg;
                MutableInteractionSource thirdArg5 = (MutableInteractionSource) this.thirdArg;
                List lambdaArg5 = (List) this.lambdaArg;
                Composer composer5 = (Composer) p1;
                int intValue5 = (Integer) p2;
                yield PlaybackSpeedButtonKt.a(firstArg5, this.modifier, secondArg5, thirdArg5, lambdaArg5, this.flags, this.changed, composer5, intValue5);
            }
        };
    }

    /**
     * General form for cases without a typed constructor, such as 0 and 2; the caller must supply
     * objects that match the branch caseIndex selects.
     */
    public ComposableSlotLambda2(Modifier modifier, Object firstArg, Object secondArg, Object thirdArg, Object lambdaArg, int flags, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.lambdaArg = lambdaArg;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes case 1; the modifier is the third parameter, matching the order of the
     * ContextMenuUiKt.g call.
     */
    public ComposableSlotLambda2(PopupPositionProvider firstArg2, Function0 secondArg2, Modifier modifier, ContextMenuColors thirdArg2, Function1 lambdaArg2, int flags, int changed) {
        this.caseIndex = 1;
        this.firstArg = firstArg2;
        this.secondArg = secondArg2;
        this.modifier = modifier;
        this.thirdArg = thirdArg2;
        this.lambdaArg = lambdaArg2;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes case 4, which invoke handles in its default branch.
     */
    public ComposableSlotLambda2(Player firstArg5, Modifier modifier, ButtonColors secondArg5, MutableInteractionSource thirdArg5, List lambdaArg5, int flags, int changed) {
        this.caseIndex = 4;
        this.firstArg = firstArg5;
        this.modifier = modifier;
        this.secondArg = secondArg5;
        this.thirdArg = thirdArg5;
        this.lambdaArg = lambdaArg5;
        this.flags = flags;
        this.changed = changed;
    }
}
