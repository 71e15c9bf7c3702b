/*
 * Robolectric tests of the code search menu and its STD and ISD lists. rows() reads every adapter
 * position of rcy_dataget as "name code", and type() sets the SearchView query without submitting
 * it. The tests check that each list starts with 41 rows and that the query keeps names containing
 * it, ignoring case and leaving codes out. An empty query brings back the full list.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.SearchView;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchCodeActivityTest {

    /** The rows the list shows, as "name code". */
    static List<String> rows(Activity a) {
        // rcy_dataget is read as an AdapterView with a ListAdapter.
        android.widget.AdapterView<?> list = a.findViewById(R.id.rcy_dataget);
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with a null convertView builds each row fresh, so every position is read,
            // not only the rows on screen.
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.txt_code_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txt_code_value)).getText());
        }
        return rows;
    }

    /**
     * Passing false only changes the text, so filtering has to react to the text change without a
     * submit.
     */
    static void type(Activity a, String text) {
        ((SearchView) a.findViewById(R.id.lay_search)).setQuery(text, false);
    }

    @Test
    public void rowsOpenTheStdAndIsdLists() {
        SearchCodeActivity a = Robolectric.buildActivity(SearchCodeActivity.class).setup().get();
        a.findViewById(R.id.rl_std_code).performClick();
        assertEquals(STDCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rl_isd_code).performClick();
        assertEquals(ISDCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void isdListShowsCodesAndTypingKeepsNamesContainingTheText() {
        ISDCodeActivity a = Robolectric.buildActivity(ISDCodeActivity.class).setup().get();
        List<String> all = rows(a);
        assertEquals(41, all.size());
        assertEquals("Afghanistan +93", all.get(0));
        assertEquals("India +91", all.get(10));

        // "IN" matches names case-insensitively anywhere inside them, such as "China", "Spain" and
        // "Philippines", and the rows keep their order from the full list.
        type(a, "IN");
        assertEquals(Arrays.asList("China +86", "India +91", "Indonesia +62", "Philippines +63", "Singapore +65",
                "Spain +34", "United Kingdom +44"), rows(a));
        // "+91" matches no name, which shows that codes are not searched.
        type(a, "+91");
        assertEquals(0, rows(a).size());
        type(a, "");
        assertEquals(all, rows(a));
    }

    @Test
    public void stdListShowsCodesAndTypingKeepsNamesContainingTheText() {
        STDCodeActivity a = Robolectric.buildActivity(STDCodeActivity.class).setup().get();
        List<String> all = rows(a);
        assertEquals(41, all.size());
        assertEquals("Agra 0562", all.get(0));

        // "pUr" also matches "Thiruvananthapuram", which contains "pur" mid-word.
        type(a, "pUr");
        assertEquals(Arrays.asList("Jaipur 0141", "Kanpur 0512", "Nagpur 0712", "Raipur 0771",
                "Thiruvananthapuram 0471"), rows(a));
        type(a, "");
        assertEquals(all, rows(a));
    }
}
