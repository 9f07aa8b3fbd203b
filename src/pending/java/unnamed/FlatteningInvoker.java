/*
 * Kind selects which of the holder's two supplier lists is drained: 0 uses firstSuppliers, and any
 * other value uses secondSuppliers. Each supplier is invoked in list order and the list it returns
 * is appended to a fresh ArrayList. The holder's field is then swapped for the shared empty list,
 * so a second invoke returns an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Flattens the lists produced by the pending suppliers, then clears them.
public final class FlatteningInvoker implements Function0 {

    public final LazyListHolder holder;
    public final int kind;

    public FlatteningInvoker(LazyListHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        LazyListHolder listHolder = this.holder;
        switch (i) {
            case 0: {
                List suppliers = listHolder.firstSuppliers;
                ArrayList result = new ArrayList();
                int i2 = 0;
                // The size is read once before the loop.
                int size = suppliers.size();
                while (i2 < size) {
                    // Every supplier must return a List, so for example suppliers returning [a]
                    // and [b, c] give [a, b, c].
                    CollectionUtils.addAll((Iterable) ((List) ((Function0) suppliers.get(i2)).invoke()), result);
                    i2++;
                }
                // Replacing the field instead of clearing the list leaves the original list intact
                // while later calls see an empty one.
                listHolder.firstSuppliers = emptyList;
                return result;
            }
            default: {
                List suppliers = listHolder.secondSuppliers;
                ArrayList result = new ArrayList();
                int i3 = 0;
                int size2 = suppliers.size();
                while (i3 < size2) {
                    CollectionUtils.addAll((Iterable) ((List) ((Function0) suppliers.get(i3)).invoke()), result);
                    i3++;
                }
                listHolder.secondSuppliers = emptyList;
                return result;
            }
        }
    }
}
