/*
 * Wraps another scope and forwards lookups to it. The delegate is either a scope fixed at
 * construction or one read, on each access, through a holder built from a storage manager and a
 * provider. In the fixed-scope mode, variable, function and descriptor lookups are narrowed with
 * OverrideFilter.selectMostSpecific; in the other mode, results pass through unchanged. Name sets
 * and classifier lookups go straight to the delegate in both modes.
 */
package scopes.adapter

import descriptors.CallableDescriptor
import descriptors.DeclarationDescriptor
import descriptors.MetadataDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.h_2
import kotlin.reflect.jvm.internal.impl.storage.i
import kotlin.reflect.jvm.internal.impl.storage.k_2
import kotlin.reflect.jvm.internal.impl.storage.n_2
import lookup.LookupLocation
import resolve.OverrideFilter

class AbstractScopeAdapter : ScopeContract {
    // mode 0: delegate is a lazily computed scope; mode 1: delegate is a fixed scope
    private val mode: Int
    private val delegate: Any

    private constructor(mode: Int, delegate: Any) {
        this.mode = mode
        this.delegate = delegate
    }

    /**
     * The storage manager must also be a k_2, or the cast throws before the adapter is built.
     */
    constructor(
        storageManager: n_2,
        provider: () -> ScopeContract
    ) : this(
        0,
        i(storageManager as k_2, LazyScopeHolder(provider, 0), 0)
    )

    constructor(scope: ScopeContract) : this(1, scope)

    /**
     * Peels nested adapters recursively: adapter(adapter(S)) yields S, and an adapter over a plain
     * scope yields that scope.
     */
    fun unwrap(): ScopeContract =
        (getDelegate() as? AbstractScopeAdapter)?.unwrap() ?: getDelegate()

    override val functionNames: Set<h_2>
        get() = getDelegate().functionNames
    override val variableNames: Set<h_2>
        get() = getDelegate().variableNames
    override val classifierNames: Set<h_2>?
        get() = getDelegate().classifierNames

    override fun getContributedVariables(name: h_2, location: LookupLocation): Collection<DeclarationDescriptor> =
        getVariables(name, location).let {
            when (mode) {
                1 -> OverrideFilter.selectMostSpecific(it, ScopeSelectors.VARIABLE)
                else -> it
            }
        }

    override fun getContributedFunctions(name: h_2, location: NoLookupLocation): Collection<DeclarationDescriptor> =
        getFunctions(name, location).let {
            when (mode) {
                1 -> OverrideFilter.selectMostSpecific(it, ScopeSelectors.FUNCTION)
                else -> it
            }
        }

    override fun getContributedClassifier(name: h_2, location: LookupLocation): MetadataDescriptor? =
        getDelegate().getContributedClassifier(name, location)

    /**
     * Only callables are filtered; the other descriptors are appended unchanged after them, so the
     * result lists callables first. For example, [class C, fun f, fun f'] becomes the most
     * specific of f and f', followed by C.
     */
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (h_2) -> Boolean): Collection<DeclarationDescriptor> =
        getDescriptors(kindFilter, nameFilter).let {
            when (mode) {
                1 -> {
                    val (callables, others) = it.partition { descriptor -> descriptor is CallableDescriptor }
                    OverrideFilter.selectMostSpecific(callables, ScopeSelectors.DESCRIPTOR) + others
                }
                else -> it
            }
        }

    /**
     * Raw, unfiltered lookups; the contributed overrides above add the mode 1 filtering on top of
     * these.
     */
    fun getVariables(name: h_2, location: LookupLocation) = getDelegate().getContributedVariables(name, location)

    fun getFunctions(name: h_2, location: NoLookupLocation) = getDelegate().getContributedFunctions(name, location)

    fun getDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (h_2) -> Boolean) = getDelegate().getContributedDescriptors(kindFilter, nameFilter)

    /**
     * Mode 0 goes through the holder's g() on every call and keeps nothing here; any other mode
     * casts the stored object directly, which throws ClassCastException if it is not a
     * ScopeContract.
     */
    fun getDelegate(): ScopeContract = when (mode) {
        0 -> (delegate as i).g() as ScopeContract
        else -> delegate as ScopeContract
    }
}
