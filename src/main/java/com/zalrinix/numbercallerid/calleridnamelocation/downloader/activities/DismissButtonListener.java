/*
 * Holds one dialog and dismisses it whenever the view it is attached to is clicked, with no other
 * side effect.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissButtonListener implements View.OnClickListener {
	
	public final Dialog dialog;

	public DismissButtonListener(final Dialog dialog){
		this.dialog=dialog; 
	}
	
	@Override
	public final void onClick(View view) {
	  dialog.dismiss();
	 }
}
