// Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder under readable names.
package ads;

public class VideoOptions extends g4.v_2 {
    public VideoOptions(g4.v_2.a_2 builder) { super(builder); }

    public static class Builder extends g4.v_2.a_2 {}
}
