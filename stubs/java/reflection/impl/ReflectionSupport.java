// Stand-in for the Kotlin class that owns the reflected property a dead file names by its class literal.
package reflection.impl;

public final class ReflectionSupport {
}
