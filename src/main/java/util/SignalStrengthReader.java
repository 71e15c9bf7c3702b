package util;

import android.content.Context;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Mobile signal-strength reader: read(context) puts the strength of the serving cell into text as
 * "<dBm> dBm", and leaves text unchanged when the platform gives none.
 */
public final class SignalStrengthReader {
    public static String text;

    public static void read(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        try {
            SignalStrength strength = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSignalStrength();
            List<CellSignalStrength> cells = strength == null ? null : strength.getCellSignalStrengths();
            if (cells != null && !cells.isEmpty()) {
                text = cells.get(0).getDbm() + " dBm";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
