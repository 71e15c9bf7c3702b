// Stand-in for Kotlin's ReflectionFactory: the fallback used when full reflection is absent.
package kotlin.jvm.internal;

public class ReflectionFactory {
}
