/*
 * Returns a new insertion-ordered set holding every element of the given set followed by one more
 * element, and leaves the input set unchanged.
 */
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

import app.collections.D_2;

public final class SetUtils extends k4.b_2 {

	public static LinkedHashSet plus(Set set, a2.p_2 element) {
		B8.o_2.e("<this>", set);
		LinkedHashSet result = new LinkedHashSet(D_2.l(set.size() + 1));
		result.addAll(set);
		result.add(element);
		return result;
	}

	protected SetUtils() {
		super(0);
	}
}
