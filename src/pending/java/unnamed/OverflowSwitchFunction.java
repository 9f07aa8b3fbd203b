/*
 * Deferred composable call that renders overflow content for flow layouts. invoke casts its
 * arguments to a Composer and an int, then the stored variant picks one of twelve companion
 * methods spread over the contextual and plain column and row overflow types, each given the
 * stored state and content.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverflowSwitchFunction implements Function2 {
    /**
     * Selects the target: 0 to 2 contextual column, 3 to 5 contextual row, 6 to 8 plain column,
     * and 9 or more, or any negative value, plain row.
     */
    public final int variant;
    /**
     * Overflow state passed unchanged to whichever method is selected.
     */
    public final FlowLayoutOverflowState state;
    /**
     * Content lambda passed unchanged, alongside the state, to the selected method.
     */
    public final Function3 content;

    public OverflowSwitchFunction(FlowLayoutOverflowState state, Function3 content, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int variant = this.variant;
        Object result;
        // Within each overflow type the three cases call differently named methods with the same
        // four arguments, so a variant number fixes both the type and the method.
        switch (variant) {
            case 0:
                result = ((ContextualFlowColumnOverflow.Companion) null).e(this.state, this.content, composer, changed);
                break;
            case 1:
                result = ((ContextualFlowColumnOverflow.Companion) null).c(this.state, this.content, composer, changed);
                break;
            case 2:
                result = ((ContextualFlowColumnOverflow.Companion) null).b(this.state, this.content, composer, changed);
                break;
            case 3:
                result = ((ContextualFlowRowOverflow.Companion) null).f(this.state, this.content, composer, changed);
                break;
            case 4:
                result = ((ContextualFlowRowOverflow.Companion) null).c(this.state, this.content, composer, changed);
                break;
            case 5:
                result = ((ContextualFlowRowOverflow.Companion) null).d(this.state, this.content, composer, changed);
                break;
            case 6:
                result = ((FlowColumnOverflow.Companion) null).b(this.state, this.content, composer, changed);
                break;
            case 7:
                result = ((FlowColumnOverflow.Companion) null).a(this.state, this.content, composer, changed);
                break;
            case 8:
                result = ((FlowColumnOverflow.Companion) null).c(this.state, this.content, composer, changed);
                break;
            default:
                // Values 9 and 10 select e and c; every other remaining value, including negatives
                // and anything above 10, selects b.
                switch (variant) {
                    case 9:
                        result = ((FlowRowOverflow.Companion) null).e(this.state, this.content, composer, changed);
                        break;
                    case 10:
                        result = ((FlowRowOverflow.Companion) null).c(this.state, this.content, composer, changed);
                        break;
                    default:
                        result = ((FlowRowOverflow.Companion) null).b(this.state, this.content, composer, changed);
                }
        }

        return result;
    }
}
