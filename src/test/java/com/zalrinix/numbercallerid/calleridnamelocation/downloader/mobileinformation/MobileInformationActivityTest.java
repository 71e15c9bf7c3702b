/*
 * Robolectric test that the mobile-information screen's two buttons start the orientation screen
 * and the number-search screen. Each click's intent is taken off the started-activity queue before
 * the next click, so each check sees only its own button's intent.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.zalrinix.NumberSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileInformationActivityTest {
    @Test
    public void opensOrientationAndNumberSearch() {
        MobileInformationActivity a = Robolectric.buildActivity(MobileInformationActivity.class).setup().get();
        a.findViewById(R.id.btn_orientation_info).performClick();
        assertEquals(OrientationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_number_locator).performClick();
        assertEquals(NumberSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
