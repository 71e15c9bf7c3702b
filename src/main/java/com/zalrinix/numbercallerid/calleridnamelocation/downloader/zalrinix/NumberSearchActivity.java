/*
 * Lets the user pick a country code and type a number, then shows a place, an operator and a map
 * marker for it. For India, a 10-digit number not starting with '0' is looked up by its leading
 * digits in a local database prepared in onCreate. The row's place text is then geocoded onto the
 * map. For any other country, the country name taken from the spinner label is geocoded and the
 * operator shows as "Unknown". Meanwhile a network-provider location listener reverse-geocodes the
 * device position and dismisses the blocking progress dialog shown at startup. The latitude and
 * longitude fields are written by the listener, by database rows and by showLocation, and they
 * feed the "show map" link.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.zalrinix;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import util.AppGlobals;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import adlisteners.InitializationListener;
import adlisteners.NativeAdListener;
import adlisteners.AdFailureListener;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import androidx.core.content.ContextCompat;

import database.DatabaseHelper;
import data.DatabaseManager;
import util.StringBuilders;
import com.google.android.gms.maps.CameraUpdateFactory;

public class NumberSearchActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Each entry has the form "(Name)+code". Index 0 is what the spinner selects first.
     * SearchClickListener compares the selected entry verbatim against "(India)+91" and "(United
     * States of America)+1", and showNumberResult pulls the name out from between the parentheses,
     * so a changed label format would break both.
     */
    public static String[] COUNTRIES = new String[]{"(India)+91", "(United States of America)+1", "(Afghanistan)+93", "(Aland Islands)+358", "(Albania)+355", "(Algeria)+213", "(American Samoa)+1", "(Andorra)+376", "(Angola)+244", "(Anguilla)+1", "(Antarctica)+672", "(Antigua)+1", "(Argentina)+54", "(Armenia)+374", "(Aruba)+297", "(Australia)+61", "(Austria)+43", "(Azerbaijan)+994", "(Bahamas)+1", "(Bahrain)+973", "(Bangladesh)+880", "(Barbados)+1", "(Belarus)+375", "(Belgium)+32", "(Belize)+501", "(Benin)+229", "(Bermuda)+1", "(Bhutan)+975", "(Bolivia)+591", "(Bosnia and Herzegovina)+387", "(Botswana)+267", "(Brazil)+55", "(British Indian Ocean Territory)+246", "(Brunei)+673", "(Bulgaria)+359", "(Burkina Faso)+226", "(Burundi)+257", "(Cambodia)+855", "(Cameroon)+237", "(Canada)+1", "(Cape Verde Islands)+238", "(Cayman Islands)+345", "(Central African Republic)+236", "(Chad)+235", "(Chile)+56", "(China)+86", "(Christmas Island)+61", "(Cocos Island)+61", "(Colombia)+57", "(Comoros)+269", "(Cook Islands)+682", "(Costa Rica)+506", "(Cote D'Ivoire)+225", "(Croatia)+385", "(Cuba)+53", "(Cyprus)+537", "(Czech Republic)+420", "(Denmark)+45", "(Djibouti)+253", "(Dominica)+1 767", "(Dominican Republic)+1 849", "(Ecuador)+593", "(Egypt)+20", "(El Salvador)+503", "(Equatorial Guinea)+240", "(Eritrea)+291", "(Estonia)+372", "(Ethiopia)+251", "(Falkland Islands)+500", "(Faroe Islands)+298", "(Finland)+358", "(France)+33", "(French Guiana)+594", "(French Polynesia)+689", "(Gabon)+241", "(Gambia)+220", "(Georgia)+995", "(Germany)+49", "(Ghana)+233", "(Gibraltar)+350", "(Greece)+30", "(Greenland)+299", "(Grenada)+1 473", "(Guadeloupe)+590", "(Guam)+1 671", "(Guatemala)+502", "(Guernsey)+44", "(Guinea)+224", "(Guinea-Bissau)+245", "(Guyana)+595", "(Haiti)+509", "(Honduras)+504", "(Hong Kong)+852", "(Hungary)+36", "(Iceland)+354", "(Indonesia)+62", "(Iran)+98", "(Iraq)+964", "(Ireland)+353", "(Isle of Man)+44", "(Israel)+972", "(Italy)+39", "(Jamaica)+1 876", "(Japan)+81", "(JERSEY)+44", "(Jordan)+962", "(Kazakhstan)+962", "(Kenya)+254", "(Latvia)+371", "(Lebanon)+961", "(Lesotho)+266", "(Liberia)+231", "(Libya)+218", "(Liechtenstein)+423", "(Lithuania)+370", "(Luxembourg)+352", "(Macao)+853", "(Macedonia)+389", "(Madagascar)+261", "(Malawi)+265", "(Malaysia)+60", "(Maldives)+960", "(Mali)+223", "(Malta)+356", "(Marshall Islands)+692", "(Martinique)+596", "(Mauritania)+222", "(Mauritius)+230", "(Mayotte)+262", "(Mexico)+52", "(Micronesia)+691", "(Moldova)+373", "(Monaco)+377", "(Mongolia)+976", "(Montenegro)+382", "(Montserrat)+1664", "(Morocco)+212", "(Mozambique)+258", "(Myanmar)+95", "(Namibia)+264", "(Nauru)+674", "(Nepal)+977", "(Netherlands)+31", "(Netherlands Antilles)+599", "(New Caledonia)+687", "(New Zealand)+64", "(Nicaragua)+505", "(Niger)+227", "(Nigeria)+234", "(Niue)+683", "(Norfolk Island)+672", "(North Korea)+1 670", "(Norway)+47", "(Oman)+968", "(Pakistan)+92", "(Palau)+680", "(Palestine)+970", "(Panama)+507", "(Papua New Guinea)+675", "(Paraguay)+595", "(Peru)+51", "(Philippines)+63", "(Poland)+48", "(Portugal)+351", "(Puerto Rico)+1 939", "(Qatar)+974", "(Romania)+40", "(Russia Federation)+7", "(Rwanda)+250", "(Saint Barthelemy)+590", "(Slovenia)+386", "(South Africa)+27", "(Spain)+34", "(Sudan)+249", "(Suriname)+597", "(Swaziland)+268", "(Sweden)+46", "(Switzerland)+41", "(Taiwan)+886", "(Tajikistan)+992", "(Tanzania)+255", "(Thailand)+66", "(Timor-leste)+670", "(Togo)+228", "(Tokelau)+690", "(Tonga)+676", "(Trinidad and Tobago)+1 868", "(Tunisia)+216", "(Turkey)+90", "(Turkmenistan)+993", "(Turks and Caicos Island)+1 649", "(Tuvalu)+688", "(Uganda)+256", "(Ukraine)+380", "(United Arab Emirates)+971", "(United Kingdom)+44", "(Uruguay)+598", "(US Virgin Islands)+1 284", "(Uzbekistan)+998", "(Vanuatu)+678", "(Venezuela)+58", "(Wallis and Futuna)+681", "(Yemen)+967", "(Zambia)+260", "(Zimbabwe)+263"};
    /**
     * Kept between searches so the previous result set can be closed before a new query replaces
     * it.
     */
    public Cursor cursor;
    public DatabaseManager dbManager;
    public EditText mobileNumberInput;

    public ProgressDialog progressDialog;
    public GoogleMap googleMap;
    public String mobileNumber;
    public ImageView closeImage, callScreenImage;
    public Spinner countrySpinner;
    public TextView numberText, callScreenText, operatorText;
    public RelativeLayout resultLayout;
    /**
     * Both fields stay null until a location update, a database row or a geocoded place sets them,
     * so the map link can fire before either holds a value.
     */
    public Double latitude;
    public Double longitude;
    public LocationManager locationManager;
    /**
     * One shared listener instance, so that the removeUpdates call in onDestroy unregisters the
     * same object that was registered in onCreate or onRequestPermissionsResult.
     */
    public LocationHandler locationHandler = new LocationHandler();
    public LinearLayout adLayout, showMapLayout;
    public CardView nativeMainCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchnumber);

        // Ads are only requested when a network is available. Offline, no loader is built and the
        // rest of the screen still sets up.
        if (App.isNetworkAvailable(NumberSearchActivity.this)) {
            MobileAds.initialize(NumberSearchActivity.this, new InitializationListener());
            AdLoader.Builder builder = new AdLoader.Builder(NumberSearchActivity.this, SplashActivity.nativeAdUnitId);

            builder.forNativeAd(new NativeAdListener(NumberSearchActivity.this));

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Native video ads start with sound on. These options are wrapped into the options
            // parcel passed to the loader below.
            videoOptionsBuilder.startMuted = false;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

            try {
                builder.adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }

            builder.withAdListener(new AdFailureListener());
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        // Request code 1 is the value onRequestPermissionsResult checks. The prompt is
        // asynchronous, so the code below continues before the user answers.
        ActivityCompat.requestPermissions(NumberSearchActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);


        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        progressDialog = new ProgressDialog(NumberSearchActivity.this);
        progressDialog.setMessage("Please Wait ...!!!!");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by the user. It is dismissed by the first location update
        // (LocationHandler.onLocationChanged), or when the location permission is refused.
        progressDialog.show();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map1);
        // onMapReady stores the map later. showLocation dereferences that stored map, so it relies
        // on the callback having arrived before the first search draws a marker.
        mapFragment.getMapAsync(NumberSearchActivity.this);


        if (ContextCompat.checkSelfPermission(NumberSearchActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(NumberSearchActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Updates come from the network provider at most every 1000 ms or 10 m of movement.
            // They are registered here if either location permission is already held at this
            // moment, else in onRequestPermissionsResult once the prompt grants it.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 10.0F, locationHandler);
        }

        showMapLayout = (LinearLayout) findViewById(R.id.showMap);
        numberText = (TextView) findViewById(R.id.textView1);
        callScreenText = (TextView) findViewById(R.id.textViewCallScreen);
        operatorText = (TextView) findViewById(R.id.operator);
        callScreenImage = (ImageView) findViewById(R.id.imageViewCallScreen);
        resultLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);
        RelativeLayout findButton = (RelativeLayout) findViewById(R.id.find);
        mobileNumberInput = (EditText) findViewById(R.id.mobile_number);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               onBackPressed();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mobileNumberInput.setText("");
                resultLayout.setVisibility(View.GONE);
            }
        });
        mobileNumberInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                resultLayout.setVisibility(View.GONE);
            }
        });
        showMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a maps directions URL from the current fields, e.g.
                // "...daddr=28.61,77.2". If neither field is set yet, Java string concatenation
                // writes "null,null" into the URL.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude)));
            }
        });
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int height = point.y;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(point.x - 50, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.x = 0;
        layoutParams.y = (int) (((double) (height * 3)) / 4.5d);
        countrySpinner = (Spinner) findViewById(R.id.country_code);
        // The spinner's closed view uses the app's row layout, while the open list uses the
        // platform's dropdown row.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinnercountry, COUNTRIES);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(arrayAdapter);
        // The listener fires for the initial selection as well, which clears the input and hides
        // the result panel.
        countrySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener());
        this.dbManager = new DatabaseManager(this);
        // Creating and closing the database through the helper makes sure the target path exists
        // before copyDataBase writes into it.
        DatabaseHelper databaseHelper = this.dbManager.databaseHelper;
        // Create the database file first if it does not exist yet
        if (!new File(StringBuilders.appendAndBuild(new StringBuilder(), DatabaseHelper.DB_PATH, DatabaseHelper.DB_NAME)).exists()) {
            databaseHelper.getReadableDatabase();
            databaseHelper.close();
        }
        // The copy runs on every launch, not only the first one. A failed copy is turned into an
        // Error, so the activity crashes instead of searching an empty database.
        try {
            databaseHelper.copyDataBase();
        } catch (IOException unused) {
            throw new Error("ErrorCopyingDataBase");
        }
        try {
            // A failure here is only printed. dbManager stays in place, and later lookups throw
            // inside the try in SearchClickListener, which shows no result.
            this.dbManager.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The search listener is attached last, after the database is ready, so a tap cannot query
        // before the copy has run.
        findButton.setOnClickListener(new SearchClickListener());
    }

    public NumberSearchActivity() {
        new ArrayList<>();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code belong to someone else and are ignored.
        if (requestCode != 1) {
            return;
        }
        // An empty result array means the prompt was interrupted, and it is treated like a
        // refusal. Refusal dismisses the dialog, because no location update will ever arrive to
        // close it.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 10.0F, locationHandler);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops callbacks that would otherwise touch the dialog and fields of a
        // destroyed activity.
        locationManager.removeUpdates(locationHandler);
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // This reference is what showLocation clears, animates and marks. Until this callback runs
        // the field is null.
        this.googleMap = googleMap;
        if (ContextCompat.checkSelfPermission(NumberSearchActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(NumberSearchActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        }
    }

    /**
     * Registered with the network provider. Each update overwrites the shared coordinates, so the
     * "show map" link points at the device position until a search replaces it.
     */
    public class LocationHandler implements LocationListener{

        @Override
        public void onLocationChanged(Location location) {
            // These writes replace any coordinates a search has set, so a later movement of 10 m
            // or more moves the map link back to the device.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LatLng myCoordinates = new LatLng(latitude, longitude);

            /*---------- to get City-Name from coordinates ------------- */
            String address = null;
            String cityName = null;
            String stateName = null;
            String postalCode = null;
            String countryName = null;
            Geocoder gcd = new Geocoder(NumberSearchActivity.this, Locale.getDefault());
            List<Address> addresses;
            try {
                // Asks the platform geocoder for at most one address at the new position. This
                // call performs network I/O on the main thread.
                addresses = gcd.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    countryName = addresses.get(0).getCountryName();
                    stateName = addresses.get(0).getAdminArea();
                    cityName = addresses.get(0).getLocality();
                    postalCode = addresses.get(0).getPostalCode();
                    address = addresses.get(0).getAddressLine(0);
                }
                // Dismissing on every update is harmless once the dialog is gone. The first update
                // is the one that frees the screen.
                progressDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                // A geocoder failure still releases the dialog, so the screen never stays blocked
                // by an I/O error.
                progressDialog.dismiss();
            }
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
    /**
     * Reacts to a change of country by resetting the screen, because a shown result belongs to the
     * previous country.
     */
    public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(NumberSearchActivity.this.getResources().getColor( R.color.white));
            // Clearing the input forces the user to re-enter the number for the new country before
            // searching again.
            NumberSearchActivity.this.mobileNumberInput.setText("");
            NumberSearchActivity.this.resultLayout.setVisibility(View.GONE);
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(NumberSearchActivity.this.countrySpinner.getSelectedItem());
            sb.toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Validates the typed number and picks a branch. Only a 10-digit input not starting with '0'
     * gets a result: an India database lookup or a country-level result. Every other length shows
     * the invalid-number dialog.
     */
    public class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The keyboard is hidden only when an editor is taking input, which gives the result
            // panel room.
            if (((InputMethodManager) NumberSearchActivity.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
                ((InputMethodManager) NumberSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(NumberSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Resets the icon before each search. The India branch sets the same image again after
            // its lookup.
            NumberSearchActivity.this.callScreenImage.setImageResource(R.drawable.landline);
            NumberSearchActivity.this.mobileNumber = String.valueOf(NumberSearchActivity.this.mobileNumberInput.getText());
            // The length chain is checked in order: 4, 10, 5 to 9, more than 4 (that is, 11 and
            // up), then 0 to 3. For example, "12345" and "12345678901" both reach the dialog, and
            // only length 10 goes further.
            if (NumberSearchActivity.this.mobileNumber.length() == 4) {
                showInvalidNumberDialog();
            } else if (NumberSearchActivity.this.mobileNumber.length() == 10) {
                if (NumberSearchActivity.this.mobileNumber.charAt(0) != '0') {
                    if (NumberSearchActivity.this.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("(India)+91")) {
                        try {
                            // Lookups are keyed by the first four digits only, so "9876543210"
                            // queries prefix "9876". Every number sharing those digits gets the
                            // same operator and place. The previous search's cursor is closed first.
                            if (NumberSearchActivity.this.cursor != null) {
                                NumberSearchActivity.this.cursor.close();
                            }
                            NumberSearchActivity.this.cursor = NumberSearchActivity.this.dbManager.getNumberDetails(NumberSearchActivity.this.mobileNumber.substring(0, 4));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        NumberSearchActivity.this.callScreenImage.setImageResource(R.drawable.landline);
                        // When the query failed or found no row, the result panel stays as it was
                        // and nothing is shown. Otherwise every row rewrites the same views, so
                        // with several matches the last row's values remain.
                        if (NumberSearchActivity.this.cursor != null && NumberSearchActivity.this.cursor.moveToFirst()) {
                            do {
                                if (NumberSearchActivity.this.numberText != null) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(NumberSearchActivity.this.mobileNumberInput.getText().toString());
                                    NumberSearchActivity.this.numberText.setText(sb);
                                }
                                if (NumberSearchActivity.this.callScreenText != null) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(NumberSearchActivity.this.cursor.getString(2));
                                    // Keeps the text before the first run of '+' signs, then
                                    // before the first run of ')' below. For example,
                                    // "Delhi)+North" becomes "Delhi", and a value with neither
                                    // character passes through whole. That text is geocoded, while
                                    // the view shows the full column value.
                                    String[] split = sb2.toString().split("\\++");
                                    Log.e("numbervalue", split[0]);
                                    String[] split2 = split[0].split("\\)+");
                                    NumberSearchActivity.this.showLocation(split2[0]);
                                    NumberSearchActivity.this.callScreenText.setText(sb2);
                                }
                                if (NumberSearchActivity.this.operatorText != null) {
                                    StringBuilder sb3 = new StringBuilder();
                                    // Column 1 holds the operator text shown to the user.
                                    sb3.append(NumberSearchActivity.this.cursor.getString(1));
                                    NumberSearchActivity.this.operatorText.setText(sb3);
                                }
                                if (NumberSearchActivity.this.operatorText != null) {
                                    // Columns 4 and 5 overwrite the same latitude and longitude
                                    // fields that showLocation and LocationHandler write. Whichever
                                    // ran last holds the value.
                                    NumberSearchActivity.this.latitude = NumberSearchActivity.this.cursor.getDouble(4);
                                    NumberSearchActivity.this.longitude = NumberSearchActivity.this.cursor.getDouble(5);
                                }
                                // The panel becomes visible only once a row was read, so a search
                                // with no match leaves it hidden after a previous clear.
                                if (NumberSearchActivity.this.resultLayout != null) {
                                    NumberSearchActivity.this.resultLayout.setVisibility(View.VISIBLE);
                                }
                            } while (NumberSearchActivity.this.cursor.moveToNext());
                        }
                    } else if (NumberSearchActivity.this.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("(United States of America)+1")) {
                        // The US and the catch-all branch make the same call. Neither touches the
                        // database, so the number itself does not affect the result beyond passing
                        // the length check.
                        NumberSearchActivity.showNumberResult(NumberSearchActivity.this, NumberSearchActivity.this.countrySpinner.getSelectedItem().toString());
                    } else {
                        NumberSearchActivity.showNumberResult(NumberSearchActivity.this, NumberSearchActivity.this.countrySpinner.getSelectedItem().toString());
                    }
                } else {
                    showInvalidNumberDialog();
                }
            } else if (NumberSearchActivity.this.mobileNumber.length() > 4 && NumberSearchActivity.this.mobileNumber.length() < 10) {
                // Lengths 5 to 9 end here. The next branch catches 11 and more, and the final else
                // catches 0 to 3.
                showInvalidNumberDialog();
            } else if (NumberSearchActivity.this.mobileNumber.length() > 4) {
                showInvalidNumberDialog();
            } else {
                showInvalidNumberDialog();
            }
        }

        /**
         * Builds the dialog by filling the builder's parameter block directly, with a single OK
         * button that cancels it.
         */
        public void showInvalidNumberDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(NumberSearchActivity.this);
            AlertController.AlertParams alertParams = builder.P;
            alertParams.mTitle = "Confirm";
            alertParams.mMessage = "Please enter a valid mobile Number";
            alertParams.mPositiveButtonText = "OK";
            alertParams.mPositiveButtonListener = new DialogCancelListener();
            builder.create().show();
        }

        /**
         * Cancelling rather than dismissing fires any cancel listener as well as closing the
         * dialog.
         */
        public class DialogCancelListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }

        }
    }
    /**
     * Fills the result panel for countries without a database. It shows the typed number, the
     * country name from the label, and "Unknown" as the operator, and it geocodes that name onto
     * the map.
     */
    public static void showNumberResult(NumberSearchActivity numberSearchActivity, String countryLabel) {
        if (numberSearchActivity.numberText != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(numberSearchActivity.mobileNumberInput.getText().toString());
            numberSearchActivity.numberText.setText(sb);
        }
        if (numberSearchActivity.callScreenText != null) {
            // Worked case: "(Germany)+49" splits on '(' into "" and "Germany)+49". The second
            // piece splits on ')' into "Germany" and "+49", so "Germany" is both shown and
            // geocoded. A label with no '(' would throw at index 1.
            String[] split = countryLabel.split("\\(+");
            String[] split2 = split[1].split("\\)+");
            Log.e("numbervalue", split2[0]);
            numberSearchActivity.showLocation(split2[0]);
            numberSearchActivity.callScreenText.setText(split2[0]);
        }
        // Without a database row there is no operator to show, so a fixed placeholder is used.
        if (numberSearchActivity.operatorText != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Unknown");
            numberSearchActivity.operatorText.setText(sb2);
        }
        if (numberSearchActivity.resultLayout != null) {
            numberSearchActivity.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are counted; the ad is shown when the counter was at 1, then it starts over
        int backPressCount = AppGlobals.backPressCount;
        // finish() only schedules the close, so the counter logic below still runs. With the
        // counter at 0, the first press sets it to 1 and the second shows the ad and resets it.
        finish();
        int nextCount;
        if (backPressCount == 1) {
            App.showInterstitialAd();
            nextCount = 0;
        } else {
            nextCount = AppGlobals.backPressCount + 1;
        }
        AppGlobals.backPressCount = nextCount;
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading a new interstitial when none is held keeps one ready for the back press that
        // shows it.
        if(App.interstitialAd == null) {
            App.loadInterstitialAd();
        }


    }

    /**
     * Forward-geocodes a place name and moves the map to it. Nothing happens when the platform has
     * no geocoder, and an I/O failure is only printed.
     */
    public void showLocation(String city) {
        if (Geocoder.isPresent()) {
            try {
                // Getting a maximum of 5 addresses that match the input text
                List<Address> addresses = new Geocoder(
                        NumberSearchActivity.this).getFromLocationName(
                        city, 5);

                new ArrayList<>(addresses.size());
                Iterator<Address> it = addresses.iterator();
                // The loop ends only through the return when the iterator runs out. Addresses
                // lacking latitude or longitude are skipped.
                while (true) {
                    boolean hasCoordinates = false;

                    if (it.hasNext()) {
                        Address next = it.next();
                        if (next.hasLatitude()) {
                            if (next.hasLongitude()) {
                                hasCoordinates = true;
                            }
                        }
                        if (hasCoordinates) {
                            if (!next.hasLatitude()) {
                            } else if (!next.hasLongitude()) {
                            } else {
                                // Every address with coordinates replaces the previous marker and
                                // camera target, so with several matches the last one in the list
                                // is what the user sees.
                                LatLng latLng = new LatLng(next.getLatitude(),
                                        next.getLongitude());
                                // The "Show map" link opens the place that is marked.
                                latitude = latLng.latitude;
                                longitude = latLng.longitude;
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                markerOptions.title = latLng.latitude + " : " + latLng.longitude;
                                // Remove the markers of the previous search
                                try {
                                    // Clearing through the map's delegate removes the previous
                                    // search's marker before the new one is added, and a binder
                                    // failure is rethrown unchecked.
                                    this.googleMap.delegate.clear();
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                                // Zoom level 5 frames a region rather than a street, which suits a
                                // city or country name. The camera animates while the marker is
                                // placed at once.
                                this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.0F));
                                this.googleMap.addMarker(markerOptions);
                            }
                        }

                    } else {
                        return;
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
