// Stand-in for AndroidX MultiDexApplication: a plain platform Application (API 21+ loads every dex itself).
package c1;

public class b_2 extends android.app.Application {
}
