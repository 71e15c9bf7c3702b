package com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import model.RechargePlan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans of the operator and circle chosen in RechargePlanActivity (extras "a" operator code, "b"
 * circle name, "c" circle code), fetched with a POST of the form fields operator and circle to
 * SplashActivity.VpnRechargeData(). PlansResponseListener fills planList and shows the result.
 */
public class ShowRechargePlansActivity extends AppCompatActivity {
    public static List<RechargePlan> planList = new ArrayList<>();
    public static ListView planListView;
    public PlanAdapter planAdapter;
    public View loadingView;
    public View resultLayout;
    public String operatorCode;
    public String circleName;
    public String circleCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showrechargeplans);
        operatorCode = getIntent().getStringExtra("a");
        circleName = getIntent().getStringExtra("b");
        circleCode = getIntent().getStringExtra("c");
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.txt_plans_operator)).setText(operatorCode);
        ((TextView) findViewById(R.id.txt_plans_circle)).setText(circleName);
        loadingView = findViewById(R.id.plans_loading);
        resultLayout = findViewById(R.id.plans_result);
        planListView = findViewById(R.id.lv_plans);
        // Plans of an earlier visit are not shown while this request runs.
        planList.clear();
        planAdapter = new PlanAdapter(this, planList);
        loadingView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        requestPlans();
    }

    public final void requestPlans() {
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, SplashActivity.VpnRechargeData(),
                new PlansResponseListener(this), new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(ShowRechargePlansActivity.this, R.string.plans_load_error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("operator", operatorCode == null ? "" : operatorCode);
                params.put("circle", circleCode == null ? "" : circleCode);
                return params;
            }
        };
        queue.add(request);
    }

    @Override
    public final void onBackPressed() {
        super.finish();
    }

    /**
     * One row per plan: price, validity, talktime, details and the date the plan was updated.
     */
    public static final class PlanAdapter extends BaseAdapter {
        public final ShowRechargePlansActivity activity;
        public final List<RechargePlan> plans;
        public final LayoutInflater inflater;

        public PlanAdapter(ShowRechargePlansActivity activity, List<RechargePlan> plans) {
            this.activity = activity;
            this.plans = plans;
            this.inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return plans.size();
        }

        @Override
        public Object getItem(int position) {
            return plans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : inflater.inflate(R.layout.item_rechargeplan_row, parent, false);
            RechargePlan plan = plans.get(position);
            ((TextView) row.findViewById(R.id.txt_plan_price)).setText(activity.getString(R.string.plans_price_format, plan.getPrice()));
            ((TextView) row.findViewById(R.id.txt_plan_validity)).setText(activity.getString(R.string.plans_validity_format,
                    plan.getValidity().isEmpty() ? activity.getString(R.string.plans_not_given) : plan.getValidity()));
            // A plan without talktime is shown as not given rather than 0.
            ((TextView) row.findViewById(R.id.txt_plan_talktime)).setText(activity.getString(R.string.plans_talktime_format,
                    plan.getTalktime() == null ? activity.getString(R.string.plans_not_given) : new DecimalFormat("0.##").format(plan.getTalktime())));
            ((TextView) row.findViewById(R.id.txt_plan_detail)).setText(plan.getDetail());
            ((TextView) row.findViewById(R.id.txt_plan_updated)).setText(activity.getString(R.string.plans_updated_format, plan.getUpdated()));
            return row;
        }
    }
}
