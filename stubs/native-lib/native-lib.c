/*
 * Stand-in for the app's native library "native-lib" (not in the repository).
 * Each of SplashActivity's four native methods returns the value of the
 * environment variable named after it (VpnAppsData, VpnExit, VpnRechargeData,
 * VpnSpeedData), or "" when it is unset. The build points them at the
 * stand-in server.
 */
#include <jni.h>
#include <stdlib.h>

static jstring env_value(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

#define SPLASH(method) \
    JNIEXPORT jstring JNICALL \
    Java_com_zalrinix_numbercallerid_calleridnamelocation_downloader_SplashActivity_##method(JNIEnv *env, jclass cls) { \
        return env_value(env, #method); \
    }

SPLASH(VpnAppsData)
SPLASH(VpnExit)
SPLASH(VpnRechargeData)
SPLASH(VpnSpeedData)
