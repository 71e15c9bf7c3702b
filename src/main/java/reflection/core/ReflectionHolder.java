package reflection.core;

import reflection.api.ClassRef;

public final class ReflectionHolder {
    public static final ClassRef[] EMPTY_KCLASSES = new ClassRef[0];
    /**
     * Chosen once, when this class is initialized.
     */
    public static final ReflectionFactory FACTORY = createProperFactory();
    private static ReflectionFactory createProperFactory() {
        // Falls back to the plain ReflectionFactory when the class is missing, cannot be
        // instantiated or accessed, or is not a ReflectionFactory. Other exceptions from its
        // constructor still propagate.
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
