// Stand-in for Kotlin's AbstractPlatformRandom (shortened name): b() gives the java.util.Random in use.
package kotlin.random;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    public abstract Random getImpl();
}
