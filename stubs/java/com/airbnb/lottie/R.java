// Stand-in for the Lottie library's resource class, holding the one attribute id the unused
// MaterialThemeOverlay reads. No library declares that attribute in this build, so its id stays 0 (none).
package com.airbnb.lottie;

public final class R {
    public static final class attr {
        public static int theme;
    }
}
