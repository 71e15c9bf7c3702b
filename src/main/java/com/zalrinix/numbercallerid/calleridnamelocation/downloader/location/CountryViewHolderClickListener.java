package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.content.Intent;
import android.view.View;

/**
 * Opens the country detail screen for the tapped row.
 */
public final class CountryViewHolderClickListener implements View.OnClickListener {
    public final CountryInformationActivity.CountryInformationHandler owner;
    public final CountryInformationActivity.CountryInformationHandler.CountryViewHolder viewHolder;

    public CountryViewHolderClickListener(CountryInformationActivity.CountryInformationHandler handler, CountryInformationActivity.CountryInformationHandler.CountryViewHolder countryViewHolder) {
        this.owner = handler;
        this.viewHolder = countryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The row's visible text is stored on the activity and passed as the "data" extra, so the
        // detail screen is keyed by the displayed name, not by an index.
        this.owner.activity.selectedCountry = this.viewHolder.countryView.getText().toString();
        Intent intent = new Intent(this.owner.activity, CountryInformationDetailActivity.class);
        intent.putExtra("data", this.owner.activity.selectedCountry);
        this.owner.activity.startActivity(intent);
    }
}
