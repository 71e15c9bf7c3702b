// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (a = failed, b = loaded).
package q4;

public abstract class b_2 {
    public void a(g4.m_2 loadAdError) {
    }

    public void b(Object interstitialAd) {
    }
}
