/*
 * Function2 that Compose calls with a Composer and an int to run one of several composables,
 * picked by flag, with up to five stored arguments and a changed mask. Each branch casts the five
 * generic slots to its composable's parameter types, so a constructor and its flag must agree on
 * which slot holds which argument. Most branches pass updateChangedFlags(changed | 1) and return
 * Unit. Flags 2, 3 and 8 instead forward the incoming int and return the callee's result.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 该Lambda用来统一具有两个参数的Composable的内部实现，内部通过flag进行判断具体的实现
public final class ComposeDispatcher2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have a case; 10 and any other value fall to
     * the option-list default.
     */
    public final int flag;

    /**
     * first to fifth are generic argument slots whose meaning depends on flag; the fixed-flag
     * constructors place each argument in the slot its branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed-flags mask stored at construction and passed on, with its low bit set, to the
     * composable being run.
     */
    public final int changed;

    /**
     * Fixes flag 10, which has no case in invoke and so runs the default option-list branch. For
     * example, changed 6 reaches optionList as updateChangedFlags(7).
     */
    public ComposeDispatcher2(List fourth, Function1 third, Function1 first, Function1 second, Modifier fifth, int changed) {
        this.flag = 10;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * param1 must be the Composer and param2 an Integer, because every branch casts param2 even
     * when it does not use the value.
     */
    public Object invoke(Object param1, Object param2) {
        int flag = this.flag;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (flag) {
            case 0: {
                AdjustmentState state = (AdjustmentState) first;
                AdjustmentItem item = (AdjustmentItem) second;
                Function1 function = (Function1) third;
                List list = (List) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // changed | 1 sets the lowest bit of the mask before updateChangedFlags adjusts
                // it; for example, changed 4 is passed as updateChangedFlags(5).
                AdjustmentComposables.adjustmentPanel(state, item, function, list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                Function0 function = (Function0) first;
                String text = (String) second;
                Function0 function1 = (Function0) fourth;
                Function1 function2 = (Function1) third;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                PromptComposables.prompt(function, text, function1, function2, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                // Unlike the Unit branches, this one passes the remaining slots uncast, forwards
                // param2 as the int and returns whatever the callee returns.
                ComposableLambdaImpl impl = (ComposableLambdaImpl) first;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                return ComposableLambdaImpl.n(impl, this.second, this.third, this.fourth, this.fifth, this.changed, composer, intValue);
            }
            case 3: {
                Function2 function = (Function2) first;
                Function2 function1 = (Function2) second;
                Function2 function2 = (Function2) third;
                Function2 function3 = (Function2) fourth;
                Function2 function4 = (Function2) fifth;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                // All five slots are cast to Function2, so each must hold a Function2 or null.
                return ListItemKt.b(function, function1, function2, function3, function4, this.changed, composer,
                        intValue);
            }
            case 4: {
                Function0 function = (Function0) first;
                String text = (String) second;
                String text1 = (String) third;
                Function2 function1 = (Function2) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                EntryComposables.entryRow(function, text, text1, function1, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 5: {
                // The slot order is not positional: the String comes from first and the leading
                // Function1 from third, matching the flag-5 constructor.
                Function1 function = (Function1) third;
                String text = (String) first;
                Function1 function1 = (Function1) second;
                Function0 function2 = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                TextInputComposables.textInput(function, text, function1, function2, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 6: {
                Function0 function = (Function0) first;
                ImageTextOption option = (ImageTextOption) second;
                Function1 function1 = (Function1) third;
                Function0 function2 = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ImageTextComposables.optionPanel(function, option, function1, function2, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 7: {
                ImageTextStickerEntity sticker = (ImageTextStickerEntity) first;
                ImageTextStyleSpec style = (ImageTextStyleSpec) second;
                Function1 function = (Function1) third;
                Function0 function1 = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ImageTextComposables.stylePanel(sticker, style, function, function1, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 8: {
                Transition transition = (Transition) first;
                Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) second;
                // Only first, second and fifth are cast. third and fourth go through as plain
                // objects, together with this.changed and the incoming int.
                FiniteAnimationSpec spec = (FiniteAnimationSpec) fifth;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                return TransitionKt.a(transition, state, this.third, this.fourth, spec, this.changed, composer, intValue);
            }
            case 9: {
                ScreenState5 state = (ScreenState5) first;
                Function0 function = (Function0) second;
                Function1 function1 = (Function1) third;
                Function0 function2 = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                ScreenComposables.screenContent(state, function, function1, function2, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                // Reached for flag 10 and for any flag outside 0 to 9. The list comes from fourth,
                // and the three callbacks come from third, first and second, in that argument
                // order.
                List list = (List) fourth;
                Function1 function = (Function1) third;
                Function1 function1 = (Function1) first;
                Function1 function2 = (Function1) second;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                OptionListComposables.optionList(list, function, function1, function2, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * General constructor for branches without a fixed-flag constructor. Callers must put each
     * argument in the slot its flag's branch casts, or invoke throws ClassCastException.
     */
    public ComposeDispatcher2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes flag 1. The second Function0 goes into fourth and the Function1 into third, as case 1
     * reads them.
     */
    public ComposeDispatcher2(Function0 first, String second, Function0 fourth, Function1 third, Modifier fifth, int changed) {
        this.flag = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes flag 5, storing the String in first and the leading Function1 in third.
     */
    public ComposeDispatcher2(Function1 third, String first, Function1 second, Function0 fourth, Modifier fifth, int changed) {
        this.flag = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
