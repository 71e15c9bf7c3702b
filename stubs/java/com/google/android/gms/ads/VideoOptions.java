// Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted;
    }
}
