/*
 * Robolectric tests of the recharge plan chooser and the plans screen it opens. viewPlans selects
 * spinner positions, taps View Plans and checks that the started intent targets
 * ShowRechargePlansActivity. It then builds that activity from the intent and waits up to 10 s for
 * resultLayout to become visible. The tests check the intent extras a, b and c, the rows of the
 * plan list and the empty case with its toast.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargePlanActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Chooses the operator and circle at the positions, taps View Plans and opens the plans screen it asks for. */
    static ShowRechargePlansActivity viewPlans(int operator, int circle) {
        RechargePlanActivity a = Robolectric.buildActivity(RechargePlanActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.operatorspinner)).setSelection(operator);
        ((Spinner) a.findViewById(R.id.locSpinner)).setSelection(circle);
        // With operator 0 and circle 4, this yields "Airtel" and "Delhi NCR"; operator 4 yields
        // "BSNL".
        a.findViewById(R.id.viewplan).performClick();
        Intent plans = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowRechargePlansActivity.class.getName(), plans.getComponent().getClassName());
        ShowRechargePlansActivity s = Robolectric.buildActivity(ShowRechargePlansActivity.class, plans).setup().get();
        // Both tests need resultLayout to become visible, even when the circle has no plans.
        assertTrue(StubServerRule.idleUntil(() -> s.resultLayout.getVisibility() == View.VISIBLE, 10000));
        return s;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void viewPlansListsThePlansOfTheOperatorInTheCircle() {
        ShowRechargePlansActivity s = viewPlans(0, 4);
        assertEquals("Airtel", s.getIntent().getStringExtra("a"));
        assertEquals("Delhi NCR", s.getIntent().getStringExtra("b"));
        assertEquals("Delhi", s.getIntent().getStringExtra("c"));
        // Once the results show, the loading view must be gone.
        assertEquals(View.GONE, s.loadingView.getVisibility());
        ListView list = s.findViewById(R.id.lv_plans);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 shows the price as "₹ " plus the amount, a missing validity as "—" and the
        // talktime 81.75 as given.
        View plan = list.getAdapter().getView(1, null, list);
        assertEquals("₹ 100", text(plan, R.id.txt_plan_price));
        assertEquals("Talktime top-up", text(plan, R.id.txt_plan_detail));
        assertEquals("Validity: —", text(plan, R.id.txt_plan_validity));
        assertEquals("Talktime: 81.75", text(plan, R.id.txt_plan_talktime));
        assertEquals("Updated: 2024-06-20", text(plan, R.id.txt_plan_updated));
        // Row 0 has the reverse: a validity of 28 days and no talktime, shown as "—".
        View unlimited = list.getAdapter().getView(0, null, list);
        assertEquals("Validity: 28 days", text(unlimited, R.id.txt_plan_validity));
        assertEquals("Talktime: —", text(unlimited, R.id.txt_plan_talktime));
    }

    @Test
    public void noPlansInTheCircleSaysTheServiceIsNotAvailable() {
        ShowRechargePlansActivity s = viewPlans(4, 4);
        assertEquals("BSNL", s.getIntent().getStringExtra("a"));
        // The toast text starts with a space, and the list stays empty.
        assertEquals(" Service Not Available in Selected Circle.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) s.findViewById(R.id.lv_plans)).getAdapter().getCount());
    }
}
