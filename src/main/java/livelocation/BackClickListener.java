package livelocation;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation.LiveLocationActivity;

/**
 * Back icon of the live location screen; it goes through the screen's own back handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final LiveLocationActivity activity;

    public BackClickListener(LiveLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
