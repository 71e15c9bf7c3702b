// Stand-in for Guava's AsyncFunction, implemented by dead ModelSetFactory.
package app.support;

public interface AsyncTransform {
    AsyncResult apply(Object input);
}
