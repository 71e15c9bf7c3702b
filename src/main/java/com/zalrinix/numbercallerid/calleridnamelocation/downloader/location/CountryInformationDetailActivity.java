/*
 * Shows a detail screen for one country chosen elsewhere. onCreate reads a country name from the
 * launching intent's "data" extra and turns it into an index with a switch on the name's hash
 * code, where each match is confirmed by equals. A second switch on that index writes fixed
 * strings into eight text views and sets a flag drawable, so the two switches must stay in step; a
 * name with no match leaves the index at 65535 and the layout's own contents in place. Alongside,
 * a banner ad is built after layout when App reports a network, and the pause, resume and destroy
 * callbacks forward to that ad view when it exists. Pressing back finishes the screen and then
 * calls App.showInterstitialAd, and onResume calls App.loadInterstitialAd whenever the shared
 * static App.interstitialAd is null.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CountryInformationDetailActivity extends AppCompatActivity {
    /**
     * This view and the seven others like it are looked up once in onCreate, right after
     * setContentView, and then written by the index switch; they are null until onCreate has run.
     */
    public TextView areaText;
    public TextView callingCodeText;
    public TextView capitalText;
    public TextView continentText;
    public TextView countryNameText;
    public TextView currencyText;
    /**
     * Receives a drawable resource id from the same case that fills the text views, so an
     * unmatched name leaves whatever image the layout itself declares.
     */
    public ImageView flagIcon;
    public TextView languageText;

    public TextView populationText;
    /**
     * Assigned only inside loadBannerAd, so it stays null when the network check in onCreate
     * fails.
     */
    public FrameLayout adViewContainer;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created inside the Runnable posted to the container, not directly in onCreate, so it is null
     * until that Runnable runs or for good when loadBannerAd never ran; every lifecycle callback
     * below checks it before use.
     */
    public AdView adView;

    @Override
    public final void onBackPressed() {
        // finish() runs first so the screen is already closing when App.showInterstitialAd is
        // called; super.onBackPressed is never called, so finish() alone ends the activity on
        // back.
        finish();
        App.showInterstitialAd();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call, including the container lookup
        // inside loadBannerAd; with no content view every lookup returns null.
        setContentView(R.layout.activity_country_information_detail);
        // When App.isNetworkAvailable returns false, no ad code runs at all and adView and
        // adViewContainer stay null, which the null checks in onPause, onResume and onDestroy rely
        // on.
        if (App.isNetworkAvailable(this)) {
            loadBannerAd();
        }


        // Each id must exist in activity_country_information_detail, because findViewById returns
        // null for a missing id and the matching setText call below would then throw a
        // NullPointerException.
        countryNameText = findViewById(R.id.txt_country_name);
        capitalText = findViewById(R.id.txt_capital_name);
        continentText = findViewById(R.id.txt_continent_name);
        populationText = findViewById(R.id.txt_population);
        areaText = findViewById(R.id.txt_area);
        languageText = findViewById(R.id.txt_language);
        currencyText = findViewById(R.id.txt_currency);
        callingCodeText = findViewById(R.id.txt_calling_code);
        flagIcon = findViewById(R.id.ic_img_flagicon);
        // The launching intent must carry a non-null "data" string, since a missing extra yields
        // null and the hashCode call below throws. Matching is exact and case-sensitive, so
        // "india" or "India " with a trailing space finds no index.
        String countryName = getIntent().getStringExtra("data");
        // 65535 is the not-found sentinel: no case of the second switch has that value, so it
        // falls to the empty default and nothing is written.
        int c = 65535;

        // Resolve the selected country name to its index
        switch (countryName.hashCode()) {
            // Each case label is String.hashCode of the name tested inside it, and labels run from
            // most negative to most positive. The equals check is what decides, since different
            // strings can share a hash; when it fails, the outer break leaves c at 65535.
            case -2141908065:
                if (countryName.equals("Sierra Leone")) {
                    c = 0;
                    break;
                }
                // Reached when the hash matched but the text did not, so the index stays at the
                // sentinel and the second switch writes nothing.
                break;
            case -2100387967:
                c = 1;
                break;
            // Longer names overflow int arithmetic in String.hashCode, which is why most labels in
            // this first stretch are negative; the index handed out grows in the same order as the
            // labels.
            case -2095341728:
                if (countryName.equals("Israel")) {
                    c = 2;
                    break;
                }
                break;
            case -2074113111:
                if (countryName.equals("Botswana")) {
                    c = 3;
                    break;
                }
                break;
            case -2070403900:
                if (countryName.equals("Jordan")) {
                    c = 4;
                    break;
                }
                break;
            case -2041733735:
                if (countryName.equals("Kosovo")) {
                    c = 5;
                    break;
                }
                break;
            case -2036087297:
                if (countryName.equals("Kuwait")) {
                    c = 6;
                    break;
                }
                break;
            case -2032517217:
                if (countryName.equals("United States")) {
                    c = 7;
                    break;
                }
                break;
            case -2025997777:
                if (countryName.equals("Latvia")) {
                    c = 8;
                    break;
                }
                break;
            case -1997626693:
                if (countryName.equals("Malawi")) {
                    c = 9;
                    break;
                }
                break;
            case -1993568043:
                if (countryName.equals("Mexico")) {
                    c = 10;
                    break;
                }
                break;
            case -1984638431:
                if (countryName.equals("Monaco")) {
                    c = 11;
                    break;
                }
                break;
            case -1955869026:
                if (countryName.equals("Norway")) {
                    c = 12;
                    break;
                }
                break;
            case -1929887963:
                if (countryName.equals("Bosnia and Herzegovina")) {
                    c = 13;
                    break;
                }
                break;
            case -1911679976:
                if (countryName.equals("Panama")) {
                    c = 14;
                    break;
                }
                break;
            case -1898810230:
                if (countryName.equals("Poland")) {
                    c = 15;
                    break;
                }
                break;
            case -1835785125:
                if (countryName.equals("Russia")) {
                    c = 16;
                    break;
                }
                break;
            case -1834479281:
                if (countryName.equals("Rwanda")) {
                    c = 17;
                    break;
                }
                break;
            case -1821978438:
                if (countryName.equals("Serbia")) {
                    c = 18;
                    break;
                }
                break;
            case -1805740532:
                if (countryName.equals("Sweden")) {
                    c = 19;
                    break;
                }
                break;
            case -1797291544:
                if (countryName.equals("Taiwan")) {
                    c = 20;
                    break;
                }
                break;
            // "Turkey" and "Tuvalu" share "Tu", so only the last four characters separate their
            // labels: (v−r)·29791 + (a−k)·961 + (l−e)·31 + (u−y) = 4·29791 − 10·961 + 7·31 − 4 =
            // 119164 − 9610 + 217 − 4 = 109767, and Tuvalu's label is exactly that much above this
            // one.
            case -1778564402:
                if (countryName.equals("Turkey")) {
                    c = 21;
                    break;
                }
                break;
            // Worked check of the gap traced at the Turkey label: −1778454635 − (−1778564402) =
            // 109767.
            case -1778454635:
                if (countryName.equals("Tuvalu")) {
                    c = 22;
                    break;
                }
                break;
            case -1763368164:
                if (countryName.equals("Uganda")) {
                    c = 23;
                    break;
                }
                break;
            case -1726992506:
                if (countryName.equals("Luxembourg")) {
                    c = 24;
                    break;
                }
                break;
            case -1691889586:
                if (countryName.equals("United Kingdom")) {
                    c = 25;
                    break;
                }
                break;
            case -1687873386:
                if (countryName.equals("Barbados")) {
                    c = 26;
                    break;
                }
                break;
            case -1679843352:
                if (countryName.equals("Comoros")) {
                    c = 27;
                    break;
                }
                break;
            case -1628560509:
                if (countryName.equals("Switzerland")) {
                    c = 28;
                    break;
                }
                break;
            case -1625417420:
                if (countryName.equals("Zambia")) {
                    c = 29;
                    break;
                }
                break;
            case -1592524213:
                if (countryName.equals("Croatia")) {
                    c = 30;
                    break;
                }
                break;
            case -1585862804:
                if (countryName.equals("Marshall Islands")) {
                    c = 31;
                    break;
                }
                break;
            case -1547815356:
                if (countryName.equals("Suriname")) {
                    c = 32;
                    break;
                }
                break;
            case -1502569671:
                if (countryName.equals("Sao Tome and Principe")) {
                    c = 33;
                    break;
                }
                break;
            case -1442428969:
                if (countryName.equals("Cape Verde")) {
                    c = 34;
                    break;
                }
                break;
            case -1395995040:
                if (countryName.equals("Moldova")) {
                    c = 35;
                    break;
                }
                break;
            case -1390138320:
                if (countryName.equals("Morocco")) {
                    c = 36;
                    break;
                }
                break;
            case -1364848382:
                if (countryName.equals("Hungary")) {
                    c = 37;
                    break;
                }
                break;
            case -1357076128:
                if (countryName.equals("Australia")) {
                    c = 38;
                    break;
                }
                break;
            case -1351107383:
                if (countryName.equals("Ethiopia")) {
                    c = 39;
                    break;
                }
                break;
            case -1284813001:
                if (countryName.equals("Bulgaria")) {
                    c = 40;
                    break;
                }
                break;
            case -1252611147:
                if (countryName.equals("Romania")) {
                    c = 41;
                    break;
                }
                break;
            // The key matched here reads "Democratic Republic of the Congo", whereas index 42
            // later displays a reordered title, so callers must send this word order to reach it.
            case -1200710315:
                if (countryName.equals("Democratic Republic of the Congo")) {
                    c = 42;
                    break;
                }
                break;
            case -1119566907:
                if (countryName.equals("Myanmar")) {
                    c = 43;
                    break;
                }
                break;
            case -1077783494:
                if (countryName.equals("Denmark")) {
                    c = 44;
                    break;
                }
                break;
            case -1070036580:
                if (countryName.equals("South Sudan")) {
                    c = 45;
                    break;
                }
                break;
            // "Slovakia" and "Slovenia" differ in their last four characters: (e−a)·29791 +
            // (n−k)·961 = 4·29791 + 3·961 = 119164 + 2883 = 122047, which is how far the Slovenia
            // label sits above this one.
            case -1019673374:
                if (countryName.equals("Slovakia")) {
                    c = 46;
                    break;
                }
                break;
            // −1019551327 − (−1019673374) = 122047, matching the difference traced at the Slovakia
            // label.
            case -1019551327:
                if (countryName.equals("Slovenia")) {
                    c = 47;
                    break;
                }
                break;
            case -1000832298:
                if (countryName.equals("Iceland")) {
                    c = 48;
                    break;
                }
                break;
            case -961132210:
                if (countryName.equals("Dominican Republic")) {
                    c = 49;
                    break;
                }
                break;
            // The comma and the space after it are part of the key, so "North Korea" or
            // "Korea,North" finds no index.
            case -957891545:
                if (countryName.equals("Korea, North")) {
                    c = 50;
                    break;
                }
                break;
            // Against "Korea, North" only two characters change: N→S adds 5·31⁴ = 5·923521 =
            // 4617605 and r→u adds 3·31² = 2883, giving 4620488, exactly the gap between
            // −957891545 and −953271057.
            case -953271057:
                if (countryName.equals("Korea, South")) {
                    c = 51;
                    break;
                }
                break;
            case -950777817:
                if (countryName.equals("Burkina Faso")) {
                    c = 52;
                    break;
                }
                break;
            case -934919112:
                if (countryName.equals("Tajikistan")) {
                    c = 53;
                    break;
                }
                break;
            case -932513904:
                if (countryName.equals("Micronesia")) {
                    c = 54;
                    break;
                }
                break;
            case -928898448:
                if (countryName.equals("Netherlands")) {
                    c = 55;
                    break;
                }
                break;
            case -908239893:
                if (countryName.equals("Namibia")) {
                    c = 56;
                    break;
                }
                break;
            case -884569212:
                if (countryName.equals("Afghanistan")) {
                    c = 57;
                    break;
                }
                break;
            case -770596381:
                if (countryName.equals("Bangladesh")) {
                    c = 58;
                    break;
                }
                break;
            case -684851599:
                if (countryName.equals("Nigeria")) {
                    c = 59;
                    break;
                }
                break;
            case -650363255:
                if (countryName.equals("Senegal")) {
                    c = 60;
                    break;
                }
                break;
            case -571395033:
                if (countryName.equals("Ireland")) {
                    c = 61;
                    break;
                }
                break;
            case -564327172:
                if (countryName.equals("Colombia")) {
                    c = 62;
                    break;
                }
                break;
            case -532216159:
                if (countryName.equals("Philippines")) {
                    c = 63;
                    break;
                }
                break;
            case -527402766:
                if (countryName.equals("St. Vincent and the Grenadines")) {
                    c = 64;
                    break;
                }
                break;
            case -526928289:
                if (countryName.equals("St. Lucia")) {
                    c = 65;
                    break;
                }
                break;
            case -488250169:
                if (countryName.equals("Argentina")) {
                    c = 66;
                    break;
                }
                break;
            case -476071272:
                if (countryName.equals("East Timor")) {
                    c = 67;
                    break;
                }
                break;
            case -474401122:
                if (countryName.equals("Tanzania")) {
                    c = 68;
                    break;
                }
                break;
            case -429727725:
                if (countryName.equals("Azerbaijan")) {
                    c = 69;
                    break;
                }
                break;
            case -392857044:
                if (countryName.equals("Honduras")) {
                    c = 70;
                    break;
                }
                break;
            case -382183221:
                if (countryName.equals("Nicaragua")) {
                    c = 71;
                    break;
                }
                break;
            case -379278997:
                if (countryName.equals("Solomon Islands")) {
                    c = 72;
                    break;
                }
                break;
            case -370895703:
                if (countryName.equals("Kiribati")) {
                    c = 73;
                    break;
                }
                break;
            case -365109388:
                if (countryName.equals("Somalia")) {
                    c = 74;
                    break;
                }
                break;
            case -266153680:
                if (countryName.equals("Mongolia")) {
                    c = 75;
                    break;
                }
                break;
            case -244247871:
                if (countryName.equals("New Zealand")) {
                    c = 76;
                    break;
                }
                break;
            case -241428163:
                if (countryName.equals("Ecuador")) {
                    c = 77;
                    break;
                }
                break;
            case -163519108:
                if (countryName.equals("Jamaica")) {
                    c = 78;
                    break;
                }
                break;
            case -148183597:
                if (countryName.equals("Zimbabwe")) {
                    c = 79;
                    break;
                }
                break;
            case -125790041:
                if (countryName.equals("Seychelles")) {
                    c = 80;
                    break;
                }
                break;
            case -87791936:
                if (countryName.equals("Cambodia")) {
                    c = 81;
                    break;
                }
                break;
            case -84921230:
                if (countryName.equals("Cameroon")) {
                    c = 82;
                    break;
                }
                break;
            case -61342438:
                if (countryName.equals("Equatorial Guinea")) {
                    c = 83;
                    break;
                }
                break;
            // This is the last negative label; from the next case onward all labels are positive,
            // four-letter names because their sums stay far below the int limit and longer ones
            // because their wrapped sums land there.
            case -58267956:
                if (countryName.equals("Madagascar")) {
                    c = 84;
                    break;
                }
                break;
            // Worked example of a label: for "Chad" the weights are 31³, 31², 31 and 1, so
            // 67·29791 + 104·961 + 97·31 + 100 = 1995997 + 99944 + 3007 + 100 = 2099048.
            case 2099048:
                if (countryName.equals("Chad")) {
                    c = 85;
                    break;
                }
                break;
            // Shares Chad's first letter, so the 1995997 term is the same: adding u·961 = 112437,
            // b·31 = 3038 and a = 97 gives 2111569.
            case 2111569:
                if (countryName.equals("Cuba")) {
                    c = 86;
                    break;
                }
                break;
            // Trace for "Fiji": 70·29791 = 2085370, plus 105·961 = 100905, plus 106·31 = 3286,
            // plus 105 gives 2189666.
            case 2189666:
                if (countryName.equals("Fiji")) {
                    c = 87;
                    break;
                }
                break;
            // Trace for "Iran": 73·29791 = 2174743, plus 114·961 = 109554, plus 97·31 = 3007, plus
            // 110 gives 2287414.
            case 2287414:
                if (countryName.equals("Iran")) {
                    c = 88;
                    break;
                }
                break;
            // Iran and Iraq differ only in the last character, whose weight is 1, so the labels
            // differ by q − n = 113 − 110 = 3: 2287414 against 2287417.
            case 2287417:
                if (countryName.equals("Iraq")) {
                    c = 89;
                    break;
                }
                break;
            // Trace for "Laos": 76·29791 = 2264116, plus 97·961 = 93217, plus 111·31 = 3441, plus
            // 115 gives 2360889.
            case 2360889:
                if (countryName.equals("Laos")) {
                    c = 90;
                    break;
                }
                break;
            // Trace for "Mali": 77·29791 = 2293907, plus 93217, plus 108·31 = 3348, plus 105 gives
            // 2390577.
            case 2390577:
                if (countryName.equals("Mali")) {
                    c = 91;
                    break;
                }
                break;
            // Trace for "Oman": 79·29791 = 2353489, plus 109·961 = 104749, plus 97·31 = 3007, plus
            // 110 gives 2461355.
            case 2461355:
                if (countryName.equals("Oman")) {
                    c = 92;
                    break;
                }
                break;
            // Trace for "Peru": 80·29791 = 2383280, plus 101·961 = 97061, plus 114·31 = 3534, plus
            // 117 gives 2483992.
            case 2483992:
                if (countryName.equals("Peru")) {
                    c = 93;
                    break;
                }
                break;
            // Trace for "Togo": 84·29791 = 2502444, plus 111·961 = 106671, plus 103·31 = 3193,
            // plus 111 gives 2612419.
            case 2612419:
                if (countryName.equals("Togo")) {
                    c = 94;
                    break;
                }
                break;
            // A five-letter name still fits in an int: 66·923521 = 60952386, plus 101·29791 =
            // 3008891, plus 110·961 = 105710, plus 105·31 = 3255, plus 110 gives 64070352.
            case 64070352:
                if (countryName.equals("Benin")) {
                    c = 95;
                    break;
                }
                break;
            // "Chile" and "China" differ only in the last two characters: (n−l)·31 + (a−e) = 2·31
            // − 4 = 58, so China's label is 58 above this one.
            case 65078525:
                if (countryName.equals("Chile")) {
                    c = 96;
                    break;
                }
                break;
            // 65078583 − 65078525 = 58, the gap traced at the Chile label.
            case 65078583:
                if (countryName.equals("China")) {
                    c = 97;
                    break;
                }
                break;
            case 65291722:
                if (countryName.equals("Congo")) {
                    c = 98;
                    break;
                }
                break;
            case 66911291:
                if (countryName.equals("Egypt")) {
                    c = 99;
                    break;
                }
                break;
            case 68557447:
                if (countryName.equals("Gabon")) {
                    c = 100;
                    break;
                }
                break;
            case 68764979:
                if (countryName.equals("Ghana")) {
                    c = 101;
                    break;
                }
                break;
            case 69487845:
                if (countryName.equals("Haiti")) {
                    c = 102;
                    break;
                }
                break;
            case 70793495:
                if (countryName.equals("India")) {
                    c = 103;
                    break;
                }
                break;
            case 70969475:
                if (countryName.equals("Italy")) {
                    c = 104;
                    break;
                }
                break;
            case 71341030:
                if (countryName.equals("Japan")) {
                    c = 105;
                    break;
                }
                break;
            case 72382524:
                if (countryName.equals("Kenya")) {
                    c = 106;
                    break;
                }
                break;
            case 73413677:
                if (countryName.equals("Libya")) {
                    c = 107;
                    break;
                }
                break;
            case 74108325:
                if (countryName.equals("Malta")) {
                    c = 108;
                    break;
                }
                break;
            case 75040453:
                if (countryName.equals("Nauru")) {
                    c = 109;
                    break;
                }
                break;
            case 75154276:
                if (countryName.equals("Nepal")) {
                    c = 110;
                    break;
                }
                break;
            case 75264921:
                if (countryName.equals("Niger")) {
                    c = 111;
                    break;
                }
                break;
            case 76878319:
                if (countryName.equals("Palau")) {
                    c = 112;
                    break;
                }
                break;
            case 77809525:
                if (countryName.equals("Qatar")) {
                    c = 113;
                    break;
                }
                break;
            case 79650257:
                if (countryName.equals("Samoa")) {
                    c = 114;
                    break;
                }
                break;
            case 80085417:
                if (countryName.equals("Spain")) {
                    c = 115;
                    break;
                }
                break;
            case 80237007:
                if (countryName.equals("Sudan")) {
                    c = 116;
                    break;
                }
                break;
            case 80369860:
                if (countryName.equals("Syria")) {
                    c = 117;
                    break;
                }
                break;
            case 80991565:
                if (countryName.equals("Tonga")) {
                    c = 118;
                    break;
                }
                break;
            case 85310250:
                if (countryName.equals("Yemen")) {
                    c = 119;
                    break;
                }
                break;
            case 103549682:
                if (countryName.equals("Kyrgyzstan")) {
                    c = 120;
                    break;
                }
                break;
            // "Malaysia" and "Maldives" share "Mal"; the remaining five characters give 3·923521 −
            // 16·29791 + 3·961 − 4·31 + 18 = 2770563 − 476656 + 2883 − 124 + 18 = 2296684, the gap
            // to the Maldives label.
            case 131201883:
                if (countryName.equals("Malaysia")) {
                    c = 121;
                    break;
                }
                break;
            // 133498567 − 131201883 = 2296684, confirming the trace at the Malaysia label.
            case 133498567:
                if (countryName.equals("Maldives")) {
                    c = 122;
                    break;
                }
                break;
            case 142878344:
                if (countryName.equals("Kazakhstan")) {
                    c = 123;
                    break;
                }
                break;
            case 177506006:
                if (countryName.equals("Eritrea")) {
                    c = 124;
                    break;
                }
                break;
            case 216141213:
                if (countryName.equals("Estonia")) {
                    c = 125;
                    break;
                }
                break;
            case 266709622:
                if (countryName.equals("Mozambique")) {
                    c = 126;
                    break;
                }
                break;
            case 279645707:
                if (countryName.equals("Antigua and Barbuda")) {
                    c = 127;
                    break;
                }
                break;
            case 292443024:
                if (countryName.equals("Montenegro")) {
                    c = 128;
                    break;
                }
                break;
            case 370902121:
                if (countryName.equals("Czech Republic")) {
                    c = 129;
                    break;
                }
                break;
            case 433477730:
                if (countryName.equals("St. Kitts and Nevis")) {
                    c = 130;
                    break;
                }
                break;
            case 469701189:
                if (countryName.equals("Macedonia")) {
                    c = 131;
                    break;
                }
                break;
            case 474922009:
                if (countryName.equals("Liechtenstein")) {
                    c = 132;
                    break;
                }
                break;
            case 499614468:
                if (countryName.equals("Singapore")) {
                    c = 133;
                    break;
                }
                break;
            case 508078963:
                if (countryName.equals("Central African Republic")) {
                    c = 134;
                    break;
                }
                break;
            case 614217844:
                if (countryName.equals("Uzbekistan")) {
                    c = 135;
                    break;
                }
                break;
            case 638824746:
                if (countryName.equals("Trinidad and Tobago")) {
                    c = 136;
                    break;
                }
                break;
            case 655246558:
                if (countryName.equals("Saudi Arabia")) {
                    c = 137;
                    break;
                }
                break;
            case 659851373:
                if (countryName.equals("South Africa")) {
                    c = 138;
                    break;
                }
                break;
            case 695337775:
                if (countryName.equals("Tunisia")) {
                    c = 139;
                    break;
                }
                break;
            case 708306508:
                if (countryName.equals("San Marino")) {
                    c = 140;
                    break;
                }
                break;
            case 748389889:
                if (countryName.equals("Algeria")) {
                    c = 141;
                    break;
                }
                break;
            case 794006110:
                if (countryName.equals("Portugal")) {
                    c = 142;
                    break;
                }
                break;
            case 797373627:
                if (countryName.equals("Turkmenistan")) {
                    c = 143;
                    break;
                }
                break;
            case 803175817:
                if (countryName.equals("Andorra")) {
                    c = 144;
                    break;
                }
                break;
            case 811710550:
                if (countryName.equals("Finland")) {
                    c = 145;
                    break;
                }
                break;
            case 828611831:
                if (countryName.equals("El Salvador")) {
                    c = 146;
                    break;
                }
                break;
            case 925271332:
                if (countryName.equals("Papua New Guinea")) {
                    c = 147;
                    break;
                }
                break;
            case 925702077:
                if (countryName.equals("Armenia")) {
                    c = 148;
                    break;
                }
                break;
            case 938117018:
                if (countryName.equals("Djibouti")) {
                    c = 149;
                    break;
                }
                break;
            case 956880505:
                if (countryName.equals("Venezuela")) {
                    c = 150;
                    break;
                }
                break;
            case 1017581365:
                if (countryName.equals("Austria")) {
                    c = 151;
                    break;
                }
                break;
            case 1043246589:
                if (countryName.equals("Pakistan")) {
                    c = 152;
                    break;
                }
                break;
            case 1055593895:
                if (countryName.equals("Thailand")) {
                    c = 153;
                    break;
                }
                break;
            case 1104942777:
                if (countryName.equals("Sri Lanka")) {
                    c = 154;
                    break;
                }
                break;
            case 1201607520:
                if (countryName.equals("Dominica")) {
                    c = 155;
                    break;
                }
                break;
            case 1235905958:
                if (countryName.equals("Paraguay")) {
                    c = 156;
                    break;
                }
                break;
            // This key spells "Cote" with a plain "o"; an extra spelled "Côte", as index 157
            // displays it, has a different hash code and is not found.
            case 1237786400:
                if (countryName.equals("Cote d'Ivoire")) {
                    c = 157;
                    break;
                }
                break;
            case 1299996251:
                if (countryName.equals("Ukraine")) {
                    c = 158;
                    break;
                }
                break;
            // "Bahamas" and "Bahrain" share "Bah"; the last four characters give 17·29791 − 12·961
            // + 8·31 − 5 = 506447 − 11532 + 248 − 5 = 495158, the distance to the Bahrain label.
            case 1321772231:
                if (countryName.equals("Bahamas")) {
                    c = 159;
                    break;
                }
                break;
            // 1322267389 − 1321772231 = 495158, as traced at the Bahamas label.
            case 1322267389:
                if (countryName.equals("Bahrain")) {
                    c = 160;
                    break;
                }
                break;
            case 1343600073:
                if (countryName.equals("Lithuania")) {
                    c = 161;
                    break;
                }
                break;
            case 1380648057:
                if (countryName.equals("Guinea-Bissau")) {
                    c = 162;
                    break;
                }
                break;
            // "Belarus" and "Belgium" share "Bel": 6·29791 − 9·961 + 0·31 − 6 = 178746 − 8649 − 6
            // = 170091, the gap to the Belgium label.
            case 1439988344:
                if (countryName.equals("Belarus")) {
                    c = 163;
                    break;
                }
                break;
            // 1440158435 − 1439988344 = 170091, matching the trace at the Belarus label.
            case 1440158435:
                if (countryName.equals("Belgium")) {
                    c = 164;
                    break;
                }
                break;
            case 1474019620:
                if (countryName.equals("Indonesia")) {
                    c = 165;
                    break;
                }
                break;
            case 1503360766:
                if (countryName.equals("Uruguay")) {
                    c = 166;
                    break;
                }
                break;
            case 1585805502:
                if (countryName.equals("Georgia")) {
                    c = 167;
                    break;
                }
                break;
            case 1588421523:
                if (countryName.equals("Germany")) {
                    c = 168;
                    break;
                }
                break;
            case 1715851317:
                if (countryName.equals("Lebanon")) {
                    c = 169;
                    break;
                }
                break;
            case 1726521636:
                if (countryName.equals("Bolivia")) {
                    c = 170;
                    break;
                }
                break;
            case 1731973798:
                if (countryName.equals("Lesotho")) {
                    c = 171;
                    break;
                }
                break;
            case 1781677121:
                if (countryName.equals("Mauritania")) {
                    c = 172;
                    break;
                }
                break;
            case 1830490730:
                if (countryName.equals("Liberia")) {
                    c = 173;
                    break;
                }
                break;
            case 1876243149:
                if (countryName.equals("Guatemala")) {
                    c = 174;
                    break;
                }
                break;
            case 1898102672:
                if (countryName.equals("Vanuatu")) {
                    c = 175;
                    break;
                }
                break;
            case 1904187325:
                if (countryName.equals("Burundi")) {
                    c = 176;
                    break;
                }
                break;
            case 1948624170:
                if (countryName.equals("Grenada")) {
                    c = 177;
                    break;
                }
                break;
            case 1965660714:
                if (countryName.equals("Angola")) {
                    c = 178;
                    break;
                }
                break;
            case 1986121803:
                if (countryName.equals("Belize")) {
                    c = 179;
                    break;
                }
                break;
            case 1989170290:
                if (countryName.equals("Bhutan")) {
                    c = 180;
                    break;
                }
                break;
            // The key has no trailing space, while the title that index 181 writes ends with one,
            // so reading that title back and sending it as the extra would not match.
            case 1989603931:
                if (countryName.equals("Vatican City")) {
                    c = 181;
                    break;
                }
                break;
            // "Brazil" and "Brunei" share "Br": 20·29791 − 12·961 − 4·31 − 3 = 595820 − 11532 −
            // 124 − 3 = 584161, the gap to the Brunei label.
            case 1997815692:
                if (countryName.equals("Brazil")) {
                    c = 182;
                    break;
                }
                break;
            // 1998399853 − 1997815692 = 584161, matching the trace at the Brazil label.
            case 1998399853:
                if (countryName.equals("Brunei")) {
                    c = 183;
                    break;
                }
                break;
            case 2011108078:
                if (countryName.equals("Canada")) {
                    c = 184;
                    break;
                }
                break;
            case 2033349046:
                if (countryName.equals("Cyprus")) {
                    c = 185;
                    break;
                }
                break;
            case 2076734371:
                if (countryName.equals("United Arab Emirates")) {
                    c = 186;
                    break;
                }
                break;
            case 2112320571:
                if (countryName.equals("France")) {
                    c = 187;
                    break;
                }
                break;
            case 2118806296:
                if (countryName.equals("Vietnam")) {
                    c = 188;
                    break;
                }
                break;
            case 2125596007:
                if (countryName.equals("Gambia")) {
                    c = 189;
                    break;
                }
                break;
            case 2141060237:
                if (countryName.equals("Greece")) {
                    c = 190;
                    break;
                }
                break;
            // "Guinea" and "Guyana" share "Gu": 16·29791 − 13·961 + 9·31 + 0 = 476656 − 12493 +
            // 279 = 464442, the gap to the Guyana label.
            case 2143958671:
                if (countryName.equals("Guinea")) {
                    c = 191;
                    break;
                }
                break;
            // Highest label and highest index; 2144423113 − 2143958671 = 464442, as traced at the
            // Guinea label.
            case 2144423113:
                if (countryName.equals("Guyana")) {
                    c = 192;
                    break;
                }
                break;
        }
        // Dispatches on the index found above; every matched case writes all eight fields and
        // returns, so values from two countries can never mix on screen.
        switch (c) {
            // Index 0 is set only when the extra equals "Sierra Leone"; like every block, its
            // literals are shown verbatim, since nothing trims or formats them.
            case 0:
                countryNameText.setText("Sierra Leone");
                capitalText.setText("Freetown");
                continentText.setText("Africa");
                populationText.setText("7,901,454");
                areaText.setText("71,740 sq km");
                languageText.setText("English");
                currencyText.setText("Leone");
                callingCodeText.setText("+232");
                flagIcon.setImageResource(R.drawable.ic_sierra_leone );
                return;
            // Writes the Costa Rica block; the capital and currency literals contain accented
            // letters, so the source file's encoding must be kept when these strings are edited.
            case 1:
                countryNameText.setText("Costa Rica");
                capitalText.setText("San José");
                continentText.setText("North America");
                populationText.setText("5,058,007");
                areaText.setText("51,100 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Colón");
                callingCodeText.setText("+506");
                flagIcon.setImageResource(R.drawable.ic_costa_rica);
                return;
            // From "Israel"; the area literal begins with a space, and that space is part of the
            // text, so an equality check on getText() would need trimming.
            case 2:
                countryNameText.setText("Israel");
                capitalText.setText("Jerusalem");
                continentText.setText("Asia");
                populationText.setText("9,205,775");
                areaText.setText(" 20,770 sq km");
                languageText.setText("Hebrew");
                currencyText.setText("Shekel");
                callingCodeText.setText("+972");
                flagIcon.setImageResource(R.drawable.ic_israel);
                return;
            // From "Botswana"; "English" is also the language at indices 0, 23 and 59, because
            // each block repeats its own literals rather than sharing constants.
            case 3:
                countryNameText.setText("Botswana");
                capitalText.setText("Gaborone");
                continentText.setText("Africa");
                populationText.setText("2,338,851");
                areaText.setText(" 600,370 sq km");
                languageText.setText("English");
                currencyText.setText("Pula");
                callingCodeText.setText("+267");
                flagIcon.setImageResource(R.drawable.ic_botswana);
                return;
            // From "Jordan"; this flag uses the two-letter drawable jo instead of an ic_ name, so
            // renaming flag resources means checking both naming styles.
            case 4:
                countryNameText.setText("Jordan");
                capitalText.setText("Amman");
                continentText.setText("Asia");
                populationText.setText("10,695,008");
                areaText.setText(" 89,342 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Jordanian dinar");
                callingCodeText.setText("+962");
                flagIcon.setImageResource(R.drawable.jo);
                return;
            // From "Kosovo"; the currency literal names two currencies in one string, with a
            // double space before the second, displayed as written.
            case 5:
                countryNameText.setText("Kosovo");
                capitalText.setText("Pristina");
                continentText.setText("Europe");
                populationText.setText("1,795,666");
                areaText.setText("10,908 sq km ");
                languageText.setText("Albanian, Serbian");
                currencyText.setText("euro (EUR) and  Serbian Dinar (RSD)");
                callingCodeText.setText("+383");
                flagIcon.setImageResource(R.drawable.ic_kosovo );
                return;
            // From "Kuwait"; the capital text is the same literal as the country name, and the
            // currency literal keeps a trailing space.
            case 6:
                countryNameText.setText("Kuwait");
                capitalText.setText("Kuwait");
                continentText.setText("Asia");
                populationText.setText("4,270,571");
                areaText.setText(" 17,819 sq km");
                languageText.setText("Arabic , English");
                currencyText.setText("Kuwaiti dinar ");
                callingCodeText.setText("+965");
                flagIcon.setImageResource(R.drawable.kw);
                return;
            // From "United States"; "+1" is also the start of the four-digit codes such as "+1246"
            // at index 26, and index 184 writes "+1 " with a trailing space, so the texts differ.
            case 7:
                countryNameText.setText("United States");
                capitalText.setText("Washington, DC");
                continentText.setText("North America");
                populationText.setText("329,804,878");
                areaText.setText("9,631,420 sq km");
                languageText.setText("English ");
                currencyText.setText("dollar");
                callingCodeText.setText("+1");
                flagIcon.setImageResource(R.drawable.ic_united_states);
                return;
            // From "Latvia"; the currency is lowercase "euro" while other blocks write "Euro" or
            // "Euro ", so comparing currency texts across countries needs case and space folding.
            case 8:
                countryNameText.setText("Latvia");
                capitalText.setText("Riga");
                continentText.setText("Europe");
                populationText.setText("1,904,600");
                areaText.setText(" 64,589 sq km");
                languageText.setText("Latvian");
                currencyText.setText("euro");
                callingCodeText.setText("+371");
                flagIcon.setImageResource(R.drawable.ic_latvia);
                return;
            // From "Malawi"; "Kwacha" is also the currency at index 29, each block holding its own
            // copy of the literal.
            case 9:
                countryNameText.setText("Malawi");
                capitalText.setText("Lilongwe");
                continentText.setText("Africa");
                populationText.setText("19,129,952");
                areaText.setText(" 118,480 sq km");
                languageText.setText("Chichewa");
                currencyText.setText("Kwacha");
                callingCodeText.setText("+265");
                flagIcon.setImageResource(R.drawable.ic_malawi);
                return;
            // From "Mexico"; both the area and the language literals end with a space, which the
            // views show unchanged.
            case 10:
                countryNameText.setText("Mexico");
                capitalText.setText("Mexico City");
                continentText.setText("North America");
                populationText.setText("127,792,286");
                areaText.setText("1,972,550 sq km ");
                languageText.setText("Spanish ");
                currencyText.setText("Mexican peso");
                callingCodeText.setText("+52");
                flagIcon.setImageResource(R.drawable.ic_mexico);
                return;
            // From "Monaco"; capital and title are the same literal, and the area is written with
            // a decimal, " 2.0 sq km", unlike the grouped integers most blocks use.
            case 11:
                countryNameText.setText("Monaco");
                capitalText.setText("Monaco");
                continentText.setText("Europe");
                populationText.setText("38,100");
                areaText.setText(" 2.0 sq km");
                languageText.setText("French");
                currencyText.setText("Euro");
                callingCodeText.setText("+377");
                flagIcon.setImageResource(R.drawable.ic_monaco);
                return;
            // From "Norway"; the language literal contains "å", another non-ASCII value that
            // depends on the source encoding being preserved.
            case 12:
                countryNameText.setText("Norway");
                capitalText.setText("Oslo");
                continentText.setText("Europe");
                populationText.setText("5,372,355");
                areaText.setText("324,220 sq km ");
                languageText.setText("Bokmål Norwegian");
                currencyText.setText("Norwegian krone");
                callingCodeText.setText("+47");
                flagIcon.setImageResource(R.drawable.ic_norway);
                return;
            // From "Bosnia and Herzegovina"; the multi-word key must match exactly, including the
            // lowercase "and" and single spaces.
            case 13:
                countryNameText.setText("Bosnia and Herzegovina");
                capitalText.setText("Sarajevo");
                continentText.setText("Europe");
                populationText.setText("3,301,000");
                areaText.setText(" 51,129 sq km");
                languageText.setText("Bosnian");
                currencyText.setText("Marka");
                callingCodeText.setText("+387");
                flagIcon.setImageResource(R.drawable.ic_bosnia_and_herzegovina);
                return;
            // From "Panama"; the currency text names two currencies separated by a semicolon
            // within one literal.
            case 14:
                countryNameText.setText("Panama");
                capitalText.setText("Panama City");
                continentText.setText("North America");
                populationText.setText("4,218,808");
                areaText.setText(" 78,200 sq km");
                languageText.setText("Spanish ");
                currencyText.setText("balboa; U.S. dollar");
                callingCodeText.setText("+507");
                flagIcon.setImageResource(R.drawable.ic_panama);
                return;
            // From "Poland"; the area literal ends with a space.
            case 15:
                countryNameText.setText("Poland");
                capitalText.setText("Warsaw");
                continentText.setText("Europe");
                populationText.setText("38,379,000");
                areaText.setText("312,685 sq km ");
                languageText.setText("Polish");
                currencyText.setText("Zloty");
                callingCodeText.setText("+48");
                flagIcon.setImageResource(R.drawable.ic_poland);
                return;
            // From "Russia"; the "+7" calling code is the same text as at index 123, so the
            // calling-code view alone cannot tell these two blocks apart.
            case 16:
                countryNameText.setText("Russia");
                capitalText.setText("Moscow");
                continentText.setText("Europe");
                populationText.setText("146,745,098");
                areaText.setText("17,075,200 sq km");
                languageText.setText("Russian");
                currencyText.setText("Russian ruble");
                callingCodeText.setText("+7");
                flagIcon.setImageResource(R.drawable.ic_russia);
                return;
            // From "Rwanda"; the language view receives three language names joined in one string.
            case 17:
                countryNameText.setText("Rwanda");
                capitalText.setText("Kigali");
                continentText.setText("Africa");
                populationText.setText("12,374,397");
                areaText.setText(" 26,338 sq km");
                languageText.setText("Kinyarwanda, French, and English");
                currencyText.setText("Rwanda franc");
                callingCodeText.setText("+250");
                flagIcon.setImageResource(R.drawable.ic_rwanda);
                return;
            // From "Serbia"; the currency literal ends with a space after its second word.
            case 18:
                countryNameText.setText("Serbia");
                capitalText.setText("Belgrade");
                continentText.setText("Europe");
                populationText.setText("6,963,764");
                areaText.setText("77,474 sq km");
                languageText.setText("Serbian");
                currencyText.setText("Euro, Yugoslav ");
                callingCodeText.setText("+381");
                flagIcon.setImageResource(R.drawable.ic_serbia);
                return;
            // From "Sweden"; every value in this block is free of leading or trailing spaces.
            case 19:
                countryNameText.setText("Sweden");
                capitalText.setText("Stockholm");
                continentText.setText("Europe");
                populationText.setText("10,343,403");
                areaText.setText("449,964 sq km");
                languageText.setText("Swedish");
                currencyText.setText("Krona");
                callingCodeText.setText("+46");
                flagIcon.setImageResource(R.drawable.ic_sweden);
                return;
            // From "Taiwan"; like the Sweden block, no value here carries padding.
            case 20:
                countryNameText.setText("Taiwan");
                capitalText.setText("Taipei");
                continentText.setText("Asia");
                populationText.setText("23,596,493");
                areaText.setText("35,980 sq km");
                languageText.setText("Mandarin");
                currencyText.setText("New Taiwan dollar");
                callingCodeText.setText("+886");
                flagIcon.setImageResource(R.drawable.ic_taiwan);
                return;
            // From "Turkey"; the flag uses the two-letter drawable tr.
            case 21:
                countryNameText.setText("Turkey");
                capitalText.setText("Ankara");
                continentText.setText("Asia");
                populationText.setText("83,154,997");
                areaText.setText("780,580 sq km");
                languageText.setText("Turkish");
                currencyText.setText("Turkish lira");
                callingCodeText.setText("+90");
                flagIcon.setImageResource(R.drawable.tr);
                return;
            // From "Tuvalu"; "Australia & Oceania" is one of six continent strings used across the
            // blocks, the others being Africa, Asia, Europe, North America and South America.
            case 22:
                countryNameText.setText("Tuvalu");
                capitalText.setText("Funafuti");
                continentText.setText("Australia & Oceania");
                populationText.setText("10,200");
                areaText.setText("26 sq km");
                languageText.setText("Tuvaluan, English, Samoan, Kiribati");
                currencyText.setText("Australian dollar");
                callingCodeText.setText("+688");
                flagIcon.setImageResource(R.drawable.ic_tuvalu);
                return;
            // From "Uganda"; the area follows the grouped-thousands form "236,040 sq km" that most
            // blocks use.
            case 23:
                countryNameText.setText("Uganda");
                capitalText.setText("Kampala");
                continentText.setText("Africa");
                populationText.setText("41,590,300");
                areaText.setText("236,040 sq km");
                languageText.setText("English");
                currencyText.setText("Ugandan new shilling");
                callingCodeText.setText("+256");
                flagIcon.setImageResource(R.drawable.ic_uganda);
                return;
            // From "Luxembourg"; capital equals the title, and the area and language literals each
            // end with a space.
            case 24:
                countryNameText.setText("Luxembourg");
                capitalText.setText("Luxembourg");
                continentText.setText("Europe");
                populationText.setText("626,108");
                areaText.setText("2,585 sq km ");
                languageText.setText("Luxermbourgish ");
                currencyText.setText("Euro");
                callingCodeText.setText("+352");
                flagIcon.setImageResource(R.drawable.ic_luxembourg );
                return;
            // From "United Kingdom"; the currency literal ends with a space.
            case 25:
                countryNameText.setText("United Kingdom");
                capitalText.setText("London");
                continentText.setText("Europe");
                populationText.setText("66,796,807");
                areaText.setText("244,820 sq km");
                languageText.setText("English");
                currencyText.setText("Pound sterling ");
                callingCodeText.setText("+44");
                flagIcon.setImageResource(R.drawable.ic_united_kingdom);
                return;
            // From "Barbados"; "+1246" writes three more digits directly after +1 with no
            // separator, the same form used at indices 49, 64, 65 and 78.
            case 26:
                countryNameText.setText("Barbados");
                capitalText.setText("Bridgetown");
                continentText.setText("North America");
                populationText.setText("287,025");
                areaText.setText("431 sq km ");
                languageText.setText("English");
                currencyText.setText("Barbados dollar");
                callingCodeText.setText("+1246");
                flagIcon.setImageResource(R.drawable.ic_barbados);
                return;
            // From "Comoros"; the capital literal "Moroni " has a trailing space.
            case 27:
                countryNameText.setText("Comoros");
                capitalText.setText("Moroni ");
                continentText.setText("Africa");
                populationText.setText("873,724");
                areaText.setText(" 2,170 sq km");
                languageText.setText("Arabic and French");
                currencyText.setText("Franc");
                callingCodeText.setText("+269");
                flagIcon.setImageResource(R.drawable.ic_comoros);
                return;
            // From "Switzerland"; "Swiss franc" and "German" repeat at index 132.
            case 28:
                countryNameText.setText("Switzerland");
                capitalText.setText("Bern");
                continentText.setText("Europe");
                populationText.setText("8,603,899");
                areaText.setText("41,290 sq km");
                languageText.setText("German");
                currencyText.setText("Swiss franc");
                callingCodeText.setText("+41");
                flagIcon.setImageResource(R.drawable.ic_switzerland);
                return;
            // From "Zambia"; the area literal holds two spaces before "sq km", and the capital
            // ends with a space.
            case 29:
                countryNameText.setText("Zambia");
                capitalText.setText("Lusaka ");
                continentText.setText("Africa");
                populationText.setText("17,885,422");
                areaText.setText("290,586  sq km");
                languageText.setText("English");
                currencyText.setText("Kwacha");
                callingCodeText.setText("+260");
                flagIcon.setImageResource(R.drawable.ic_zambia);
                return;
            // From "Croatia"; the area literal begins with a space.
            case 30:
                countryNameText.setText("Croatia");
                capitalText.setText("Zagreb");
                continentText.setText("Europe");
                populationText.setText("4,076,246");
                areaText.setText(" 56,542 sq km");
                languageText.setText("Croatian");
                currencyText.setText("Kuna");
                callingCodeText.setText("+385");
                flagIcon.setImageResource(R.drawable.ic_croatia);
                return;
            // From "Marshall Islands"; the drawable name is singular while the key is plural, so
            // resource names cannot be derived from keys.
            case 31:
                countryNameText.setText("Marshall Islands");
                capitalText.setText("Majuro");
                continentText.setText("Australia & Oceania");
                populationText.setText("55,500");
                areaText.setText("181 sq km ");
                languageText.setText("Marshallese");
                currencyText.setText("U.S. Dollar");
                callingCodeText.setText("+692");
                flagIcon.setImageResource(R.drawable.ic_marshall_island);
                return;
            // From "Suriname"; "South America" is also the continent at indices 62, 66, 77 and 93.
            case 32:
                countryNameText.setText("Suriname");
                capitalText.setText("Paramaribo");
                continentText.setText("South America");
                populationText.setText("581,372");
                areaText.setText("163,270 sq km");
                languageText.setText("Dutch");
                currencyText.setText("Surinamese dollar");
                callingCodeText.setText("+597");
                flagIcon.setImageResource(R.drawable.ic_suriname);
                return;
            // From the unaccented key "Sao Tome and Principe", while the capital shown is the
            // accented "São Tomé".
            case 33:
                countryNameText.setText("Sao Tome and Principe");
                capitalText.setText("São Tomé");
                continentText.setText("Africa");
                populationText.setText("210,240");
                areaText.setText("1,001 sq km ");
                languageText.setText("Portuguese");
                currencyText.setText("dobra");
                callingCodeText.setText("+239");
                flagIcon.setImageResource(R.drawable.ic_sao_tome_and_principe );
                return;
            // From "Cape Verde"; "+238 " carries a trailing space, as do the codes at indices 52,
            // 82, 121, 128, 176 and 184.
            case 34:
                countryNameText.setText("Cape Verde");
                capitalText.setText("Praia");
                continentText.setText("Africa");
                populationText.setText("550,483");
                areaText.setText(" 4,030 sq km");
                languageText.setText("Portuguese");
                currencyText.setText("Cape Verdean escudo");
                callingCodeText.setText("+238 ");
                flagIcon.setImageResource(R.drawable.ic_cape_verde);
                return;
            // From "Moldova"; the space before the closing parenthesis of the drawable argument
            // has no effect in Java.
            case 35:
                countryNameText.setText("Moldova");
                capitalText.setText("Chisinau");
                continentText.setText("Europe");
                populationText.setText("2,681,735");
                areaText.setText(" 33,843 sq km");
                languageText.setText("Moldovan");
                currencyText.setText("Leu");
                callingCodeText.setText("+373");
                flagIcon.setImageResource(R.drawable.ic_moldova );
                return;
            // From "Morocco"; the area literal ends with a space.
            case 36:
                countryNameText.setText("Morocco");
                capitalText.setText("Rabat");
                continentText.setText("Africa");
                populationText.setText("35,917,454");
                areaText.setText("446,550 sq km ");
                languageText.setText("Arabic");
                currencyText.setText("Dirham");
                callingCodeText.setText("+212");
                flagIcon.setImageResource(R.drawable.ic_morocco);
                return;
            // From "Hungary"; both the area and the language literal "Magyar " end with a space.
            case 37:
                countryNameText.setText("Hungary");
                capitalText.setText("Budapest");
                continentText.setText("Europe");
                populationText.setText("9,769,000");
                areaText.setText("93,030 sq km ");
                languageText.setText("Magyar ");
                currencyText.setText("Forint");
                callingCodeText.setText("+36");
                flagIcon.setImageResource(R.drawable.ic_hungary);
                return;
            // From "Australia"; the continent text matches indices 22 and 31, and "Australian
            // dollar" repeats at 22, 73 and 109.
            case 38:
                countryNameText.setText("Australia");
                capitalText.setText("Canberra");
                continentText.setText("Australia & Oceania");
                populationText.setText("25,730,137");
                areaText.setText(" 7,686,850 sq km");
                languageText.setText("English");
                currencyText.setText("Australian dollar");
                callingCodeText.setText("+61");
                flagIcon.setImageResource(R.drawable.ic_australia);
                return;
            // From "Ethiopia"; the area literal begins with a space.
            case 39:
                countryNameText.setText("Ethiopia");
                capitalText.setText("Addis Ababa");
                continentText.setText("Africa");
                populationText.setText("98,665,000");
                areaText.setText(" 1,127,127 sq km");
                languageText.setText("Oromo");
                currencyText.setText("Birr");
                callingCodeText.setText("+251");
                flagIcon.setImageResource(R.drawable.ic_ethiopia);
                return;
            // From "Bulgaria"; the area literal begins with a space.
            case 40:
                countryNameText.setText("Bulgaria");
                capitalText.setText("Sofia");
                continentText.setText("Europe");
                populationText.setText("6,951,482");
                areaText.setText(" 110,910 sq km");
                languageText.setText("Bulgarian");
                currencyText.setText("Lev");
                callingCodeText.setText("+359");
                flagIcon.setImageResource(R.drawable.ic_bulgaria);
                return;
            // From "Romania"; the currency is the lowercase literal "lei".
            case 41:
                countryNameText.setText("Romania");
                capitalText.setText("Bucharest");
                continentText.setText("Europe");
                populationText.setText("19,405,156");
                areaText.setText("237,500 sq km ");
                languageText.setText("Romanian");
                currencyText.setText("lei");
                callingCodeText.setText("+40");
                flagIcon.setImageResource(R.drawable.ic_romania );
                return;
            // Reached from the key "Democratic Republic of the Congo", but the title written here
            // reorders it as "Congo, Democratic Republic of the", so the displayed name differs
            // from the extra that selected it.
            case 42:
                countryNameText.setText("Congo, Democratic Republic of the");
                capitalText.setText("Kinshasa");
                continentText.setText("Africa");
                populationText.setText("89,561,404");
                areaText.setText("2,345,410 sq km");
                languageText.setText("French");
                currencyText.setText("Congolese franc");
                callingCodeText.setText("+243");
                flagIcon.setImageResource(R.drawable.ic_congo_democratic);
                return;
            // From "Myanmar"; the area literal begins with a space.
            case 43:
                countryNameText.setText("Myanmar");
                capitalText.setText("Rangoon");
                continentText.setText("Asia");
                populationText.setText("54,817,919");
                areaText.setText(" 678,500 sq km");
                languageText.setText("Burmese");
                currencyText.setText("Kyat");
                callingCodeText.setText("+95");
                flagIcon.setImageResource(R.drawable.ic_myanmar );
                return;
            case 44:
                countryNameText.setText("Denmark");
                capitalText.setText("Copenhagen");
                continentText.setText("Europe");
                populationText.setText("5,824,857");
                areaText.setText("43,094\u202f sq km ");
                languageText.setText("Danish");
                currencyText.setText("Danish krone");
                callingCodeText.setText("+45");
                flagIcon.setImageResource(R.drawable.ic_denmark);
                return;
            // From "South Sudan"; "Dinar" is also the currency text at indices 116 and 141.
            case 45:
                countryNameText.setText("South Sudan");
                capitalText.setText("Juba");
                continentText.setText("Africa");
                populationText.setText("12,778,250");
                areaText.setText("644,329 sq km");
                languageText.setText("English");
                currencyText.setText("Dinar");
                callingCodeText.setText("+211");
                flagIcon.setImageResource(R.drawable.ic_south_sudan);
                return;
            // From "Slovakia"; "Koruna" repeats at index 129.
            case 46:
                countryNameText.setText("Slovakia");
                capitalText.setText("Bratislava");
                continentText.setText("Europe");
                populationText.setText("5,457,873");
                areaText.setText("48,845 sq km");
                languageText.setText("Slovak ");
                currencyText.setText("Koruna");
                callingCodeText.setText("+421");
                flagIcon.setImageResource(R.drawable.ic_slovakia);
                return;
            // From "Slovenia"; the language and currency literals both end with a space.
            case 47:
                countryNameText.setText("Slovenia");
                capitalText.setText("Ljubljana");
                continentText.setText("Europe");
                populationText.setText("2,095,861");
                areaText.setText("20,273 sq km");
                languageText.setText("Slovenian ");
                currencyText.setText("Euro ");
                callingCodeText.setText("+386");
                flagIcon.setImageResource(R.drawable.ic_slovenia);
                return;
            // From "Iceland"; the language view receives three entries in one literal.
            case 48:
                countryNameText.setText("Iceland");
                capitalText.setText("Reykjavik");
                continentText.setText("Europe");
                populationText.setText("366,130");
                areaText.setText(" 103,000 sq km");
                languageText.setText("Icelandic, English, Nordic languages");
                currencyText.setText("Icelandic króna");
                callingCodeText.setText("+354");
                flagIcon.setImageResource(R.drawable.ic_iceland);
                return;
            // From "Dominican Republic"; "+1809" follows the +1-plus-three-digits form.
            case 49:
                countryNameText.setText("Dominican Republic");
                capitalText.setText("Santo Domingo");
                continentText.setText("North America");
                populationText.setText("10,358,320");
                areaText.setText("48,730 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Dominican Peso");
                callingCodeText.setText("+1809");
                flagIcon.setImageResource(R.drawable.ic_dominican_republic);
                return;
            // From "Korea, North"; the currency "won" is the same literal as at index 51.
            case 50:
                countryNameText.setText("Korea, North");
                capitalText.setText("Pyongyang");
                continentText.setText("Asia");
                populationText.setText("25,450,000");
                areaText.setText("120,540 sq km ");
                languageText.setText("Korean");
                currencyText.setText("won");
                callingCodeText.setText("+850");
                flagIcon.setImageResource(R.drawable.ic_north_korea);
                return;
            // From "Korea, South", whose label lies 4620488 above that of index 50, as traced in
            // the lookup switch.
            case 51:
                countryNameText.setText("Korea, South");
                capitalText.setText("Seoul");
                continentText.setText("Asia");
                populationText.setText("51,780,579");
                areaText.setText(" 96,920 sq km");
                languageText.setText("Korean, English");
                currencyText.setText("won");
                callingCodeText.setText("+82");
                flagIcon.setImageResource(R.drawable.ic_south_korea );
                return;
            // From "Burkina Faso"; "CFA Franc" is the currency text here and at many other
            // indices, such as 60, 82 and 83, and the calling code ends with a space.
            case 52:
                countryNameText.setText("Burkina Faso");
                capitalText.setText("Ouagadougou");
                continentText.setText("Africa");
                populationText.setText("21,510,181");
                areaText.setText(" 274,200 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+226 ");
                flagIcon.setImageResource(R.drawable.ic_burkina_faso );
                return;
            // From "Tajikistan"; the flag is the two-letter drawable tj.
            case 53:
                countryNameText.setText("Tajikistan");
                capitalText.setText("Dushanbe");
                continentText.setText("Asia");
                populationText.setText("9,127,000");
                areaText.setText("143,100 sq km");
                languageText.setText("Tajik ");
                currencyText.setText("somoni");
                callingCodeText.setText("+992");
                flagIcon.setImageResource(R.drawable.tj);
                return;
            // From "Micronesia"; "U.S. Dollar" is capitalised differently from "U.S. dollar" at
            // indices 67 and 77, so the texts are not equal.
            case 54:
                countryNameText.setText("Micronesia");
                capitalText.setText("Palikir");
                continentText.setText("Australia & Oceania");
                populationText.setText("104,468");
                areaText.setText("702 sq km ");
                languageText.setText("English ");
                currencyText.setText("U.S. Dollar");
                callingCodeText.setText("+691");
                flagIcon.setImageResource(R.drawable.ic_micronesia);
                return;
            // From "Netherlands"; the area literal ends with a space.
            case 55:
                countryNameText.setText("Netherlands");
                capitalText.setText("Amsterdam");
                continentText.setText("Europe");
                populationText.setText("17,473,081");
                areaText.setText("41,526 sq km ");
                languageText.setText("Dutch");
                currencyText.setText("Euro");
                callingCodeText.setText("+31");
                flagIcon.setImageResource(R.drawable.ic_netherlands );
                return;
            // From "Namibia"; the area literal ends with a space.
            case 56:
                countryNameText.setText("Namibia");
                capitalText.setText("Windhoek");
                continentText.setText("Africa");
                populationText.setText("2,458,936");
                areaText.setText("825,418 sq km ");
                languageText.setText("English");
                currencyText.setText("Namibian dollar");
                callingCodeText.setText("+264");
                flagIcon.setImageResource(R.drawable.ic_namibia );
                return;
            // From "Afghanistan"; the capital is the lowercase "kabul", the area has spaces at
            // both ends and the language holds a double space, all displayed as written.
            case 57:
                countryNameText.setText("Afghanistan");
                capitalText.setText("kabul");
                continentText.setText("Asia");
                populationText.setText("32,225,560");
                areaText.setText(" 652,230 sq km ");
                languageText.setText("Pashto  and Dari");
                currencyText.setText("Afghani");
                callingCodeText.setText("+93");
                flagIcon.setImageResource(R.drawable.af);
                return;
            // From "Bangladesh"; the area literal uses the grouping "1,47,570" and writes "sqkm"
            // without a space.
            case 58:
                countryNameText.setText("Bangladesh");
                capitalText.setText("Dhaka");
                continentText.setText("Asia");
                populationText.setText("168,726,358");
                areaText.setText("1,47,570 sqkm");
                languageText.setText("Bangla");
                currencyText.setText("Bangladeshi Taka");
                callingCodeText.setText("+880");
                flagIcon.setImageResource(R.drawable.bd);
                return;
            // From "Nigeria"; the population is one of the nine-digit counts, kept as text so no
            // numeric range applies.
            case 59:
                countryNameText.setText("Nigeria");
                capitalText.setText("Abuja");
                continentText.setText("Africa");
                populationText.setText("206,139,587");
                areaText.setText("923,768 sq km ");
                languageText.setText("English");
                currencyText.setText("Naira");
                callingCodeText.setText("+234");
                flagIcon.setImageResource(R.drawable.ic_nigeria);
                return;
            // From "Senegal"; no value in this block carries padding.
            case 60:
                countryNameText.setText("Senegal");
                capitalText.setText("Dakar");
                continentText.setText("Africa");
                populationText.setText("16,705,608");
                areaText.setText("196,190 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+221");
                flagIcon.setImageResource(R.drawable.ic_senegal);
                return;
            // From "Ireland"; the area literal begins with a space.
            case 61:
                countryNameText.setText("Ireland");
                capitalText.setText("Dublin");
                continentText.setText("Europe");
                populationText.setText("4,921,500");
                areaText.setText(" 70,280 sq km");
                languageText.setText("English, Irish");
                currencyText.setText("Euro");
                callingCodeText.setText("+353");
                flagIcon.setImageResource(R.drawable.ic_ireland);
                return;
            // From "Colombia"; the language is the lowercase "spanish", while other blocks write
            // "Spanish".
            case 62:
                countryNameText.setText("Colombia");
                capitalText.setText("Santafé de Bogotá");
                continentText.setText("South America");
                populationText.setText("49,395,678");
                areaText.setText(" 1,138,910 sq km");
                languageText.setText("spanish");
                currencyText.setText("Colombian Peso");
                callingCodeText.setText("+57");
                flagIcon.setImageResource(R.drawable.ic_colombia);
                return;
            // From "Philippines"; the area literal ends with a space.
            case 63:
                countryNameText.setText("Philippines");
                capitalText.setText("Manila");
                continentText.setText("Asia");
                populationText.setText("108,715,823");
                areaText.setText("300,000 sq km ");
                languageText.setText("Filipino, English");
                currencyText.setText("Peso");
                callingCodeText.setText("+63");
                flagIcon.setImageResource(R.drawable.ic_philippines);
                return;
            // From "St. Vincent and the Grenadines", where the period after "St" is part of the
            // key; code "+1784".
            case 64:
                countryNameText.setText("St. Vincent and the Grenadines");
                capitalText.setText("Kingstown");
                continentText.setText("North America");
                populationText.setText("110,608");
                areaText.setText("389 sq km ");
                languageText.setText("English, French patois");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1784");
                flagIcon.setImageResource(R.drawable.ic_saint_vincent_and_the_grenadines);
                return;
            // From "St. Lucia", which also needs the period to match; the area literal begins with
            // a space.
            case 65:
                countryNameText.setText("St. Lucia");
                capitalText.setText("Castries");
                continentText.setText("North America");
                populationText.setText("178,696");
                areaText.setText(" 616 sq km");
                languageText.setText("English");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1758");
                flagIcon.setImageResource(R.drawable.ic_saint_lucia );
                return;
            // From "Argentina"; the area literal begins with a space.
            case 66:
                countryNameText.setText("Argentina");
                capitalText.setText("Buenos Aires");
                continentText.setText("South America");
                populationText.setText("44,938,712");
                areaText.setText(" 2,766,890 sq km");
                languageText.setText("de facto Spanish");
                currencyText.setText("Peso");
                callingCodeText.setText("+54");
                flagIcon.setImageResource(R.drawable.ic_argentina);
                return;
            // From "East Timor"; the currency is "U.S. dollar".
            case 67:
                countryNameText.setText("East Timor");
                capitalText.setText("Dili");
                continentText.setText("Asia");
                populationText.setText("1,387,149");
                areaText.setText("14,609 sq km");
                languageText.setText("Tetum, Portuguese");
                currencyText.setText("U.S. dollar");
                callingCodeText.setText("+670");
                flagIcon.setImageResource(R.drawable.ic_east_timor);
                return;
            // From "Tanzania"; the language view receives two names in one literal.
            case 68:
                countryNameText.setText("Tanzania");
                capitalText.setText("Dar es Salaam");
                continentText.setText("Africa");
                populationText.setText("57,637,628");
                areaText.setText("945,087 sq km");
                languageText.setText("Swahili, English");
                currencyText.setText("Tanzanian shilling");
                callingCodeText.setText("+255");
                flagIcon.setImageResource(R.drawable.ic_tanzania );
                return;
            // From "Azerbaijan"; "Manat" also appears at index 143.
            case 69:
                countryNameText.setText("Azerbaijan");
                capitalText.setText("Baku");
                continentText.setText("Asia");
                populationText.setText("10,067,108");
                areaText.setText("86,600 sq km ");
                languageText.setText("Azerbaijani");
                currencyText.setText("Manat");
                callingCodeText.setText("+994");
                flagIcon.setImageResource(R.drawable.ic_azerbaijan);
                return;
            // From "Honduras"; the population is written as "8.60 m" in millions rather than as a
            // grouped count, so any code reading this view back as a number must handle both
            // forms.
            case 70:
                countryNameText.setText("Honduras");
                capitalText.setText("Tegucigalpa");
                continentText.setText("North America");
                populationText.setText("8.60 m");
                areaText.setText("112,090 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Lempira");
                callingCodeText.setText("+504");
                flagIcon.setImageResource(R.drawable.ic_honduras );
                return;
            // From "Nicaragua"; the area literal begins with a space.
            case 71:
                countryNameText.setText("Nicaragua");
                capitalText.setText("Managua");
                continentText.setText("North America");
                populationText.setText("6,460,411");
                areaText.setText(" 129,494 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Gold cordoba");
                callingCodeText.setText("+505");
                flagIcon.setImageResource(R.drawable.ic_nicaragua);
                return;
            // From "Solomon Islands"; the language literal ends with a space.
            case 72:
                countryNameText.setText("Solomon Islands");
                capitalText.setText("Honiara");
                continentText.setText("Australia & Oceania");
                populationText.setText("680,806");
                areaText.setText("28,450 sq km");
                languageText.setText("English ");
                currencyText.setText("Solomon Islands dollar");
                callingCodeText.setText("+677");
                flagIcon.setImageResource(R.drawable.ic_solomon_islands);
                return;
            // From "Kiribati"; the area and language literals each end with a space.
            case 73:
                countryNameText.setText("Kiribati");
                capitalText.setText("Tarawa");
                continentText.setText("Australia & Oceania");
                populationText.setText("120,100");
                areaText.setText("811 sq km ");
                languageText.setText("English ");
                currencyText.setText("Australian dollar");
                callingCodeText.setText("+686");
                flagIcon.setImageResource(R.drawable.ic_kiribati);
                return;
            // From "Somalia"; no value in this block carries padding.
            case 74:
                countryNameText.setText("Somalia");
                capitalText.setText("Mogadishu");
                continentText.setText("Africa");
                populationText.setText("15,893,219");
                areaText.setText("637,657 sq km");
                languageText.setText("Somali");
                currencyText.setText("Somali shilling");
                callingCodeText.setText("+252");
                flagIcon.setImageResource(R.drawable.ic_somalia);
                return;
            // From "Mongolia"; the area literal begins with a space.
            case 75:
                countryNameText.setText("Mongolia");
                capitalText.setText("Ulaan Baatar");
                continentText.setText("Asia");
                populationText.setText("3,320,916");
                areaText.setText(" 1,565,000 sq km");
                languageText.setText("Mongolian");
                currencyText.setText("Tugrik");
                callingCodeText.setText("+976");
                flagIcon.setImageResource(R.drawable.ic_mongolia );
                return;
            // From "New Zealand"; the area literal ends with a space.
            case 76:
                countryNameText.setText("New Zealand");
                capitalText.setText("Wellington");
                continentText.setText("Australia & Oceania");
                populationText.setText("5,006,575");
                areaText.setText("268,680 sq km ");
                languageText.setText("English");
                currencyText.setText("New Zealand dollar");
                callingCodeText.setText("+64");
                flagIcon.setImageResource(R.drawable.ic_new_zealand);
                return;
            // From "Ecuador"; the currency is "U.S. dollar".
            case 77:
                countryNameText.setText("Ecuador");
                capitalText.setText("Quito");
                continentText.setText("South America");
                populationText.setText("17,499,312");
                areaText.setText("283,560 sq km");
                languageText.setText("Spanish");
                currencyText.setText("U.S. dollar");
                callingCodeText.setText("+593");
                flagIcon.setImageResource(R.drawable.ic_ecuador);
                return;
            // From "Jamaica"; code "+1876" follows the +1-plus-three-digits form.
            case 78:
                countryNameText.setText("Jamaica");
                capitalText.setText("Kingston");
                continentText.setText("North America");
                populationText.setText("2,961,167");
                areaText.setText(" 10,991 sq km");
                languageText.setText("English, Jamaican Creole");
                currencyText.setText("Jamaican dollar");
                callingCodeText.setText("+1876");
                flagIcon.setImageResource(R.drawable.ic_jamaica);
                return;
            // From "Zimbabwe"; "u.s dollar" is a third spelling beside "U.S. dollar" and "U.S.
            // Dollar", so currency texts cannot be grouped by plain equality.
            case 79:
                countryNameText.setText("Zimbabwe");
                capitalText.setText("Harare");
                continentText.setText("Africa");
                populationText.setText("15,159,624");
                areaText.setText("390,580 sq km");
                languageText.setText("English ");
                currencyText.setText("u.s dollar");
                callingCodeText.setText("+263");
                flagIcon.setImageResource(R.drawable.ic_zimbabwe);
                return;
            // From "Seychelles"; the language literal ends with a space.
            case 80:
                countryNameText.setText("Seychelles");
                capitalText.setText("Victoria");
                continentText.setText("Africa");
                populationText.setText("98,055");
                areaText.setText("456 sq km");
                languageText.setText("Seychellois Creole ");
                currencyText.setText("Seychelles rupee");
                callingCodeText.setText("+248");
                flagIcon.setImageResource(R.drawable.ic_seychelles);
                return;
            // From "Cambodia"; the drawable cambo_ follows neither the ic_ pattern nor the
            // two-letter pattern.
            case 81:
                countryNameText.setText("Cambodia");
                capitalText.setText("Phnom Penh");
                continentText.setText("Asia");
                populationText.setText("15,288,489");
                areaText.setText(" 181,040 sq km");
                languageText.setText("Khmer");
                currencyText.setText("Riel");
                callingCodeText.setText("+855");
                flagIcon.setImageResource(R.drawable.cambo_);
                return;
            // From "Cameroon"; the calling code "+237 " ends with a space.
            case 82:
                countryNameText.setText("Cameroon");
                capitalText.setText("Yaoundé");
                continentText.setText("Africa");
                populationText.setText("26,545,864");
                areaText.setText(" 475,440 sq km");
                languageText.setText("French, English");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+237 ");
                flagIcon.setImageResource(R.drawable.ic_cameroon);
                return;
            // From "Equatorial Guinea"; the key contains "Guinea", but hash and equals cover the
            // whole string, so it resolves only here and never to index 191.
            case 83:
                countryNameText.setText("Equatorial Guinea");
                capitalText.setText("Malabo");
                continentText.setText("Africa");
                populationText.setText("1,454,789");
                areaText.setText("28,050 sq km");
                languageText.setText("Spanish ");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+240");
                flagIcon.setImageResource(R.drawable.ic_equatorial_guinea);
                return;
            // From "Madagascar"; the area literal ends with a space.
            case 84:
                countryNameText.setText("Madagascar");
                capitalText.setText("Antananarivo");
                continentText.setText("Africa");
                populationText.setText("26,251,309");
                areaText.setText("587,040 sq km ");
                languageText.setText("Malagasy and French");
                currencyText.setText("Malagasy franc");
                callingCodeText.setText("+261");
                flagIcon.setImageResource(R.drawable.ic_madagascar );
                return;
            // From "Chad", whose label 2099048 is traced in the lookup switch; the currency is
            // "CFA Franc".
            case 85:
                countryNameText.setText("Chad");
                capitalText.setText("N'Djamena");
                continentText.setText("Africa");
                populationText.setText("16,244,513");
                areaText.setText("1,284,000 sq km");
                languageText.setText("French, Arabic");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+235");
                flagIcon.setImageResource(R.drawable.ic_chad);
                return;
            // From "Cuba"; the area literal begins with a space.
            case 86:
                countryNameText.setText("Cuba");
                capitalText.setText("Havana");
                continentText.setText("North America");
                populationText.setText("11,209,628");
                areaText.setText(" 110,860 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Cuban Peso");
                callingCodeText.setText("+53");
                flagIcon.setImageResource(R.drawable.ic_cuba);
                return;
            // From "Fiji"; the area begins with a space and the language ends with one.
            case 87:
                countryNameText.setText("Fiji");
                capitalText.setText("Suva");
                continentText.setText("Australia & Oceania");
                populationText.setText("884,887");
                areaText.setText(" 18,270 sq km");
                languageText.setText("English ");
                currencyText.setText("Fiji dollar");
                callingCodeText.setText("+679");
                flagIcon.setImageResource(R.drawable.ic_fiji);
                return;
            // From "Iran"; the flag is the two-letter drawable ir.
            case 88:
                countryNameText.setText("Iran");
                capitalText.setText("Tehran");
                continentText.setText("Asia");
                populationText.setText("83,502,940");
                areaText.setText("1,648,000 sq km ");
                languageText.setText("Persian ");
                currencyText.setText("Rial");
                callingCodeText.setText("+98");
                flagIcon.setImageResource(R.drawable.ir);
                return;
            // From "Iraq", whose label is exactly 3 above Iran's; the flag is the drawable iq.
            case 89:
                countryNameText.setText("Iraq");
                capitalText.setText("Baghdad");
                continentText.setText("Asia");
                populationText.setText("40,150,200");
                areaText.setText(" 433,970 sq km");
                languageText.setText("Arabic");
                currencyText.setText("U.S. dollar");
                callingCodeText.setText("+964");
                flagIcon.setImageResource(R.drawable.iq);
                return;
            // From "Laos"; the flag is the drawable la.
            case 90:
                countryNameText.setText("Laos");
                capitalText.setText("Vientiane");
                continentText.setText("Asia");
                populationText.setText("7,123,205");
                areaText.setText(" 236,800 sq km");
                languageText.setText("Lao");
                currencyText.setText("New Kip");
                callingCodeText.setText("+856");
                flagIcon.setImageResource(R.drawable.la);
                return;
            // From "Mali"; the area begins with a space and the language ends with one.
            case 91:
                countryNameText.setText("Mali");
                capitalText.setText("Bamako");
                continentText.setText("Africa");
                populationText.setText("20,250,833");
                areaText.setText(" 1,240,000 sq km");
                languageText.setText("French ");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+223");
                flagIcon.setImageResource(R.drawable.ic_mali);
                return;
            // From "Oman"; the area and language literals end with a space.
            case 92:
                countryNameText.setText("Oman");
                capitalText.setText("Muscat");
                continentText.setText("Asia");
                populationText.setText("4,645,249");
                areaText.setText("212,460 sq km ");
                languageText.setText("Arabic ");
                currencyText.setText("Omani rial");
                callingCodeText.setText("+968");
                flagIcon.setImageResource(R.drawable.ic_oman);
                return;
            // From "Peru"; the language literal contains the accented "Quéchua".
            case 93:
                countryNameText.setText("Peru");
                capitalText.setText("Lima");
                continentText.setText("South America");
                populationText.setText("32,824,358");
                areaText.setText(" 1,285,220 sq km");
                languageText.setText("Spanish , Quéchua, Aymara");
                currencyText.setText("Nuevo sol");
                callingCodeText.setText("+51");
                flagIcon.setImageResource(R.drawable.ic_peru);
                return;
            // From "Togo"; the capital literal contains the accented "Lomé".
            case 94:
                countryNameText.setText("Togo");
                capitalText.setText("Lomé");
                continentText.setText("Africa");
                populationText.setText("7,538,000");
                areaText.setText("56,785 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+228");
                flagIcon.setImageResource(R.drawable.ic_togo);
                return;
            // From "Benin"; the area literal ends with a space.
            case 95:
                countryNameText.setText("Benin");
                capitalText.setText("Porto-Novo");
                continentText.setText("Africa");
                populationText.setText("11,733,059");
                areaText.setText("112,620 sq km ");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+229");
                flagIcon.setImageResource(R.drawable.ic_benin);
                return;
            // From "Chile", whose label sits 58 below China's, as traced in the lookup switch.
            case 96:
                countryNameText.setText("Chile");
                capitalText.setText("Santiago");
                continentText.setText("South America");
                populationText.setText("19,107,216");
                areaText.setText(" 756,950 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Chilean Peso");
                callingCodeText.setText("+56");
                flagIcon.setImageResource(R.drawable.ic_chile);
                return;
            // From "China"; the population "1,402,944,920" is a ten-digit count stored as text, so
            // the int limit does not apply to it.
            case 97:
                countryNameText.setText("China");
                capitalText.setText("Beijing");
                continentText.setText("Asia");
                populationText.setText("1,402,944,920");
                areaText.setText(" 9,596,960 sq km");
                languageText.setText("Standard Chinese or Mandarin");
                currencyText.setText("Yuan/Renminbi");
                callingCodeText.setText("+86");
                flagIcon.setImageResource(R.drawable.cn);
                return;
            // From "Congo"; this key is separate from "Democratic Republic of the Congo" at index
            // 42, and its drawable is ic_congo.
            case 98:
                countryNameText.setText("Congo");
                capitalText.setText("Brazzaville");
                continentText.setText("Africa");
                populationText.setText("5,518,092");
                areaText.setText(" 342,000 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+242");
                flagIcon.setImageResource(R.drawable.ic_congo );
                return;
            // From "Egypt"; the area literal begins with a space.
            case 99:
                countryNameText.setText("Egypt");
                capitalText.setText("Cairo");
                continentText.setText("Africa");
                populationText.setText("100,464,595");
                areaText.setText(" 1,001,450 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Egyptian pound");
                callingCodeText.setText("+20");
                flagIcon.setImageResource(R.drawable.ic_egypt );
                return;
            // From "Gabon"; the area literal begins with a space.
            case 100:
                countryNameText.setText("Gabon");
                capitalText.setText("Libreville");
                continentText.setText("Africa");
                populationText.setText("2,172,579");
                areaText.setText(" 267,667 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+241");
                flagIcon.setImageResource(R.drawable.ic_gabon );
                return;
            // From "Ghana"; the area and language literals end with a space.
            case 101:
                countryNameText.setText("Ghana");
                capitalText.setText("Accra");
                continentText.setText("Africa");
                populationText.setText("30,280,811");
                areaText.setText("239,460 sq km ");
                languageText.setText("Asante ");
                currencyText.setText("Cedi");
                callingCodeText.setText("+233");
                flagIcon.setImageResource(R.drawable.ic_ghana);
                return;
            // From "Haiti"; the area literal begins with a space.
            case 102:
                countryNameText.setText("Haiti");
                capitalText.setText("Port-au-Prince");
                continentText.setText("North America");
                populationText.setText("11,577,779");
                areaText.setText(" 27,750 sq km");
                languageText.setText("Creole and French");
                currencyText.setText("Gourde");
                callingCodeText.setText("+509");
                flagIcon.setImageResource(R.drawable.ic_haiti);
                return;
            // From "India"; the drawable ic_indian_flag does not follow the ic_-plus-country form
            // used by most blocks.
            case 103:
                countryNameText.setText("India");
                capitalText.setText("New Delhi");
                continentText.setText("Asia");
                populationText.setText("1,363,073,325");
                areaText.setText("3,287,590 sq km ");
                languageText.setText("Hindi");
                currencyText.setText("Rupee");
                callingCodeText.setText("+91");
                flagIcon.setImageResource(R.drawable.ic_indian_flag);
                return;
            // From "Italy"; the currency "Euro " ends with a space.
            case 104:
                countryNameText.setText("Italy");
                capitalText.setText("Rome");
                continentText.setText("Europe");
                populationText.setText("60,238,522");
                areaText.setText("301,230 sq km ");
                languageText.setText("Italian");
                currencyText.setText("Euro ");
                callingCodeText.setText("+39");
                flagIcon.setImageResource(R.drawable.ic_italy );
                return;
            // From "Japan"; the flag is the drawable jp, its argument split over two source lines.
            case 105:
                countryNameText.setText("Japan");
                capitalText.setText("Tokyo");
                continentText.setText("Asia");
                populationText.setText("125,900,000");
                areaText.setText(" 377,915 sq km");
                languageText.setText("Japanese");
                currencyText.setText("Yen");
                callingCodeText.setText("+81");
                flagIcon.setImageResource(R.drawable.jp
                );
                return;
            // From "Kenya"; the area literal " 582,650" begins with a space.
            case 106:
                countryNameText.setText("Kenya");
                capitalText.setText("Nairobi");
                continentText.setText("Africa");
                populationText.setText("47,564,296");
                areaText.setText(" 582,650");
                languageText.setText("English ");
                currencyText.setText("Kenya shilling");
                callingCodeText.setText("+254");
                flagIcon.setImageResource(R.drawable.ic_kenya );
                return;
            // From "Libya"; the area literal ends with a space.
            case 107:
                countryNameText.setText("Libya");
                capitalText.setText("Tripoli");
                continentText.setText("Africa");
                populationText.setText("6,871,287");
                areaText.setText("1,759,540 sq km ");
                languageText.setText("Arabic");
                currencyText.setText("Libyan dinar");
                callingCodeText.setText("+218");
                flagIcon.setImageResource(R.drawable.ic_libya);
                return;
            // From "Malta"; the area begins with a space and the language ends with one.
            case 108:
                countryNameText.setText("Malta");
                capitalText.setText("Valletta");
                continentText.setText("Europe");
                populationText.setText("493,559");
                areaText.setText(" 321 sq km");
                languageText.setText("Maltese ");
                currencyText.setText("Euro");
                callingCodeText.setText("+356");
                flagIcon.setImageResource(R.drawable.ic_malta);
                return;
            // From "Nauru"; the capital shows the placeholder "-----", while index 181 uses six
            // dashes.
            case 109:
                countryNameText.setText("Nauru");
                capitalText.setText("-----");
                continentText.setText("Australia & Oceania");
                populationText.setText("11,000");
                areaText.setText(" 21 sq km");
                languageText.setText("Nauruan");
                currencyText.setText("Australian dollar");
                callingCodeText.setText("+674");
                flagIcon.setImageResource(R.drawable.ic_nauru);
                return;
            // From "Nepal"; the area and language literals end with a space.
            case 110:
                countryNameText.setText("Nepal");
                capitalText.setText("Kathmandu");
                continentText.setText("Asia");
                populationText.setText("29,996,478");
                areaText.setText("140,800 sq km ");
                languageText.setText("Nepali ");
                currencyText.setText("Nepalese rupee");
                callingCodeText.setText("+977");
                flagIcon.setImageResource(R.drawable.ic_nepal );
                return;
            // From "Niger"; the capital literal ends with a comma, shown as written.
            case 111:
                countryNameText.setText("Niger");
                capitalText.setText("Niamey,");
                continentText.setText("Africa");
                populationText.setText("22,314,743");
                areaText.setText(" 1,267,000 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+227");
                flagIcon.setImageResource(R.drawable.ic_niger);
                return;
            // From "Palau"; the currency "U.S. dollar " ends with a space.
            case 112:
                countryNameText.setText("Palau");
                capitalText.setText("Melekeok");
                continentText.setText("Australia & Oceania");
                populationText.setText("17,900");
                areaText.setText("458 sq km ");
                languageText.setText("Palauan, English");
                currencyText.setText("U.S. dollar ");
                callingCodeText.setText("+680");
                flagIcon.setImageResource(R.drawable.ic_palau);
                return;
            // From "Qatar"; the flag is the drawable qa.
            case 113:
                countryNameText.setText("Qatar");
                capitalText.setText("Doha");
                continentText.setText("Asia");
                populationText.setText("2,795,484");
                areaText.setText(" 11,437 sq km");
                languageText.setText("Arabic ");
                currencyText.setText("Qatari riyal");
                callingCodeText.setText("+974");
                flagIcon.setImageResource(R.drawable.qa);
                return;
            // From "Samoa"; the area literal ends with a space.
            case 114:
                countryNameText.setText("Samoa");
                capitalText.setText("Apia");
                continentText.setText("Australia & Oceania");
                populationText.setText("200,874");
                areaText.setText("2,944 sq km ");
                languageText.setText("Samoan, English");
                currencyText.setText("Tala");
                callingCodeText.setText("+685");
                flagIcon.setImageResource(R.drawable.ic_samoa);
                return;
            // From "Spain"; the language and currency literals end with a space.
            case 115:
                countryNameText.setText("Spain");
                capitalText.setText("Madrid");
                continentText.setText("Europe");
                populationText.setText("47,100,396");
                areaText.setText("504,782 sq km");
                languageText.setText("Castilian Spanish ");
                currencyText.setText("Euro ");
                callingCodeText.setText("+34");
                flagIcon.setImageResource(R.drawable.ic_spain);
                return;
            // From "Sudan"; "Dinar" is shared with indices 45 and 141.
            case 116:
                countryNameText.setText("Sudan");
                capitalText.setText("Khartoum");
                continentText.setText("Africa");
                populationText.setText("42,559,145");
                areaText.setText("1,861,484 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Dinar");
                callingCodeText.setText("+249");
                flagIcon.setImageResource(R.drawable.ic_sudan);
                return;
            // From "Syria"; the flag is the drawable sy.
            case 117:
                countryNameText.setText("Syria");
                capitalText.setText("Damascus");
                continentText.setText("Asia");
                populationText.setText("17,500,657");
                areaText.setText("185,180 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Syrian pound");
                callingCodeText.setText("+963");
                flagIcon.setImageResource(R.drawable.sy);
                return;
            // From "Tonga"; the capital and currency contain apostrophes, which need no escaping
            // inside a Java double-quoted literal.
            case 118:
                countryNameText.setText("Tonga");
                capitalText.setText("Nuku'alofa");
                continentText.setText("Australia & Oceania");
                populationText.setText("100,651");
                areaText.setText("748 sq km");
                languageText.setText("English and Tongan ");
                currencyText.setText("Pa'anga");
                callingCodeText.setText("+676");
                flagIcon.setImageResource(R.drawable.ic_tonga);
                return;
            // From "Yemen"; "Rial" is also the currency at index 88.
            case 119:
                countryNameText.setText("Yemen");
                capitalText.setText("Aden");
                continentText.setText("Asia");
                populationText.setText("29,825,968");
                areaText.setText("527,969 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Rial");
                callingCodeText.setText("+967");
                flagIcon.setImageResource(R.drawable.ye
                );
                return;
            // From "Kyrgyzstan"; the area literal ends with a space.
            case 120:
                countryNameText.setText("Kyrgyzstan");
                capitalText.setText("Bishkek");
                continentText.setText("Asia");
                populationText.setText("6,533,500");
                areaText.setText("191,300 sq km ");
                languageText.setText("Kyrgyz");
                currencyText.setText("Som");
                callingCodeText.setText("+996");
                flagIcon.setImageResource(R.drawable.ic_kyrgyzstan);
                return;
            // From "Malaysia"; the flag is the drawable ml, and the calling code "+60 " ends with
            // a space.
            case 121:
                countryNameText.setText("Malaysia");
                capitalText.setText("Kuala Lumpur");
                continentText.setText("Asia");
                populationText.setText("32,800,760");
                areaText.setText("329,750 sq km ");
                languageText.setText("Bahasa Melayu");
                currencyText.setText("Ringgit");
                callingCodeText.setText("+60 ");
                flagIcon.setImageResource(R.drawable.ml
                );
                return;
            // From "Maldives", whose label lies 2296684 above Malaysia's as traced in the lookup
            // switch; the flag is mv.
            case 122:
                countryNameText.setText("Maldives");
                capitalText.setText("Malé");
                continentText.setText("Asia");
                populationText.setText("374,775");
                areaText.setText("300 sq km ");
                languageText.setText("Maldivian Dhivehi");
                currencyText.setText("Rufiya");
                callingCodeText.setText("+960");
                flagIcon.setImageResource(R.drawable.mv
                );
                return;
            // From "Kazakhstan"; the population "17.95 m" is in millions, and "+7" is the same
            // calling-code text as index 16.
            case 123:
                countryNameText.setText("Kazakhstan");
                capitalText.setText("Astana");
                continentText.setText("Asia");
                populationText.setText("17.95 m");
                areaText.setText("2,717,300 sq km ");
                languageText.setText("Kazakh, Russian");
                currencyText.setText("Tenge");
                callingCodeText.setText("+7");
                flagIcon.setImageResource(R.drawable.ic_kazakhstan
                );
                return;
            // From "Eritrea"; the language literal ends with a space.
            case 124:
                countryNameText.setText("Eritrea");
                capitalText.setText("Asmara");
                continentText.setText("Africa");
                populationText.setText("3,497,117");
                areaText.setText("121,320 sq km");
                languageText.setText("Tigrinya ");
                currencyText.setText("Nakfa");
                callingCodeText.setText("+291");
                flagIcon.setImageResource(R.drawable.ic_eritrea
                );
                return;
            // From "Estonia"; no value in this block carries padding.
            case 125:
                countryNameText.setText("Estonia");
                capitalText.setText("Tallinn");
                continentText.setText("Europe");
                populationText.setText("1,328,976");
                areaText.setText("43,211 sq km");
                languageText.setText("Estonian");
                currencyText.setText("Kroon");
                callingCodeText.setText("+372");
                flagIcon.setImageResource(R.drawable.ic_estonia);
                return;
            // From "Mozambique"; the area literal ends with a space.
            case 126:
                countryNameText.setText("Mozambique");
                capitalText.setText("Maputo");
                continentText.setText("Africa");
                populationText.setText("30,066,648");
                areaText.setText("801,590 sq km ");
                languageText.setText("Emakhuwa");
                currencyText.setText("Metical");
                callingCodeText.setText("+258");
                flagIcon.setImageResource(R.drawable.ic_mozambique);
                return;
            // From "Antigua and Barbuda"; the capital contains an apostrophe, and the code "+1268"
            // follows the +1 form.
            case 127:
                countryNameText.setText("Antigua and Barbuda");
                capitalText.setText("St. John's");
                continentText.setText("North America");
                populationText.setText("96,453");
                areaText.setText("440 sq km ");
                languageText.setText("English");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1268");
                flagIcon.setImageResource(R.drawable.ic_antigua_and_barbuda);
                return;
            // From "Montenegro"; the calling code "+382 " ends with a space.
            case 128:
                countryNameText.setText("Montenegro");
                capitalText.setText("Podgorica");
                continentText.setText("Europe");
                populationText.setText("622,359");
                areaText.setText(" 14,026 sq km");
                languageText.setText("Serbian");
                currencyText.setText("Euro");
                callingCodeText.setText("+382 ");
                flagIcon.setImageResource(R.drawable.ic_montenegro );
                return;
            // From "Czech Republic"; "Koruna" is shared with index 46.
            case 129:
                countryNameText.setText("Czech Republic");
                capitalText.setText("Prague");
                continentText.setText("Europe");
                populationText.setText("10,693,939");
                areaText.setText("78,866 sq km");
                languageText.setText("Czech");
                currencyText.setText("Koruna");
                callingCodeText.setText("+420");
                flagIcon.setImageResource(R.drawable.ic_czech_republic);
                return;
            // From "St. Kitts and Nevis"; the capital ends with a space, and the code is "+1869".
            case 130:
                countryNameText.setText("St. Kitts and Nevis");
                capitalText.setText("Basseterre ");
                continentText.setText("North America");
                populationText.setText("52,823");
                areaText.setText("261 sq km ");
                languageText.setText("English");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1869");
                flagIcon.setImageResource(R.drawable.ic_saint_kitts_and_nevis);
                return;
            // From "Macedonia"; the area and language literals end with a space.
            case 131:
                countryNameText.setText("Macedonia");
                capitalText.setText("Skopje");
                continentText.setText("Europe");
                populationText.setText("2,077,132");
                areaText.setText("25,333 sq km ");
                languageText.setText("Macedonian ");
                currencyText.setText("Denar");
                callingCodeText.setText("+389");
                flagIcon.setImageResource(R.drawable.ic_macedonia);
                return;
            // From "Liechtenstein"; "Swiss franc" and "German" are also used at index 28.
            case 132:
                countryNameText.setText("Liechtenstein");
                capitalText.setText("Vaduz");
                continentText.setText("Europe");
                populationText.setText("38,749");
                areaText.setText("161 sq km ");
                languageText.setText("German");
                currencyText.setText("Swiss franc");
                callingCodeText.setText("+423");
                flagIcon.setImageResource(R.drawable.ic_liechtenstein);
                return;
            // From "Singapore"; capital equals the title, and the area uses a decimal, "692.7".
            case 133:
                countryNameText.setText("Singapore");
                capitalText.setText("Singapore");
                continentText.setText("Asia");
                populationText.setText("5,703,600");
                areaText.setText("692.7 sq km)");
                languageText.setText("Mandarin ");
                currencyText.setText("Singapore dollar");
                callingCodeText.setText("+65");
                flagIcon.setImageResource(R.drawable.ic_singapore);
                return;
            // From "Central African Republic"; the area literal begins with a space.
            case 134:
                countryNameText.setText("Central African Republic");
                capitalText.setText("Bangui");
                continentText.setText("Africa");
                populationText.setText("5,496,011");
                areaText.setText(" 622,980 sq km");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+236");
                flagIcon.setImageResource(R.drawable.ic_central_african_republic);
                return;
            // From "Uzbekistan"; the flag is the drawable uz.
            case 135:
                countryNameText.setText("Uzbekistan");
                capitalText.setText("Tashkent");
                continentText.setText("Asia");
                populationText.setText("34,220,862");
                areaText.setText("447,400 sq km");
                languageText.setText("Uzbek");
                currencyText.setText("Uzbekistani sum");
                callingCodeText.setText("+998");
                flagIcon.setImageResource(R.drawable.uz
                );
                return;
            // From "Trinidad and Tobago"; the code "+1868" follows the +1 form.
            case 136:
                countryNameText.setText("Trinidad and Tobago");
                capitalText.setText("Port-of-Spain");
                continentText.setText("North America");
                populationText.setText("1,363,985");
                areaText.setText("5,131 sq km");
                languageText.setText("English");
                currencyText.setText("Trinidad and Tobago dollar");
                callingCodeText.setText("+1868");
                flagIcon.setImageResource(R.drawable.ic_trinidad_and_tobago);
                return;
            // From "Saudi Arabia"; the flag is the drawable sa.
            case 137:
                countryNameText.setText("Saudi Arabia");
                capitalText.setText("Riyadh");
                continentText.setText("Asia");
                populationText.setText("34,218,169");
                areaText.setText("2,149,690 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Riyal");
                callingCodeText.setText("+966");
                flagIcon.setImageResource(R.drawable.sa
                );
                return;
            // From "South Africa"; the language literal lists eleven names in one string, the
            // longest value any block writes.
            case 138:
                countryNameText.setText("South Africa");
                capitalText.setText("Pretoria");
                continentText.setText("Africa");
                populationText.setText("58,775,022");
                areaText.setText("1,219,912 sq km");
                languageText.setText("English, Afrikaans, Zulu, Xhosa, Southern Sotho, Tswana, Northern Sotho, Venda, Tsonga, Swati, Ndebele");
                currencyText.setText("Rand");
                callingCodeText.setText("+27");
                flagIcon.setImageResource(R.drawable.ic_south_africa);
                return;
            // From "Tunisia"; no value in this block carries padding.
            case 139:
                countryNameText.setText("Tunisia");
                capitalText.setText("Tunis");
                continentText.setText("Africa");
                populationText.setText("11,722,038");
                areaText.setText("163,610 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Tunisian dinar");
                callingCodeText.setText("+216");
                flagIcon.setImageResource(R.drawable.ic_tunisia);
                return;
            // From "San Marino"; the capital equals the title, and the area literal begins with a
            // space.
            case 140:
                countryNameText.setText("San Marino");
                capitalText.setText("San Marino");
                continentText.setText("Europe");
                populationText.setText("33,553");
                areaText.setText(" 60 sq km");
                languageText.setText("Italian");
                currencyText.setText("Euro");
                callingCodeText.setText("+378");
                flagIcon.setImageResource(R.drawable.ic_san_marino);
                return;
            // From "Algeria"; the population literal ends with a tab escape, \t, which is passed
            // into the view along with the digits.
            case 141:
                countryNameText.setText("Algeria");
                capitalText.setText("Algiers");
                continentText.setText("Africa");
                populationText.setText("43,000,000\t");
                areaText.setText("2,381,741 sq km ");
                languageText.setText("Berber");
                currencyText.setText("Dinar");
                callingCodeText.setText("+213");
                flagIcon.setImageResource(R.drawable.ic_algeria);
                return;
            // From "Portugal"; the area literal begins with a space.
            case 142:
                countryNameText.setText("Portugal");
                capitalText.setText("Lisbon");
                continentText.setText("Europe");
                populationText.setText("10,276,617");
                areaText.setText(" 92,391 sq km");
                languageText.setText("Portuguese");
                currencyText.setText("Euro ");
                callingCodeText.setText("+351");
                flagIcon.setImageResource(R.drawable.ic_portugal);
                return;
            // From "Turkmenistan"; the flag is the drawable tm, and "Manat" is shared with index
            // 69.
            case 143:
                countryNameText.setText("Turkmenistan");
                capitalText.setText("Ashgabat");
                continentText.setText("Asia");
                populationText.setText("6,031,187");
                areaText.setText("488,100 sq km");
                languageText.setText("Turkmen");
                currencyText.setText("Manat");
                callingCodeText.setText("+993");
                flagIcon.setImageResource(R.drawable.tm);
                return;
            // From "Andorra"; the language literal contains the accented "Catalán".
            case 144:
                countryNameText.setText("Andorra");
                capitalText.setText("Andorra la Vella");
                continentText.setText("Europe");
                populationText.setText("77,543");
                areaText.setText(" 451 sq km");
                languageText.setText("Catalán");
                currencyText.setText("Euro");
                callingCodeText.setText("+376");
                flagIcon.setImageResource(R.drawable.ic_andorra);
                return;
            // From "Finland"; the area literal begins with a space.
            case 145:
                countryNameText.setText("Finland");
                capitalText.setText("Helsinki");
                continentText.setText("Europe");
                populationText.setText("5,498,806");
                areaText.setText(" 338,145 sq km");
                languageText.setText("Finnish");
                currencyText.setText("Euro");
                callingCodeText.setText("+358");
                flagIcon.setImageResource(R.drawable.ic_finland);
                return;
            // From "El Salvador"; the currency names two currencies separated by a semicolon.
            case 146:
                countryNameText.setText("El Salvador");
                capitalText.setText("San Salvador");
                continentText.setText("North America");
                populationText.setText("6,486,201");
                areaText.setText("21,040 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Colón; U.S. dollar");
                callingCodeText.setText("+503");
                flagIcon.setImageResource(R.drawable.ic_el_salvador);
                return;
            // From "Papua New Guinea"; like index 83, the key contains "Guinea" yet resolves only
            // here.
            case 147:
                countryNameText.setText("Papua New Guinea");
                capitalText.setText("Port Moresby");
                continentText.setText("Australia & Oceania");
                populationText.setText("8,935,000");
                areaText.setText(" 462,840 sq km");
                languageText.setText("Tok Pisin, English, Hiri Motu");
                currencyText.setText("Kina");
                callingCodeText.setText("+675");
                flagIcon.setImageResource(R.drawable.ic_papua_new_guinea);
                return;
            // From "Armenia"; the area literal ends with a space.
            case 148:
                countryNameText.setText("Armenia");
                capitalText.setText("Yerevan");
                continentText.setText("Europe");
                populationText.setText("2,956,900");
                areaText.setText("29,800 sq km ");
                languageText.setText("Armenian");
                currencyText.setText("Dram");
                callingCodeText.setText("+374");
                flagIcon.setImageResource(R.drawable.ic_armenia);
                return;
            // From "Djibouti"; the capital equals the title.
            case 149:
                countryNameText.setText("Djibouti");
                capitalText.setText("Djibouti");
                continentText.setText("Africa");
                populationText.setText("1,078,373");
                areaText.setText("23,000 sq km");
                languageText.setText("French and Arabic ");
                currencyText.setText("Djibouti franc");
                callingCodeText.setText("+253");
                flagIcon.setImageResource(R.drawable.ic_djibouti);
                return;
            // From "Venezuela"; no value in this block carries padding.
            case 150:
                countryNameText.setText("Venezuela");
                capitalText.setText("Caracas");
                continentText.setText("South America");
                populationText.setText("32,219,521");
                areaText.setText("912,050 sq km");
                languageText.setText("Spanish");
                currencyText.setText("Bolivar");
                callingCodeText.setText("+58");
                flagIcon.setImageResource(R.drawable.ic_venezuela);
                return;
            // From "Austria"; the language literal is wrapped in parentheses.
            case 151:
                countryNameText.setText("Austria");
                capitalText.setText("Vienna");
                continentText.setText("Europe");
                populationText.setText("8,902,600");
                areaText.setText("83,870 sq km ");
                languageText.setText("(Austrian German)");
                currencyText.setText("Euro");
                callingCodeText.setText("+43");
                flagIcon.setImageResource(R.drawable.ic_austria);
                return;
            // From "Pakistan"; the flag is the drawable pk.
            case 152:
                countryNameText.setText("Pakistan");
                capitalText.setText("Islamabad");
                continentText.setText("Asia");
                populationText.setText("220,892,331");
                areaText.setText("803,940 sq km ");
                languageText.setText("Urdu ");
                currencyText.setText("Pakistan rupee");
                callingCodeText.setText("+92");
                flagIcon.setImageResource(R.drawable.pk
                );
                return;
            // From "Thailand"; the currency is the lowercase "baht".
            case 153:
                countryNameText.setText("Thailand");
                capitalText.setText("Bangkok");
                continentText.setText("Asia");
                populationText.setText("66,513,017");
                areaText.setText("514,000 sq km");
                languageText.setText("Thai");
                currencyText.setText("baht");
                callingCodeText.setText("+66");
                flagIcon.setImageResource(R.drawable.ic_thailand);
                return;
            // From "Sri Lanka"; the language literal ends with a space.
            case 154:
                countryNameText.setText("Sri Lanka");
                capitalText.setText("Colombo");
                continentText.setText("Asia");
                populationText.setText("21,803,000");
                areaText.setText("65,610 sq km");
                languageText.setText("Sinhala ");
                currencyText.setText("Sri Lanka rupee");
                callingCodeText.setText("+94");
                flagIcon.setImageResource(R.drawable.ic_sri_lanka);
                return;
            // From "Dominica"; it is kept apart from "Dominican Republic" at index 49 because
            // equals compares the whole string; the code is "+1767".
            case 155:
                countryNameText.setText("Dominica");
                capitalText.setText("Roseau");
                continentText.setText("North America");
                populationText.setText("71,808");
                areaText.setText(" 751 sq km");
                languageText.setText("English");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1767");
                flagIcon.setImageResource(R.drawable.ic_dominica);
                return;
            // From "Paraguay"; the accented "Guaraní" appears in both the language and currency
            // literals.
            case 156:
                countryNameText.setText("Paraguay");
                capitalText.setText("Asunción");
                continentText.setText("South America");
                populationText.setText("7,252,672");
                areaText.setText("406,750 sq km ");
                languageText.setText("Spanish, Guaraní ");
                currencyText.setText("Guaraní");
                callingCodeText.setText("+595");
                flagIcon.setImageResource(R.drawable.ic_paraguay);
                return;
            // Reached from the plain-"o" key "Cote d'Ivoire", while the title written here uses
            // "Côte"; the drawable is ic_ivory_coast.
            case 157:
                countryNameText.setText("Côte d'Ivoire");
                capitalText.setText("Yamoussoukro ");
                continentText.setText("Africa");
                populationText.setText("26,378,274");
                areaText.setText(" 322,460 sq km)");
                languageText.setText("French");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+225");
                flagIcon.setImageResource(R.drawable.ic_ivory_coast);
                return;
            // From "Ukraine"; no value in this block carries padding.
            case 158:
                countryNameText.setText("Ukraine");
                capitalText.setText("Kyiv");
                continentText.setText("Europe");
                populationText.setText("41,830,619");
                areaText.setText("603,700 sq km");
                languageText.setText("Ukrainian");
                currencyText.setText("Hryvna");
                callingCodeText.setText("+380");
                flagIcon.setImageResource(R.drawable.ic_ukraine);
                return;
            // From "Bahamas"; the code "+1242" follows the +1 form.
            case 159:
                countryNameText.setText("Bahamas");
                capitalText.setText("Nassau");
                continentText.setText("North America");
                populationText.setText("385,340");
                areaText.setText("13,940 sq km ");
                languageText.setText("English");
                currencyText.setText("Bahamian dollar");
                callingCodeText.setText("+1242");
                flagIcon.setImageResource(R.drawable.ic_bahamas);
                return;
            // From "Bahrain"; the flag is the drawable bh, and the capital contains an accented
            // "á".
            case 160:
                countryNameText.setText("Bahrain");
                capitalText.setText("Al-Manáma");
                continentText.setText("Asia");
                populationText.setText("1,543,300");
                areaText.setText("665 sq km ");
                languageText.setText("Arabic");
                currencyText.setText("Bahrain dinar");
                callingCodeText.setText("+973");
                flagIcon.setImageResource(R.drawable.bh
                );
                return;
            // From "Lithuania"; the area literal begins with a space.
            case 161:
                countryNameText.setText("Lithuania");
                capitalText.setText("Vilnius");
                continentText.setText("Europe");
                populationText.setText("2,793,271");
                areaText.setText(" 65,200 sq km");
                languageText.setText("Lithuanian");
                currencyText.setText("Litas");
                callingCodeText.setText("+370");
                flagIcon.setImageResource(R.drawable.ic_lithuania);
                return;
            // From "Guinea-Bissau"; the hyphen is part of the key, so "Guinea Bissau" with a space
            // would not match.
            case 162:
                countryNameText.setText("Guinea-Bissau");
                capitalText.setText("Bissau");
                continentText.setText("Africa");
                populationText.setText("1,604,528");
                areaText.setText("36,120 sq km ");
                languageText.setText("Portuguese");
                currencyText.setText("CFA Franc");
                callingCodeText.setText("+245");
                flagIcon.setImageResource(R.drawable.ic_guinea_bissau);
                return;
            // From "Belarus"; the capital literal holds a second form in parentheses.
            case 163:
                countryNameText.setText("Belarus");
                capitalText.setText("Mensk (Minsk)");
                continentText.setText("Europe");
                populationText.setText("9,397,800");
                areaText.setText("207,600 sq km) ");
                languageText.setText("Belarusian");
                currencyText.setText("Belorussian ruble");
                callingCodeText.setText("+375");
                flagIcon.setImageResource(R.drawable.ic_belarus);
                return;
            // From "Belgium"; the currency literal ends with a space.
            case 164:
                countryNameText.setText("Belgium");
                capitalText.setText("Brussels");
                continentText.setText("Europe");
                populationText.setText("11,534,131");
                areaText.setText("30,528 sq km ");
                languageText.setText("Dutch");
                currencyText.setText("Euro ");
                callingCodeText.setText("+32");
                flagIcon.setImageResource(R.drawable.ic_belgium );
                return;
            // From "Indonesia"; the flag is the drawable id, set after a blank line.
            case 165:
                countryNameText.setText("Indonesia");
                capitalText.setText("Jakarta");
                continentText.setText("Asia");
                populationText.setText("266,911,900");
                areaText.setText("1,919,440 sq km ");
                languageText.setText("Bahasa Indonesia");
                currencyText.setText("Rupiah");
                callingCodeText.setText("+62");

                flagIcon.setImageResource(R.drawable.id
                );
                return;
            // From "Uruguay"; the language view receives three forms in one literal.
            case 166:
                countryNameText.setText("Uruguay");
                capitalText.setText("Montevideo");
                continentText.setText("South America");
                populationText.setText("3,518,552");
                areaText.setText("176,220 sq km");
                languageText.setText("Spanish, Portunol, or Brazilero");
                currencyText.setText("Uruguay peso");
                callingCodeText.setText("+598");
                flagIcon.setImageResource(R.drawable.ic_uruguay);
                return;
            // From "Georgia"; the currency "Lari " ends with a space.
            case 167:
                countryNameText.setText("Georgia");
                capitalText.setText("Tbilisi");
                continentText.setText("Asia");
                populationText.setText("3,716,858");
                areaText.setText(" 69,700 sq km");
                languageText.setText("Georgian");
                currencyText.setText("Lari ");
                callingCodeText.setText("+995");
                flagIcon.setImageResource(R.drawable.ic_georgia);
                return;
            // From "Germany"; the area and currency literals end with a space.
            case 168:
                countryNameText.setText("Germany");
                capitalText.setText("Berlin");
                continentText.setText("Europe");
                populationText.setText("83,149,300");
                areaText.setText("357,021 sq km ");
                languageText.setText("German");
                currencyText.setText("Euro ");
                callingCodeText.setText("+49");
                flagIcon.setImageResource(R.drawable.ic_germany );
                return;
            // From "Lebanon"; the area literal begins with a space.
            case 169:
                countryNameText.setText("Lebanon");
                capitalText.setText("Beirut");
                continentText.setText("Asia");
                populationText.setText("6,825,442");
                areaText.setText(" 10,400 sq km");
                languageText.setText("Arabic");
                currencyText.setText("Lebanese pound");
                callingCodeText.setText("+961");
                flagIcon.setImageResource(R.drawable.ic_lebanon);
                return;
            // From "Bolivia"; the area literal ends with a space.
            case 170:
                countryNameText.setText("Bolivia");
                capitalText.setText("La Paz");
                continentText.setText("South America");
                populationText.setText("11,469,896");
                areaText.setText("1,098,580 sq km ");
                languageText.setText("Spanish");
                currencyText.setText("Boliviano");
                callingCodeText.setText("+591");
                flagIcon.setImageResource(R.drawable.ic_bolivia);
                return;
            // From "Lesotho"; the area literal ends with a space.
            case 171:
                countryNameText.setText("Lesotho");
                capitalText.setText("Maseru");
                continentText.setText("Africa");
                populationText.setText("2,007,201");
                areaText.setText("30,350 sq km ");
                languageText.setText("English, Sesotho");
                currencyText.setText("Maluti");
                callingCodeText.setText("+266");
                flagIcon.setImageResource(R.drawable.ic_lesotho);
                return;
            // From "Mauritania"; the area literal ends with a space.
            case 172:
                countryNameText.setText("Mauritania");
                capitalText.setText("Nouakchott");
                continentText.setText("Africa");
                populationText.setText("4,077,347");
                areaText.setText("1,030,700 sq km ");
                languageText.setText("Arabic");
                currencyText.setText("Ouguiya");
                callingCodeText.setText("+222");
                flagIcon.setImageResource(R.drawable.ic_mauritania);
                return;
            // From "Liberia"; the area literal begins with a space.
            case 173:
                countryNameText.setText("Liberia");
                capitalText.setText("Monrovia");
                continentText.setText("Africa");
                populationText.setText("4,475,353");
                areaText.setText(" 111,370 sq km");
                languageText.setText("English 4.09 m ");
                currencyText.setText("Liberian dollar");
                callingCodeText.setText("+231");
                flagIcon.setImageResource(R.drawable.ic_liberia);
                return;
            // From "Guatemala"; the area and language literals end with a space.
            case 174:
                countryNameText.setText("Guatemala");
                capitalText.setText("Guatemala City");
                continentText.setText("North America");
                populationText.setText("16,604,026");
                areaText.setText("108,890 sq km ");
                languageText.setText("Spanish ");
                currencyText.setText("Quetzal");
                callingCodeText.setText("+502");
                flagIcon.setImageResource(R.drawable.ic_guatemala);
                return;
            // From "Vanuatu"; the drawable ic_vanuatu_9 carries a numeric suffix, another name
            // that cannot be derived from the key.
            case 175:
                countryNameText.setText("Vanuatu");
                capitalText.setText("Port Vila");
                continentText.setText("Australia & Oceania");
                populationText.setText("304,500");
                areaText.setText("12,200 sq km");
                languageText.setText("Bislama, French, English ");
                currencyText.setText("Vatu");
                callingCodeText.setText("+678");
                flagIcon.setImageResource(R.drawable.ic_vanuatu_9);
                return;
            // From "Burundi"; the calling code "+257 " ends with a space.
            case 176:
                countryNameText.setText("Burundi");
                capitalText.setText("Bujumbura");
                continentText.setText("Africa");
                populationText.setText("10,953,317");
                areaText.setText("27,830 sq km");
                languageText.setText("Kirundi");
                currencyText.setText("Burundi franc");
                callingCodeText.setText("+257 ");
                flagIcon.setImageResource(R.drawable.ic_burundi);
                return;
            // From "Grenada"; the capital contains an apostrophe, and the code is "+1473".
            case 177:
                countryNameText.setText("Grenada");
                capitalText.setText("St. George's");
                continentText.setText("North America");
                populationText.setText("112,003");
                areaText.setText("339 sq km ");
                languageText.setText("English");
                currencyText.setText("East Caribbean dollar");
                callingCodeText.setText("+1473");
                flagIcon.setImageResource(R.drawable.ic_grenada);
                return;
            // From "Angola"; the area literal has spaces at both ends.
            case 178:
                countryNameText.setText("Angola");
                capitalText.setText("Luanda");
                continentText.setText("Africa");
                populationText.setText("31,127,674");
                areaText.setText(" 1,246,699 sq km ");
                languageText.setText("Portuguese");
                currencyText.setText("New Kwanza");
                callingCodeText.setText("+244");
                flagIcon.setImageResource(R.drawable.ic_angola);
                return;
            // From "Belize"; the area literal begins with a space.
            case 179:
                countryNameText.setText("Belize");
                capitalText.setText("Belmopan");
                continentText.setText("North America");
                populationText.setText("408,487");
                areaText.setText(" 22,966 sq km");
                languageText.setText("English");
                currencyText.setText("Belize dollar");
                callingCodeText.setText("+501");
                flagIcon.setImageResource(R.drawable.ic_belize);
                return;
            // From "Bhutan"; the area literal begins with a space.
            case 180:
                countryNameText.setText("Bhutan");
                capitalText.setText("Thimphu");
                continentText.setText("Asia");
                populationText.setText("741,672");
                areaText.setText(" 47,000 sq km");
                languageText.setText("Dzongkha");
                currencyText.setText("Ngultrum");
                callingCodeText.setText("+975");
                flagIcon.setImageResource(R.drawable.ic_bhutan);
                return;
            // From the key "Vatican City", but the title written here ends with a space; the
            // capital is the placeholder "------", and "825" is the shortest population text.
            case 181:
                countryNameText.setText("Vatican City ");
                capitalText.setText("------");
                continentText.setText("Europe");
                populationText.setText("825");
                areaText.setText("0.44 sq km");
                languageText.setText("Italian, Latin, French ");
                currencyText.setText("Euro");
                callingCodeText.setText("+379");
                flagIcon.setImageResource(R.drawable.ic_vatican_city );
                return;
            // From "Brazil"; the capital literal is accented.
            case 182:
                countryNameText.setText("Brazil");
                capitalText.setText("Brasília");
                continentText.setText("South America");
                populationText.setText("211,614,732");
                areaText.setText("8,511,965 sq km ");
                languageText.setText("Portuguese");
                currencyText.setText("Real");
                callingCodeText.setText("+55");
                flagIcon.setImageResource(R.drawable.ic_brazil);
                return;
            // From "Brunei"; the flag is the drawable bn.
            case 183:
                countryNameText.setText("Brunei");
                capitalText.setText("Bandar Seri Begawan");
                continentText.setText("Asia");
                populationText.setText("459,500");
                areaText.setText(" 5,770 sq km)");
                languageText.setText("Malay");
                currencyText.setText("Brunei dollar");
                callingCodeText.setText("+673");
                flagIcon.setImageResource(R.drawable.bn
                );
                return;
            // From "Canada"; the calling code "+1 " ends with a space, so as text it differs from
            // "+1" at index 7.
            case 184:
                countryNameText.setText("Canada");
                capitalText.setText("Ottawa, Ontario");
                continentText.setText("North America");
                populationText.setText("38,052,784");
                areaText.setText(" 9,984,670 sq km");
                languageText.setText("English ");
                currencyText.setText("Canadian dollar");
                callingCodeText.setText("+1 ");
                flagIcon.setImageResource(R.drawable.ic_canada);
                return;
            // From "Cyprus"; the flag is the drawable cy.
            case 185:
                countryNameText.setText("Cyprus");
                capitalText.setText("Necosia");
                continentText.setText("Asia");
                populationText.setText("875,900");
                areaText.setText("9,241 sq km");
                languageText.setText("Greek, Turkish");
                currencyText.setText("Euro");
                callingCodeText.setText("+357");
                flagIcon.setImageResource(R.drawable.cy
                );
                return;
            // From "United Arab Emirates"; the flag is the drawable ae.
            case 186:
                countryNameText.setText("United Arab Emirates");
                capitalText.setText("Abu Dhabi");
                continentText.setText("Asia");
                populationText.setText("9,890,400");
                areaText.setText("83,600 sq km");
                languageText.setText("Arabic");
                currencyText.setText("U.A.E. dirham");
                callingCodeText.setText("+971");
                flagIcon.setImageResource(R.drawable.ae
                );
                return;
            // From "France"; the area begins with a space and the currency ends with one.
            case 187:
                countryNameText.setText("France");
                capitalText.setText("Paris");
                continentText.setText("Europe");
                populationText.setText("67,067,000");
                areaText.setText(" 547,030 sq km");
                languageText.setText("French");
                currencyText.setText("Euro ");
                callingCodeText.setText("+33");
                flagIcon.setImageResource(R.drawable.ic_france);
                return;
            // From "Vietnam"; the flag is the drawable vn.
            case 188:
                countryNameText.setText("Vietnam");
                capitalText.setText("Hanoi");
                continentText.setText("Asia");
                populationText.setText("96,208,984");
                areaText.setText("329,560 sq km");
                languageText.setText("Vietnamese");
                currencyText.setText("Dong");
                callingCodeText.setText("+84");
                flagIcon.setImageResource(R.drawable.vn
                );
                return;
            // From "Gambia"; the area literal begins with a space.
            case 189:
                countryNameText.setText("Gambia");
                capitalText.setText("Banjul");
                continentText.setText("Africa");
                populationText.setText("2,347,706");
                areaText.setText(" 11,300 sq km");
                languageText.setText("English");
                currencyText.setText("Dalasi");
                callingCodeText.setText("+220");
                flagIcon.setImageResource(R.drawable.ic_gambia);
                return;
            // From "Greece"; the area literal begins with a space.
            case 190:
                countryNameText.setText("Greece");
                capitalText.setText("Athens");
                continentText.setText("Europe");
                populationText.setText("10,724,599");
                areaText.setText(" 131,940 sq km");
                languageText.setText("Greek");
                currencyText.setText("Euro ");
                callingCodeText.setText("+30");
                flagIcon.setImageResource(R.drawable.ic_greece);
                return;
            // From "Guinea" alone, whose label sits 464442 below Guyana's as traced in the lookup
            // switch.
            case 191:
                countryNameText.setText("Guinea");
                capitalText.setText("Conakry");
                continentText.setText("Africa");
                populationText.setText("12,218,357");
                areaText.setText("245,861 sq km ");
                languageText.setText("French");
                currencyText.setText("Guinean franc");
                callingCodeText.setText("+224");
                flagIcon.setImageResource(R.drawable.ic_guinea );
                return;
            // From "Guyana", the last label and the highest index; adding a country takes a new
            // label in the lookup switch and a new case here with the next free index.
            case 192:
                countryNameText.setText("Guyana");
                capitalText.setText("Georgetown");
                continentText.setText("South America");
                populationText.setText("782,766");
                areaText.setText("214,970 sq km ");
                languageText.setText("English");
                currencyText.setText("Guyanese dollar");
                callingCodeText.setText("+592");
                flagIcon.setImageResource(R.drawable.ic_guyana);
                return;
            // Reached for the 65535 sentinel: nothing is written, and the screen keeps the
            // layout's own texts and image.
            default:
        }
    }

    @Override
    public final void onDestroy() {
        // adView is null when the network check failed or the posted Runnable has not run yet;
        // destroy() is called before super.onDestroy so the ad view is released while the activity
        // is still intact.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing the ad before super.onPause, and resuming it after super.onResume, keeps it
        // stopped for the span in which the activity is not in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same null check as in onPause applies, since the Runnable that creates adView may
        // not have run yet.
        if (adView != null) {
            adView.resume();
        }
        // App.interstitialAd is shared static state; whenever it is null at resume time,
        // App.loadInterstitialAd is called, so every resume with no interstitial present triggers
        // a load.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }

    public final void loadBannerAd() {
        // MobileAds.initialize is given a listener that ignores the result, and the code below
        // does not wait for it before building the request.
        MobileAds.initialize(this, initializationStatus -> {
        });
        // The container must already exist in the layout set by onCreate, which is why this method
        // is called only after setContentView.
        adViewContainer = findViewById(R.id.ad_view_container);
        // The work is posted to the container's queue so it runs after the first layout pass, when
        // getWidth can report a measured width instead of 0.
        adViewContainer.post(new Runnable() {
            @Override
            public final void run() {
                // The outer instance is taken once so the Runnable writes adView and reads
                // adViewContainer on the activity itself.
                CountryInformationDetailActivity activity = CountryInformationDetailActivity.this;
                activity.adView = new AdView(activity);
                // The unit id comes from a static field of SplashActivity, so that field must hold
                // its value by the time this Runnable runs.
                activity.adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
                // Clearing the container first leaves exactly one AdView in it, even if this code
                // runs again on the same container.
                activity.adViewContainer.removeAllViews();
                activity.adViewContainer.addView(activity.adView);
                // Screen metrics supply both the density used to convert pixels to dp and the
                // fallback width used below.
                DisplayMetrics metrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
                // Dividing pixels by density gives dp for the adaptive size: a 1080 px width at
                // density 2.625 gives 411.43, which the int cast truncates to 411 dp.
                float density = metrics.density;
                float width = activity.adViewContainer.getWidth();
                // A zero width means the container has not been measured; the full screen width in
                // pixels, such as 1080, is used instead.
                if (width == 0.0F) {
                    width = metrics.widthPixels;
                }
                // Adaptive banner width in dp
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int)(width / density));
                // AdViewSetup.prepare receives the ad view and the computed size and returns the
                // builder from which the request is made; loadAd then fetches into the view
                // already attached to the container.
                AdRequest.Builder builder = AdViewSetup.prepare(activity.adView, adSize);
                AdRequest adRequest = new AdRequest(builder);
                activity.adView.loadAd(adRequest);
            }
        });
    }
}
