/*
 * Robolectric test for the bank list and its detail screen. It checks the list's rows, taps one,
 * and feeds the started intent into CheckBankBalanceActivity. It then checks the name, logo and
 * two numbers shown there, and the dial intent that each button starts.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankDetailsActivityTest {
    /**
     * Reads a TextView's text under any view, so it works on list rows and on a whole window.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button, takes the started intent and returns its data URI, which is "tel:"
     * followed by the shown number; a click that starts nothing fails with an exception.
     */
    static String dialled(Activity a, int buttonId) {
        a.findViewById(buttonId).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().toString();
    }

    @Test
    public void tappingABankShowsItsNumbersAndDialsThem() {
        BankDetailsActivity a = Robolectric.buildActivity(BankDetailsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_bank_list);
        // There are eight rows, so position 7 is the last one.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Union Bank of India", text(list.getAdapter().getView(7, null, list), R.id.textView1));
        // getChildAt reads a laid-out child, so this needs at least three rows on screen after
        // setup.
        View icici = list.getChildAt(2);
        assertEquals("ICICI Bank", text(icici, R.id.textView1));
        assertEquals(R.drawable.bank_logo_icici,
                shadowOf(((ImageView) icici.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());

        icici.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckBankBalanceActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail screen from the captured intent carries over whatever extras the tap
        // put on it.
        CheckBankBalanceActivity c = Robolectric.buildActivity(CheckBankBalanceActivity.class, next).setup().get();
        View screen = c.getWindow().getDecorView();
        assertEquals("ICICI Bank", text(screen, R.id.bnk_name));
        assertNotNull(((BitmapDrawable) ((ImageView) c.findViewById(R.id.bnk_img)).getDrawable()).getBitmap());
        assertEquals("09594612612", text(screen, R.id.balanceNumber));
        assertEquals("18001080", text(screen, R.id.customerNumber));
        assertEquals("tel:09594612612", dialled(c, R.id.checkBalance));
        assertEquals("tel:18001080", dialled(c, R.id.checkCustomer));
    }
}
