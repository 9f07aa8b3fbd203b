/*
 * Two-way lookup between Priority constants and int codes: DEFAULT is 0, VERY_LOW is 1 and HIGHEST
 * is 2. The reverse SparseArray is filled from the forward map at class load, and unknown inputs
 * are reported instead of thrown.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {

    public static final SparseArray valueToPriorityMap = new SparseArray();

    public static final HashMap priorityToValueMap = new HashMap();

    static {
        priorityToValueMap.put(Priority.DEFAULT, 0);
        priorityToValueMap.put(Priority.VERY_LOW, 1);
        priorityToValueMap.put(Priority.HIGHEST, 2);
        Iterator it = priorityToValueMap.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            // SparseArray.append places any key correctly even when keys arrive out of order, so
            // the HashMap's iteration order does not matter.
            valueToPriorityMap.append(((Integer) priorityToValueMap.get(priority)).intValue(), priority);
        }
    }

    public static int priorityToValue(Priority priority) {
        Integer num = (Integer) priorityToValueMap.get(priority);
        if (num != null) {
            return num.intValue();
        }
        IllegalStateReporter.report(priority, "PriorityMapping is missing known Priority value ");
        // An unknown priority falls back to code 0, the same code as DEFAULT.
        return 0;
    }

    public static Priority valueToPriority(int i) {
        Priority priority = (Priority) valueToPriorityMap.get(i);
        if (priority != null) {
            return priority;
        }
        ErrorLog.error(StringConcat.concat("Unknown Priority for value ", i));
        // An unknown code, such as 5, is logged and gives null, so callers must handle null.
        return null;
    }
}
