/*
 * Holds one ReflectionFactory chosen at class initialization: the full reflection implementation
 * when it can be loaded and instantiated, otherwise a plain ReflectionFactory.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class Reflection {
    public static final KClass[] EMPTY_K_CLASS_ARRAY = new KClass[0];
    public static final ReflectionFactory factory = createProperFactory();
    private static ReflectionFactory createProperFactory() {
        try {
            Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            return (ReflectionFactory)implClass.newInstance();
        } catch (ClassCastException e) {
            return new ReflectionFactory();
        } catch (ClassNotFoundException e) {
            return new ReflectionFactory();
        } catch (InstantiationException e) {
            return new ReflectionFactory();
        } catch (IllegalAccessException e) {
            return new ReflectionFactory();
        }
    }
}
