/*
 * Declares lookups by FqName: the package fragments for a name, and the sub-package names under
 * it, narrowed by a name filter.
 */
package app.metadata.deserialization;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;
import java.util.List;

public interface ClassifierProvider {

	Collection getSubPackages(FqName fqName, Function1 nameFilter);

	List getPackageFragments(FqName fqName);
}
