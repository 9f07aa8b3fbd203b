/*
 * A one-argument Kotlin function object that, when invoked with a Compose semantics receiver,
 * attaches the measurer it holds to that receiver through ToolingUtilsKt.setDesignInfoProvider.
 * The measurer and an int selector are fixed at construction. Invoke casts its argument, makes the
 * call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Extends Lambda with arity 1, set by super(1), so Kotlin callers can treat an instance as a
 * function of one argument.
 */
public final class DesignInfoAction extends Lambda implements Function1 {
    /**
     * Any int is accepted; values outside 0 to 11 go to the default branch.
     */
    public final  int kind;
    /**
     * Held for the life of the instance and passed on every invocation, so one instance always
     * attaches the same measurer.
     */
    public final  Measurer2 measurer;

    public DesignInfoAction(Measurer2 measurer2, int i2) {
        super(1);
        this.kind = i2;
        this.measurer = measurer2;
    }

    /**
     * The argument must be a SemanticsPropertyReceiver; any other type fails the cast with
     * ClassCastException before the measurer is attached.
     */
    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Measurer2 measurer2 = this.measurer;
        // Every kind, including the default, makes the same call with the same measurer, so the
        // kind value changes nothing that can be observed here. Adding a case needs no different
        // handling unless its behaviour is meant to differ. Always returns Unit.INSTANCE.
        switch (i2) {
            case 0:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 1:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 2:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 3:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 4:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 5:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 6:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 7:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 8:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 9:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 10:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            case 11:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
            default:
                ToolingUtilsKt.setDesignInfoProvider((SemanticsPropertyReceiver) obj, measurer2);
                break;
        }
        return unit;
    }
}
