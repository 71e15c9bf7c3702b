/*
 * Opens the detail screen for a tapped country row. The row's text is stored as the activity's
 * selectedCountry and also passed as the "data" extra to CountryInformationDetailActivity. The
 * adapter gives access to that activity, and the text is read from the view holder at tap time, so
 * a recycled row sends the country it shows now.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.content.Intent;
import android.view.View;

public final class CountryViewHolderClickListener implements View.OnClickListener {
    public final CountryInformationActivity.CountryAdapter adapter;
    public final CountryInformationActivity.CountryAdapter.CountryViewHolder viewHolder;

    public CountryViewHolderClickListener(CountryInformationActivity.CountryAdapter adapter, CountryInformationActivity.CountryAdapter.CountryViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.selectedCountry = this.viewHolder.countryView.getText().toString();
        Intent intent = new Intent(this.adapter.activity, CountryInformationDetailActivity.class);
        intent.putExtra("data", this.adapter.activity.selectedCountry);
        this.adapter.activity.startActivity(intent);
    }
}
