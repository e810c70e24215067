/*
 * Translates between the transport library's Priority values and small integers in both
 * directions. The static block fills the HashMap first, then inverts it into the SparseArray so
 * the two tables always agree. For example, VERY_LOW maps to 1 and valueToPriority(1) returns
 * VERY_LOW. A lookup with no entry throws instead of returning null.
 */
package transport.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import util.StringConcat;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority = new SparseArray();
    public static final HashMap priorityToValue = new HashMap();

    /**
     * Any Priority not put in the static block throws IllegalStateException.
     */
    public static int priorityToValue(Priority priority) {
        Integer num = (Integer) priorityToValue.get(priority);
        if (num != null) {
            return num;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Only 0, 1 and 2 resolve; valueToPriority(5), for example, throws IllegalArgumentException.
     */
    public static Priority valueToPriority(int i) {
        Priority priority = (Priority) valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(StringConcat.concat(i, "Unknown Priority for value "));
    }

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // append is used because each int key is added once.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(((Integer) priorityToValue.get(priority)).intValue(), priority);
        }
    }
}
