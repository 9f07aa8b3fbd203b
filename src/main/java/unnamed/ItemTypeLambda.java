/*
 * Function1 that takes an index, reads that element of the held list and returns null. It throws
 * if the argument is not a Number or if the index falls outside the list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeLambda implements Function1 {
    public final int caseIndex;
    public final List items;

    public ItemTypeLambda(List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        List items = this.items;
        switch (caseIndex) {
            case 0:
                items.get(((Number) p1).intValue());
                return null;
            default:
                items.get(((Number) p1).intValue());
                return null;
        }
    }
}
