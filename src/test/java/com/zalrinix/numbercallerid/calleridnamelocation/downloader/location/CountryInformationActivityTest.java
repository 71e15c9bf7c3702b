/*
 * Robolectric tests for the country list and the country detail screen. Tapping a list row starts
 * the detail screen with the country name in the "data" extra, and the detail screen looks that
 * name up to fill its fact fields and flag. The tests check one country end to end, that the
 * detail screen finds every one of the 193 listed names, several single facts, and that a name
 * with no match leaves the fields empty.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CountryInformationActivityTest {
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row at position and returns the intent it starts. */
    static Intent tap(CountryInformationActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_country_list);
        // The adapter builds the row fresh instead of taking it from the laid-out children, so any
        // position can be tapped even when it is off screen.
        list.getAdapter().getView(position, null, list).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(CountryInformationDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    @Test
    public void tappingACountryShowsItsFacts() {
        CountryInformationActivity a = Robolectric.buildActivity(CountryInformationActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_country_list);
        // Position 75 in the list order is India; reordering the list breaks this check and the
        // tap below.
        View row = list.getAdapter().getView(75, null, list);
        assertEquals("India", ((TextView) row.findViewById(R.id.txt_country_row)).getText().toString());
        CountryInformationDetailActivity d = Robolectric.buildActivity(CountryInformationDetailActivity.class, tap(a, 75)).setup().get();
        assertEquals("India", d.getIntent().getStringExtra("data"));
        assertEquals("India", text(d, R.id.txt_country_name));
        assertEquals("New Delhi", text(d, R.id.txt_capital_name));
        assertEquals("Asia", text(d, R.id.txt_continent_name));
        assertEquals("1,363,073,325", text(d, R.id.txt_population));
        // The match is exact, spacing included: this entry ends with a space, while Australia's
        // below starts with one.
        assertEquals("3,287,590 sq km ", text(d, R.id.txt_area));
        assertEquals("Hindi", text(d, R.id.txt_language));
        assertEquals("Rupee", text(d, R.id.txt_currency));
        assertEquals("+91", text(d, R.id.txt_calling_code));
        ImageView flag = d.findViewById(R.id.ic_img_flagicon);
        assertEquals(R.drawable.ic_indian_flag, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyListedCountryIsKnownToTheDetailScreen() {
        CountryInformationActivity a = Robolectric.buildActivity(CountryInformationActivity.class).setup().get();
        ListAdapter rows = ((RecyclerView) a.findViewById(R.id.rv_country_list)).getAdapter();
        // There are 193 rows, and the loop below opens one detail screen per row.
        assertEquals(193, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            // create() runs onCreate, which fills the views; the rest of the start is left out to keep 193 screens fast.
            ActivityController<CountryInformationDetailActivity> c = Robolectric.buildActivity(CountryInformationDetailActivity.class, tap(a, i)).create();
            CountryInformationDetailActivity d = c.get();
            String name = d.getIntent().getStringExtra("data");
            // The first argument is the failure message, so a failure names the country whose
            // facts came out empty.
            assertNotEquals(name, "", text(d, R.id.txt_country_name));
            assertNotEquals(name, "", text(d, R.id.txt_calling_code));
            assertNotEquals(name, null, ((ImageView) d.findViewById(R.id.ic_img_flagicon)).getDrawable());
            // Each created screen is torn down here, so the loop has at most one detail screen
            // open at a time.
            c.destroy();
        }
    }

    @Test
    public void eachCountryShowsItsOwnFacts() {
        assertEquals("N'Djamena", text(detail("Chad"), R.id.txt_capital_name));
        assertEquals("+250", text(detail("Rwanda"), R.id.txt_calling_code));
        assertEquals("Europe", text(detail("France"), R.id.txt_continent_name));
        assertEquals(" 7,686,850 sq km", text(detail("Australia"), R.id.txt_area));
        assertEquals("4,270,571", text(detail("Kuwait"), R.id.txt_population));
        ImageView flag = detail("Equatorial Guinea").findViewById(R.id.ic_img_flagicon);
        assertEquals(R.drawable.ic_equatorial_guinea, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    /**
     * Starts the detail screen straight from a name, skipping the list, and runs only onCreate,
     * which is enough for the fields these checks read.
     */
    static Activity detail(String name) {
        return Robolectric.buildActivity(CountryInformationDetailActivity.class, new Intent().putExtra("data", name)).create().get();
    }

    @Test
    public void anUnknownNameLeavesTheFactsEmpty() {
        // Lowercase "india" does not match the listed "India", so the lookup is expected to be
        // case-sensitive and find nothing.
        CountryInformationDetailActivity d = Robolectric.buildActivity(CountryInformationDetailActivity.class,
                new Intent().putExtra("data", "india")).setup().get();
        assertEquals("", text(d, R.id.txt_country_name));
        assertEquals("", text(d, R.id.txt_capital_name));
        assertNull(((ImageView) d.findViewById(R.id.ic_img_flagicon)).getDrawable());
    }
}
