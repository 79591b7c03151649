package app.delegates;

import app.runtime.PropertyResolver;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Builds the KProperty of a delegated property from its owner, name and JVM getter signature.
 */
public final class ListSync {

    public static KProperty1 createProperty(Class owner, String name, String signature, PropertyResolver resolver) {
        return resolver.resolve(new PropertyReference1Impl(owner, name, signature, 0));
    }
}
