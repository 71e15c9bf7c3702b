/*
 * Tapping each of the two entries on SystemDetailsActivity must start the matching information
 * activity, checked through the started intent's component class name.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemDetailsActivityTest {
    @Test
    public void theTwoEntriesOpenAudioAndPhoneInformation() {
        SystemDetailsActivity a = Robolectric.buildActivity(SystemDetailsActivity.class).setup().get();
        a.findViewById(R.id.ic_audio_details).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the second tap.
        assertEquals(AudioInformationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.ic_system_detail).performClick();
        assertEquals(PhoneInformationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
