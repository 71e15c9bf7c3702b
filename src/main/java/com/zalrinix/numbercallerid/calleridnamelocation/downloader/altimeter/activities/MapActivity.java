/*
 * Shows a map centred on a position passed in the launching intent. It draws a night style, a
 * shaded circle around the point and a marker whose title holds the reverse-geocoded address and
 * whose snippet holds the altitude. onCreate reads the latitude, longitude and altitude extras,
 * fills the point-A text views and registers for the map; onMapReady then draws everything and
 * attaches the map and marker click callbacks. DownloadTask and ParserTask form a chain: the first
 * fetches text from a URL off the main thread and hands it to the second, which parses directions
 * JSON and replaces the single route polyline. Back presses are counted in shared AppGlobals
 * state.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import util.AppGlobals;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import defaults.LocationDefaults;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.common.util.IOUtils;

import mapevents.MapEventCallback;

import app.location.MapMarkerCallback;

import org.json.JSONObject;

import routing.DirectionsParser;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

import com.google.android.gms.maps.internal.IOnMapClickListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MapActivity extends FragmentActivity implements com.google.android.gms.maps.OnMapReadyCallback
{
    /**
     * The A views show the launch point's coordinates and address, which are set once in onCreate.
     */
    public TextView latLongViewA,latLongViewB,addressViewA,addressViewB;
    /**
     * addressB and coordinatesB start as copies of the A values, and they are set only when
     * geocoding in onCreate succeeds.
     */
    public String addressA, addressB, coordinatesA, coordinatesB;
    public double latitude,longitude,altitude,initialAltitude,startLatitude,startLongitude,endLatitude,endLongitude,altitudeB;

    public com.google.android.gms.maps.GoogleMap map;
    /**
     * Positions placed on the map, in order. onMapReady appends the launch location to this list.
     */
    public ArrayList<LatLng> routePoints;
    public com.google.android.gms.maps.model.Circle circle;
    public LatLng location,origin,destination;
    /**
     * Each new marker is appended here, and markerIndex records the slot it took, so
     * markers.get(markerIndex) is always the latest marker.
     */
    public ArrayList<Marker> markers = new ArrayList<Marker>();
    public int markerIndex;
    public Marker marker = null;
    /**
     * The one route polyline currently on the map. ParserTask removes it before drawing a
     * replacement.
     */
    public Polyline routeLine;
    /**
     * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap and wraps it
     * as a marker icon through the Maps bitmap factory delegate. The drawable must report a
     * positive intrinsic width and height, because Bitmap.createBitmap rejects sizes of zero or
     * less. The delegate must already be set up, and checkNotNull turns its absence into an
     * immediate failure. Remote errors are rethrown as RuntimeRemoteException.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor createMarkerIcon(Context context, int drawableResId) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableResId);
        // The bounds must match the bitmap size; otherwise draw() paints into an empty rectangle
        // and the icon comes out blank.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            IBitmapDescriptorFactoryDelegate factory = BitmapDescriptorFactory.delegate;
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            com.google.android.gms.dynamic.ObjectWrapper wrappedBitmap = factory.fromBitmap(bitmap);
            return new com.google.android.gms.maps.model.BitmapDescriptor(wrappedBitmap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    public int counter=0;




    // Called once the map of the fragment is ready
    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap)
    {
        // The map is kept in a field because ParserTask later draws routes on it. location is
        // built from the coordinates read in onCreate.
        map = googleMap;
        location = new LatLng(latitude, longitude);

        // Load the night style from the raw resource and apply it to the map
        InputStream styleStream = getResources().openRawResource(R.raw.map_night);
        MapStyleOptions mapStyle;
        try {
            // The raw style JSON is copied fully into memory, with copyStream closing both
            // streams, then decoded as UTF-8 for MapStyleOptions. A read failure surfaces as
            // Resources.NotFoundException.
            ByteArrayOutputStream styleBytes = new ByteArrayOutputStream();
            IOUtils.copyStream(styleStream, styleBytes, true);
            mapStyle = new MapStyleOptions(new String(styleBytes.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource 2131820561: " + e.toString());
        }
        try {
            map.delegate.setMapStyle(mapStyle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

            CircleOptions options = new CircleOptions();
            if (location == null) {
                throw new NullPointerException("center must not be null.");
            }
            options.center = location;
            // The radius is in metres, so the shaded zone spans 800 m around the point, and stroke
            // width 0 leaves no outline. The colours are #AARRGGBB with alpha 0x22 (34/255, about
            // 13% opacity), so the map stays visible underneath.
            options.radius = 800;
            options.strokeWidth = 0;
            options.strokeColor = Color.parseColor("#2271cce7");
            options.fillColor = Color.parseColor("#2223C975");
            try {
                circle = new com.google.android.gms.maps.model.Circle(map.delegate.addCircle(options)); //draw circle
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

        //--->>>>Move the camera to the location<<<----
        map.moveCamera(CameraUpdateFactory.newLatLng(location));
        // moveCamera centres on the point at once at the current zoom, and animateCamera then
        // eases to zoom level 10 on the same point.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 10));


        try {
            // Map taps are delivered to MapEventCallback, which is given this activity.
            map.delegate.setOnMapClickListener(new IOnMapClickListener(new MapEventCallback(this)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }


                    MarkerOptions markerOptions = new MarkerOptions();
                    // If geocoding throws, the marker is still drawn, its title without an address.
                    markerOptions.icon = createMarkerIcon(getApplicationContext(), R.drawable.a);
                    markerOptions.position(location);
                    // The title is "Location:" joined to the address with no space, e.g.
                    // "Location:1 Main St". The snippet shows the altitude extra as a double, e.g.
                    // "Altitude is:120.0".
                    markerOptions.title = "Location:";
                    try {
                        markerOptions.title += getAddress(latitude, longitude);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    markerOptions.snippet = "Altitude is:" + altitude;
                    marker = map.addMarker(markerOptions);

                // After the null check, the info window opens at once, showing the title and
                // snippet without a tap.
                if (marker != null) {
                    try {
                        marker.delegate.showInfoWindow();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }



                routePoints.add(location);

                // markerIndex takes the current size and is then used as the insert index, so the
                // add appends at the end. For example, with 2 markers the new one lands at index 2
                // and markerIndex stays 2.
                markerIndex = markers.size();
                markers.add(markerIndex, marker); //to get the location points of markers in an ordered array


        try {
            // Marker taps are delivered to MapMarkerCallback, which is given this activity.
            map.delegate.setOnMarkerClickListener(new com.google.android.gms.maps.internal.IOnMarkerClickListener(new MapMarkerCallback(this)));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        App.isNetworkAvailable(this);

        // Missing extras fall back to LocationDefaults.defaultCoordinate. The altitude comes from
        // the extra named "altimeter".
        latitude = getIntent().getDoubleExtra("latitude", LocationDefaults.defaultCoordinate);
        longitude = getIntent().getDoubleExtra("longitude", LocationDefaults.defaultCoordinate);
        altitude = getIntent().getDoubleExtra("altimeter", LocationDefaults.defaultCoordinate);
        // initialAltitude and the start coordinates keep the values the activity was launched
        // with.
        initialAltitude = altitude ;

        startLatitude = latitude;
        startLongitude = longitude;

        Log.d("latlong:", "" + latitude + "," + longitude + null);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // Registers this activity as the map-ready callback. The map-ready method runs later with the map.
        mapFragment.getMapAsync(this);



        // onMapReady appends to routePoints, so this list must exist before that callback runs; it
        // is built later in this same onCreate call.
        routePoints = new ArrayList();
        latLongViewA = findViewById(R.id.textLatLongA);
        latLongViewB = findViewById(R.id.textLatLongB);
        addressViewA = findViewById(R.id.textAddA);
        addressViewB = findViewById(R.id.textAddB);

        //--->>>>Back button<<<-----
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        //----->>>>>Info dialog<<<<-------

        findViewById(R.id.img_mapinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MapActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_box_information, null);
                AlertDialog dialog = builder.create();
                // The inflated layout is attached by setting the controller's view fields directly
                // on the created dialog, with no layout resource and no custom spacing, before
                // show() builds the window.
                AlertController controller = dialog.alertController;
                controller.mView = dialogLayout;
                controller.mViewLayoutResId = 0;
                controller.mViewSpacingSpecified = false;
                // Touches outside the dialog do not close it. The cancel button's
                // DismissDialogListener does.
                dialog.setCanceledOnTouchOutside(false);

                RelativeLayout cancel = dialogLayout.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();
            }
        });

        try {
            // Geocoding runs synchronously here. All the A and B values sit in one try, so if no
            // address is found, neither the address nor the coordinates text is set, and addressB
            // and coordinatesB stay null.
            addressA = getAddress(latitude, longitude);
            addressViewA.setText(addressA);
            addressB = addressA;
            coordinatesA = latitude + "," + longitude;
            latLongViewA.setText(coordinatesA);
            coordinatesB = coordinatesA;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches strUrl with HttpURLConnection's default GET and returns the body as one string.
     * readLine drops the line breaks, so a multi-line body comes back joined, which JSON parsing
     * tolerates. On success the reader, the stream and the connection are closed.
     */
    public static String downloadUrl(String strUrl) throws IOException
    {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            URL url = new URL(strUrl);

            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();
        }catch(Exception e){
        }
        try{
            // Connecting to url
            urlConnection.connect();

            // Reading data from url
            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            while( ( line = br.readLine()) != null){
                sb.append(line);
            }

            data = sb.toString();
            br.close();

        }catch(Throwable e){
            // Cleanup errors are swallowed so they cannot replace the exception that is rethrown
            // below.
            try {
                iStream.close();
                urlConnection.disconnect();
            } catch (Exception e2) {
            }
            // The failure reaches the caller rather than an empty answer taken for success.
            throw e;
        }
        iStream.close();
        urlConnection.disconnect();
        return data;
    }


    // Fetches data from url passed
    public final class DownloadTask extends AsyncTask<String, Void, String>
    {
        /**
         * Runs off the main thread. Any failure is logged and turns into an empty string, so no
         * exception reaches onPostExecute.
         */
        @Override
        public final String doInBackground(String... url)
        {

            // For storing data from web service
            String data = "";

            try{
                // Fetching the data from web service
                data = downloadUrl(url[0]);
                Log.d("DownloadTask","DownloadTask : " + data);
            }catch(Exception e){
                Log.d("Background Task",e.toString());
            }
            return data;
        }

        // Executes in UI thread, after the execution of
        // doInBackground()
        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);

            // A ParserTask is started even for an empty result. An empty string fails JSON
            // parsing, so the user then sees the "No route is found" toast.
            ParserTask parserTask = new ParserTask();

            // Invokes the thread for parsing the JSON data
            parserTask.execute(result);

        }
    }

    /** Parses the downloaded JSON into lists of route points */
    public final class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>> >{

        // Parsing the data in non-ui thread
        @Override
        public final List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            // Any parse failure, including the empty string from DownloadTask, yields null, and
            // onPostExecute reports null with a toast.
            try{
                jObject = new JSONObject(jsonData[0]);
                // Starts parsing data
                routes = DirectionsParser.parse(jObject);
            }catch(Exception e){
                e.printStackTrace();
                routes = null;
            }
            return routes;
        }

        // Executes in UI thread, after the parsing process

        @Override
        public final void onPostExecute(List<List<HashMap<String, String>>> result)
        {

            // Each route gets fresh options, so after the loop polylineOptions holds only the last
            // route's points. It stays null when the result is null or empty, which leads to the
            // toast below.
            com.google.android.gms.maps.model.PolylineOptions polylineOptions = null;
            for (int i = 0; result != null && i < result.size(); i++)
            {
                ArrayList<LatLng> points = new ArrayList<>();
                polylineOptions = new com.google.android.gms.maps.model.PolylineOptions();

                List<HashMap<String, String>> path = result.get(i);

                for (int j = 0; j < path.size(); j++)
                {
                    HashMap<String, String> point = path.get(j);

                    // Each point map must carry numeric "lat" and "lng" strings; a missing key
                    // makes parseDouble throw.
                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);
                    Log.d("position:", lat + "," + lng);

                    points.add(position);
                }

                for (LatLng position : points) {
                    polylineOptions.points.add(position);
                }
                // The width is in screen pixels, and the colour comes from the white colour
                // resource.
                polylineOptions.width = 8;
                int colorBackground = getResources().getColor(R.color.white);
                polylineOptions.color = colorBackground;
            }

            if (polylineOptions != null)
            {
                // Only one route is kept on the map: the previous line is removed before the new
                // one is added.
                if(routeLine!=null)
                {
                    try {
                        routeLine.delegate.remove(); //removes the old route
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                try {
                    // map is assigned in onMapReady, so drawing needs the map to be ready before a
                    // parse finishes.
                    routeLine = new Polyline(map.delegate.addPolyline(polylineOptions)); //draw the route
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), "No route is found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reverse-geocodes one position with the device locale and returns the first address line of
     * the single best match. The call blocks the calling thread. A null or empty result becomes an
     * IOException, so callers handle "no address" and I/O errors in one catch.
     */
    public final String getAddress(double latitude, double longitude) throws IOException {
        Geocoder geocoder = new Geocoder(MapActivity.this, Locale.getDefault());

        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("No address found");
        }

        Address obj = addresses.get(0);

        return obj.getAddressLine(0);
    }

    /**
     * Reads AppGlobals.backPressCount before finishing. Starting from 0, the first back press raises it to 1, and the
     * next one shows an ad and resets it to 0. Ads therefore appear on every second exit.
     */
    @Override public final void onBackPressed()
    {
        int backCount = AppGlobals.backPressCount;

        // finish() only schedules the close, so the ad check and the counter update below still
        // run in this call.
        finish();

        if(backCount==1)
        {
            App.showInterstitialAd();
            AppGlobals.backPressCount = 0;
        }
        else
        {
            AppGlobals.backPressCount++;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad load is requested only when App holds none, so an ad that is already loaded is
        // kept across resumes.
        if (App.interstitialAd==null)
        { App.loadInterstitialAd(); }
    }


}
