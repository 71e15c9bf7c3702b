// Stand-in for AndroidX MultiDexApplication: a plain platform Application (API 21+ loads every dex itself).
package androidx.multidex;

public class MultiDexApplication extends android.app.Application {
}
