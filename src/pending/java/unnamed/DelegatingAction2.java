/*
 * Defers a single-argument action applied to a captured image item, exposing it as a no-argument
 * function that returns UnitValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction2 implements Function0 {
    public final int classId;
    public final Function1 action;
    public final ImageItemSource item;

    public DelegatingAction2(Function1 function1, ImageItemSource imageItemSource, int i) {
        this.classId = i;
        this.action = function1;
        this.item = imageItemSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        ImageItemSource imageItemSource = this.item;
        Function1 function1 = this.action;
        // Every classId, including unknown ones, gives the same result: the action is invoked with
        // the item and UnitValue is returned.
        switch (i) {
            case 0:
                function1.invoke(imageItemSource);
                return unit;
            case 1:
                function1.invoke(imageItemSource);
                return unit;
            default:
                function1.invoke(imageItemSource);
                return unit;
        }
    }
}
