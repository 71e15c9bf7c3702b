// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder under readable names.
package ads;

public class AdRequest extends g4.f_2 {
    public AdRequest(g4.f_2.a_2 builder) { super(builder); }

    public static class AdRequestBuilder extends g4.f_2.a_2 {}

    public static class Builder extends AdRequestBuilder {}
}
