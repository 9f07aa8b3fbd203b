/*
 * Holds a screen's item list and event list as a value type, with field-by-field equality, hashing
 * and text. Its static copy method builds a changed instance, picking fields by bitmask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState3 {
    public final List<ListItemData> items;
    public final List events;

    public ScreenState3(List<ListItemData> items, List events) {
        this.items = items;
        this.events = events;
    }

    /**
     * Mask bit 1 keeps the source's items and bit 2 keeps its events, so any argument passed for
     * those fields is ignored. For example, mask 1 with a new events list keeps the old items and
     * swaps in the new events.
     */
    public static ScreenState3 copy(ScreenState3 screenState3, List<ListItemData> list, List arrayList, int mask) {
        if ((mask & 1) != 0) {
            list = screenState3.items;
        }
        List events = (mask & 2) != 0 ? screenState3.events : arrayList;
        return new ScreenState3(list, events);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScreenState3)) {
            return false;
        }
        ScreenState3 screenState3 = (ScreenState3)object;
        // Intrinsics.areEqual handles null, so two states with null items compare as equal.
        if (!Intrinsics.areEqual(this.items, screenState3.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, screenState3.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        // A null items list hashes to 0. Events is hashed with no null check, so hashCode needs
        // events to be non-null.
        int itemsHash = list == null ? 0 : list.hashCode();
        return (itemsHash * 31 + this.events.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Screen(items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", events=");
        stringBuilder.append(this.events);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
