// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder under other names.
package ads;

public class BannerRequest extends g4.f_2 {
    public BannerRequest(g4.f_2.a_2 builder) { super(builder); }

    public static class Builder extends g4.f_2.a_2 {}
}
