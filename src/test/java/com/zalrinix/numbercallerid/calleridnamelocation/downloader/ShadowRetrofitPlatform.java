package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: on a device Retrofit answers its callbacks on the main thread; on the JVM it finds no Android and
 * answers them on the HTTP client's thread, where views may not be touched. This gives it the device's executor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
