package app.runtime;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/**
 * Turns a property reference into its KProperty through Kotlin's reflection factory, as the
 * delegated-property tables of the config classes need.
 */
public final class PropertyResolver {
    public static final PropertyResolver INSTANCE = new PropertyResolver();

    public final KProperty1 resolve(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
