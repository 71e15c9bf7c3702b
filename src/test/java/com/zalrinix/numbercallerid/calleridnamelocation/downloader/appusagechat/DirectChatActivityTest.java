/*
 * Robolectric tests for the direct-chat screen. The send helper fills the number and message
 * fields, optionally checks an app radio button, clicks send, and returns the activity that click
 * started, or null if none started. One test checks the chat link that gets built; the other walks
 * through the validation toasts, and each of those must start nothing.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.RadioButton;

import com.hbb20.CountryCodePicker;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own freshly set-up
     * screen.
     */
    private final DirectChatActivity activity =
            Robolectric.buildActivity(DirectChatActivity.class, new Intent()).setup().get();

    private Intent send(String number, String message, int radio) {
        ((EditText) activity.findViewById(R.id.ic_enternumber)).setText(number);
        ((EditText) activity.findViewById(R.id.ic_entermessage)).setText(message);
        // An id of 0 leaves the app choice as the layout set it.
        if (radio != 0) {
            ((RadioButton) activity.findViewById(radio)).setChecked(true);
        }
        activity.findViewById(R.id.btn_sendmessage).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensTheChatInTheChosenApp() {
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // Registering the activity and its VIEW/DEFAULT/https filter lets the package manager
        // resolve a handler in that package, so the screen does not take the not-installed path.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chat, filter);
        CountryCodePicker picker = activity.findViewById(R.id.ic_codepicker);
        for (int i = 0; i < picker.getCount(); i++) {
            if (picker.getItemAtPosition(i).toString().contains("(IN)")) {
                picker.setSelection(i);
            }
        }
        Intent started = send("9876543210", "hi there & you", R.id.radio_whatsapp);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.whatsapp", started.getPackage());
        // The number gets the "+91" prefix of the selected country, and the message is
        // form-encoded: "hi there & you" becomes hi+there+%26+you.
        assertEquals("https://api.whatsapp.com/send?phone=+919876543210&text=hi+there+%26+you", started.getDataString());
    }

    @Test
    public void checksShowTheirToastsAndSendNothing() {
        String[][] cases = {{"", "", "Enter Number and Message !"}, {"", "hi", "Enter Phone Number !"},
                {"5550100", "", "Enter Message !"}};
        for (String[] c : cases) {
            assertNull(send(c[0], c[1], 0));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(send("5550100", "hi", 0));
        assertTrue(ShadowToast.showedToast("Select Whatsapp....."));
        // Clearing the record makes the next latest-toast check see only what the second radio's
        // send shows.
        ShadowToast.reset();
        assertNull(send("5550100", "hi", R.id.radio_bwhatsapp));
        assertEquals("This app is not install on your phone", ShadowToast.getTextOfLatestToast());
    }
}
