// Stand-in for Kotlin's AbstractPlatformRandom: getImpl() gives the java.util.Random in use.
package kotlin.random;

import java.util.Random;

public abstract class AbstractPlatformRandom {
    public abstract Random getImpl();
}
