// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (a = dismissed); the stand-in
// never shows anything, so it is never called.
package g4;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
