/*
 * Orders objects cast to String by compareTo, so "B" sorts before "a"; non-strings throw
 * ClassCastException.
 */
package app.threading;

import java.util.Comparator;

public final class StringComparator implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {

		String s1 = (String) o1;
		String s2 = (String) o2;
		return s1.compareTo(s2);
	}

}
