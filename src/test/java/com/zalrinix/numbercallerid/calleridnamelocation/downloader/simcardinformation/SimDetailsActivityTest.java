/*
 * Robolectric tests of the SIM operator grid and the card screen it opens. tap() builds the grid,
 * checks that all nine cells are laid out and clicks one. It then checks the started intent's
 * "position" extra and builds SimCardActivity from it. rows() reads the card's list as
 * "title=value". The tests check cell names and logos, Jio's seven rows, the dial intent for its
 * care number, and MTNL's shorter list.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimDetailsActivityTest {
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The rows of the list (scrolled through), as "title=value". */
    static List<String> rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(text(row, R.id.txtTitle) + "=" + text(row, R.id.txtdesc));
        }
        return out;
    }

    /** Taps the operator at position in the grid and opens the card it asks for. */
    static SimCardActivity tap(int position) {
        SimDetailsActivity a = Robolectric.buildActivity(SimDetailsActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.rv_sim_grid);
        // All nine cells must be attached as children, so getChildAt works for every position up
        // to 8.
        assertEquals(9, grid.getChildCount());
        grid.getChildAt(position).findViewById(R.id.layoutMain).performClick();
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(SimCardActivity.class.getName(), card.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(position, card.getIntExtra("position", -1));
        return Robolectric.buildActivity(SimCardActivity.class, card).setup().get();
    }

    @Test
    public void tappingAnOperatorShowsItsCodesAndCallDialsItsCareNumber() {
        SimDetailsActivity a = Robolectric.buildActivity(SimDetailsActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.rv_sim_grid);
        View jio = grid.getChildAt(1);
        assertEquals("Jio", text(jio, R.id.textViewName));
        // The logo is compared by the resource id its drawable was created from.
        assertEquals(R.drawable.sim_logo_jio,
                shadowOf(((ImageView) jio.findViewById(R.id.imgLogo)).getDrawable()).getCreatedFromResId());
        assertEquals("Vi", text(grid.getChildAt(8), R.id.textViewName));

        SimCardActivity card = tap(1);
        // Searching from the decor view finds tv_free anywhere in the window.
        assertEquals("18008899999", text(card.getWindow().getDecorView(), R.id.tv_free));
        assertEquals(List.of("Customer Care=18008899999", "Do Not Disturb (DND)=Call or SMS START 0 to 1909",
                "Port Number (MNP)=SMS PORT <mobile number> to 1900", "Show IMEI=*#06#",
                "Call Forwarding Status=*#21#", "Main Balance=*333#", "My Number=*1#"), rows(card, R.id.rcDetailList));
        // Tapping txt1 must open the dialer through ACTION_DIAL with a tel: URI of the care
        // number, not place the call.
        card.findViewById(R.id.txt1).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18008899999", dial.getData().toString());
    }

    @Test
    public void anOperatorWithoutKnownCodesShowsOnlyItsCareAndTheCommonRows() {
        SimCardActivity mtnl = tap(5);
        // MTNL has 5 rows against Jio's 7, and its care number comes first.
        assertEquals(5, rows(mtnl, R.id.rcDetailList).size());
        assertEquals("Customer Care=1503", rows(mtnl, R.id.rcDetailList).get(0));
    }
}
