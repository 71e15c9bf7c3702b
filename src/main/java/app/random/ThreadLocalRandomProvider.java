package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * b() returns the calling thread's ThreadLocalRandom, so each thread gets its own generator.
 */
public final class ThreadLocalRandomProvider extends d9.a_2 {
    @Override
    public final Random b() {
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
