/*
 * Backs the platform random with ThreadLocalRandom, looked up per call so each thread gets its
 * own.
 */
package kotlin.random.jdk8;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformThreadLocalRandom extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
