/*
 * Maps d_2 constants to small integers and back through two static tables filled once when the
 * class loads. getValue throws IllegalStateException for a d_2 absent from the table and fromValue
 * throws IllegalArgumentException for an unknown number; for example fromValue(2) gives HIGHEST
 * while fromValue(3) throws.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

import v3.d_2;

public final class PriorityMapping {

    public static final SparseArray<d_2> valueToPriority = new SparseArray();

    public static final HashMap<d_2, Integer> priorityToValue = new HashMap();

    public static final int getValue(d_2 priority) {
        Integer num = priorityToValue.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num;
    }

    public static final d_2 fromValue(int value) {
        d_2 result = valueToPriority.get(value);
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException(util.MessageFormat.format(value, "Unknown Priority for value "));
    }

    static {
        PriorityMapping.priorityToValue.put(d_2.DEFAULT, 0);
        PriorityMapping.priorityToValue.put(d_2.VERY_LOW, 1);
        PriorityMapping.priorityToValue.put(d_2.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two tables start out holding the
        // same three pairs.
        Iterator iterator = PriorityMapping.priorityToValue.keySet().iterator();
        while (iterator.hasNext()) {
            d_2 priority = (d_2) iterator.next();
            PriorityMapping.valueToPriority.append(PriorityMapping.priorityToValue.get(priority), priority);
        }
    }
}
