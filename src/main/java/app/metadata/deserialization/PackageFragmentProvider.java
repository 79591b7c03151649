/*
 * Answers package lookups by scanning one in-memory list of PackageFragment objects and comparing
 * each fragment's fqName with the requested FqName. Each lookup walks the list in order, so
 * results keep list order; getSubPackages instead maps fragments to names and filters them with a
 * kind-0 FqNameLambda.
 */
package app.metadata.deserialization;

import app.collections.CollectionsKt;
import functions.Function1;
import impl.PackageFragment;
import jvminternal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequenceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PackageFragmentProvider implements MutablePackageFragmentProvider {
    /**
     * Stored by reference as passed in. Every element must be a PackageFragment, since each lookup
     * casts it, and duplicates are kept.
     */
    public final ArrayList fragments;

    public PackageFragmentProvider(ArrayList fragments) {
        this.fragments = fragments;
    }

    @Override
    public final List getPackageFragments(FqName fqName) {
        Intrinsics.e(fqName, "fqName");
        Iterable receiverForType = this.fragments;
        // Builds a fresh list on each call; no match gives an empty list, not null.
        Collection toCollection = new ArrayList();
        for (Object element : receiverForType) {
            if (Intrinsics.areEqual(((PackageFragment) element).fqName, fqName)) {
                toCollection.add(element);
            }
        }
        return (List) toCollection;
    }

    @Override
    public final void addPackageFragments(FqName fqName, ArrayList packageFragments) {
        Intrinsics.e(fqName, "fqName");
        // Appends matches to the caller's list without clearing it, so calling twice with the same
        // name adds each match twice.
        for (Object element : this.fragments) {
            if (Intrinsics.areEqual(((PackageFragment) element).fqName, fqName)) {
                packageFragments.add(element);
            }
        }
    }

    @Override
    public final boolean hasPackageFragment(FqName fqName) {
        Intrinsics.e(fqName, "fqName");
        ArrayList containFqName = this.fragments;
        // Early exit for an empty list; the loop below would also return false.
        if (containFqName.isEmpty()) {
            return false;
        }
        Iterator<Object> it = containFqName.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((PackageFragment) it.next()).fqName, fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getSubPackages(FqName fqName, Function1 nameFilter) {
        Intrinsics.e(fqName, "fqName");
        Intrinsics.e(nameFilter, "nameFilter");
        // Maps every fragment through ContentReady.PARENT, keeps the names that the kind-0
        // FqNameLambda accepts against fqName, and collects them into a list.
        MappedSequence fqNames = SequenceUtils.map(CollectionsKt.b0(this.fragments), ContentReady.PARENT);
        FqNameLambda childFilter = new FqNameLambda(fqName, 0);
        return (Collection) SequenceUtils.toList(new FilteredSequence(fqNames, true, childFilter));
    }
}
