/*
 * Captures the arguments of one of three Compose calls so each can be run later as a two-argument
 * function of a Composer and a boxed int. arity chooses the call: 0 calls AppBarKt.D and 1 calls
 * AppBarKt.i, both with app-bar arguments from the first constructor. Any other value, 2 from the
 * second constructor, calls BottomSheetScaffoldKt.h with bottom-sheet arguments. Fields are
 * loosely typed so both argument sets share them, and invoke casts each one according to arity.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLambda implements Function2 {
    public final Function2 content;

    /**
     * Holds a Modifier for the app-bar calls and a Function2 for the bottom sheet.
     */
    public final Object modifier;
    public final Function2 bottomContent;

    /**
     * Holds a Function3 for the app-bar calls and a Function2 for the bottom sheet.
     */
    public final FunctionBase overlay;
    public final Object insets;
    public final float offset;
    /**
     * Holds TopAppBarColors for the app-bar calls and a Function0 for the bottom sheet.
     */
    public final Object colors;
    /**
     * Holds the scroll behavior for the app-bar calls and the BottomSheetState for the bottom
     * sheet.
     */
    public final Object behavior;
    public final int startIndex;
    public final int flags;

    public final int arity;

    /**
     * The caller chooses arity, and only 0 or 1 match these argument types; any other value sends
     * invoke into the bottom-sheet branch, whose casts would not fit.
     */
    public ScaffoldLambda(Function2 function, Modifier modifier, Function2 function2, Function3 internal, float x, WindowInsets event, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int startIndex, int flags, int arity) {
        this.arity = arity;
        this.content = function;
        this.modifier = modifier;
        this.bottomContent = function2;
        this.overlay = internal;
        this.offset = x;
        this.insets = event;
        this.colors = colors;
        this.behavior = scrollBehavior;
        this.startIndex = startIndex;
        this.flags = flags;
    }

    /**
     * Fields are filled in a different order here: character2 goes to bottomContent, selection2 to
     * modifier, scrollState2 to overlay, content to insets, transformationLineCount to colors and
     * item to behavior.
     */
    public ScaffoldLambda(Function2 function2, Function2 character2, Function2 selection2, Function2 scrollState2, Function2 content, float offset, Function0 transformationLineCount, int showNavigationIcon, BottomSheetState item, int character3) {
        this.arity = 2;
        this.content = function2;
        this.bottomContent = character2;
        this.modifier = selection2;
        this.overlay = scrollState2;
        this.insets = content;
        this.offset = offset;
        this.colors = transformationLineCount;
        this.startIndex = showNavigationIcon;
        this.behavior = item;
        this.flags = character3;
    }

    @Override
    public final Object invoke(Object anchors, Object density) {

        int currentState = this.arity;
        switch (currentState) {
            case 0: {

                Modifier modifier = (Modifier) this.modifier;
                Function3 content = (Function3) this.overlay;
                WindowInsets contentPadding = (WindowInsets) this.insets;
                TopAppBarColors colors = (TopAppBarColors) this.colors;
                TopAppBarScrollBehavior size = (TopAppBarScrollBehavior) this.behavior;
                Composer paddingValues = (Composer) anchors;
                int state = (Integer) density;
                // Argument order: content, modifier, bottomContent, overlay, offset, insets,
                // colors, behavior, startIndex, flags, then the Composer and int.
                return AppBarKt.D(this.content, modifier, this.bottomContent, content, this.offset, contentPadding, colors, size, startIndex, flags, paddingValues, state);
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                Function3 thumb2 = (Function3) this.overlay;
                WindowInsets sliderState = (WindowInsets) this.insets;
                TopAppBarColors sliderPositions = (TopAppBarColors) this.colors;
                TopAppBarScrollBehavior p = (TopAppBarScrollBehavior) this.behavior;
                Composer thumb_new = (Composer) anchors;
                int changed = (Integer) density;
                // Same argument order as the arity-0 call, only the target differs.
                return AppBarKt.i(
                        this.content, modifier, this.bottomContent, thumb2, this.offset, sliderState, sliderPositions, p, startIndex, flags, thumb_new, changed);
            }
            default: {
                Function2 x = (Function2) this.modifier;
                Function2 function2 = (Function2) this.overlay;
                Function2 d = (Function2) this.insets;
                Function0 c = (Function0) this.colors;
                BottomSheetState composer = (BottomSheetState) this.behavior;
                Composer composer1 = (Composer) anchors;
                int i = (Integer) density;
                // The order differs from the app-bar calls: content, bottomContent, modifier,
                // overlay, insets, offset, colors, startIndex, behavior, flags, then the Composer
                // and int.
                return BottomSheetScaffoldKt.h(
                        this.content, this.bottomContent, x, function2, d, this.offset, c, startIndex, composer, flags, composer1, i
                );
            }
        }
    }
}
