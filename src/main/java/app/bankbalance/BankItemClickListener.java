package app.bankbalance;

import android.content.Intent;
import android.view.View;

import util.SharedState;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.CheckBankBalanceActivity;

/**
 * position indexes balanceEnquiryNumbers, customerCareNumbers and bankNames, so each array must be
 * longer than position. The icon bytes are the ones captured at bind time.
 */
public final class BankItemClickListener implements View.OnClickListener {
    public final BankListAdapter adapter;
    public final int position;
    public final byte[] imageBytes;

    public BankItemClickListener(BankListAdapter adapter, int position, byte[] imageBytes) {
        this.adapter = adapter;
        this.position = position;
        this.imageBytes = imageBytes;
    }

    @Override
    public final void onClick(View view) {
        // Written to static fields of SharedState before the screen starts, and each click overwrites
        // them.
        SharedState.balanceEnquiryNumber = adapter.balanceEnquiryNumbers[this.position];
        SharedState.customerCareNumber = adapter.customerCareNumbers[this.position];
        adapter.bankIntent = new Intent(this.adapter.activity, CheckBankBalanceActivity.class);
        adapter.bankIntent.putExtra("bank_name", adapter.bankNames[this.position]);
        this.adapter.bankIntent.putExtra("bank_img", this.imageBytes);
        adapter.activity.startActivity(adapter.bankIntent);
    }
}
