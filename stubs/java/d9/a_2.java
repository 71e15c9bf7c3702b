// Stand-in for Kotlin's AbstractPlatformRandom (shortened name): b() gives the java.util.Random in use.
package d9;

import java.util.Random;

public abstract class a_2 {
    public abstract Random b();
}
