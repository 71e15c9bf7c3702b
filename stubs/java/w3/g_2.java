// Stand-in for MPAndroidChart's line data: the chart's data sets, in the order they were added.
package w3;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<a4.e_2> dataSets = new ArrayList<>();

    public g_2() {
    }

    public void k(int color) {
    }

    /** The data set at the index, or null when there is none. */
    public a4.e_2 e(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void a(a4.e_2 set) {
        dataSets.add(set);
    }

    /** Adds the entry to the data set at the index; nothing happens when there is none. */
    public void b(f_2 entry, int index) {
        a4.e_2 set = e(index);
        if (set instanceof h_2) {
            ((h_2) set).entries.add(entry);
        }
    }

    /** The data changed; nothing is cached here. */
    public void c() {
    }

    /** The number of entries over all data sets. */
    public int g() {
        int count = 0;
        for (a4.e_2 set : dataSets) {
            count += set.T();
        }
        return count;
    }
}
