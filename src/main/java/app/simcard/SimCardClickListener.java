/*
 * Opens SimCardActivity for one list row and passes the row's index as the "position" extra. The
 * intent is stored in the shared adapter's intent field, so each click overwrites the one before
 * it.
 */
package app.simcard;

import android.content.Intent;
import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation.SimCardActivity;

public final class SimCardClickListener implements View.OnClickListener {

  public final SimCardAdapter adapter;
  public final int position;

  public SimCardClickListener(SimCardAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.intent = new Intent(adapter.activity, SimCardActivity.class);
    adapter.intent.putExtra("position", position);
    adapter.activity.startActivity(adapter.intent);
  }
}
