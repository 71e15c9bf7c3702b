package util;

import android.content.Context;

/**
 * Static slots shared between screens: the customer-care and balance-enquiry numbers of the bank
 * last picked in the bank list, and the application context, set by App.onCreate.
 */
public final class SharedState {
    public static String customerCareNumber;
    public static String balanceEnquiryNumber;
    public static Context appContext;
}
