/*
 * Extends ClassifierProvider with a call that fills a caller's list with the fragments for an
 * FqName, and a test for whether any fragment has that name.
 */
package app.metadata.deserialization;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.ArrayList;

public interface MutablePackageFragmentProvider extends ClassifierProvider {
    void addPackageFragments(FqName fqName, ArrayList packageFragments);

    boolean hasPackageFragment(FqName fqName);
}
