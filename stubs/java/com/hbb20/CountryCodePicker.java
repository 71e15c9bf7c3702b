// Stand-in for the CountryCodePicker view: a spinner of countries and their calling codes, taken from
// libphonenumber, starting on the device's country.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CountryCodePicker extends Spinner {
    private final List<Integer> codes = new ArrayList<>();

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // Countries sorted by name; each label reads e.g. "India (IN) +91".
        TreeMap<String, String> regionsByName = new TreeMap<>();
        for (String region : util.getSupportedRegions()) {
            regionsByName.put(new Locale("", region).getDisplayCountry() + " (" + region + ")", region);
        }
        List<String> labels = new ArrayList<>();
        String deviceRegion = Locale.getDefault().getCountry();
        int selected = 0;
        for (java.util.Map.Entry<String, String> entry : regionsByName.entrySet()) {
            int code = util.getCountryCodeForRegion(entry.getValue());
            if (entry.getValue().equalsIgnoreCase(deviceRegion)) {
                selected = codes.size();
            }
            codes.add(code);
            labels.add(entry.getKey() + " +" + code);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setSelection(selected);
    }

    /** The chosen country's calling code with a leading plus, e.g. "+91". */
    public String getSelectedCountryCodeWithPlus() {
        int position = getSelectedItemPosition();
        return position < 0 || position >= codes.size() ? "" : "+" + codes.get(position);
    }
}
