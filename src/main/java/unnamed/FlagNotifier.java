/*
 * Holds a boolean flag and pushes each new value, boxed, to every registered listener in list
 * order; repeating the same value still notifies.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FlagNotifier {
    public boolean enabled;
    public final ArrayList<Function1> listeners = new ArrayList<>();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList<Function1> arrayList = this.listeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).invoke(Boolean.valueOf(enabled));
        }
    }
}
