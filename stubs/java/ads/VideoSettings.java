// Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder under other names.
package ads;

public class VideoSettings extends g4.v_2 {
    public VideoSettings(g4.v_2.a_2 builder) { super(builder); }

    public static class Builder extends g4.v_2.a_2 { public boolean startMuted; }
}
