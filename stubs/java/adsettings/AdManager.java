// Stand-in for the Google Mobile Ads SDK's internal settings singleton under a readable name.
package adsettings;

public class AdManager extends n4.t2_2 {
    public static AdManager getInstance() {
        return (AdManager) b();
    }
}
