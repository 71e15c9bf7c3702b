// Stand-in for Kotlin's ReflectionFactory: the fallback used when full reflection is absent.
package reflection.core;

public class ReflectionFactory {
}
