package scopes.adapter

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as MetadataDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name as h_2
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue as i
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as n_2
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt as OverrideFilter
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ScopeContract

/**
 * Forwards every lookup to one delegate scope; in mode 1 it also narrows callables to the most
 * specific overrides.
 */
class AbstractScopeAdapter : ScopeContract {
    // mode 0: delegate is a lazily computed scope; mode 1: delegate is a fixed scope
    private val mode: Int
    private val delegate: Any

    private constructor(mode: Int, delegate: Any) {
        this.mode = mode
        this.delegate = delegate
    }

    constructor(
        storageManager: n_2,
        provider: () -> ScopeContract
    ) : this(
        0,
        storageManager.createLazyValue(LazyScopeHolder(provider, 0))
    )

    /**
     * A fixed scope selects mode 1, which turns on the override filtering below.
     */
    constructor(scope: ScopeContract) : this(1, scope)

    /**
     * Strips nested adapters one level at a time until a non-adapter scope is reached.
     */
    fun unwrap(): ScopeContract =
        (getDelegate() as? AbstractScopeAdapter)?.unwrap() ?: getDelegate()

    override fun getFunctionNames(): Set<h_2> = getDelegate().functionNames
    override fun getVariableNames(): Set<h_2> = getDelegate().variableNames
    override fun getClassifierNames(): Set<h_2>? = getDelegate().classifierNames

    /**
     * Mode 0 returns the delegate's result unchanged.
     */
    override fun getContributedVariables(name: h_2, location: LookupLocation): Collection<PropertyDescriptor> =
        getVariables(name, location).let {
            when (mode) {
                1 -> OverrideFilter.selectMostSpecificInEachOverridableGroup(it, ScopeSelectors.VARIABLE)
                else -> it
            }
        }

    override fun getContributedFunctions(name: h_2, location: LookupLocation): Collection<SimpleFunctionDescriptor> =
        getFunctions(name, location).let {
            when (mode) {
                1 -> OverrideFilter.selectMostSpecificInEachOverridableGroup(it, ScopeSelectors.FUNCTION)
                else -> it
            }
        }

    override fun recordLookup(name: h_2, location: LookupLocation) =
        getDelegate().recordLookup(name, location)

    override fun getContributedClassifier(name: h_2, location: LookupLocation): MetadataDescriptor? =
        getDelegate().getContributedClassifier(name, location)

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (h_2) -> Boolean): Collection<DeclarationDescriptor> =
        getDescriptors(kindFilter, nameFilter).let {
            when (mode) {
                1 -> {
                    // Only callables go through override selection; other descriptors are appended
                    // after them unchanged, so callables come first in the result.
                    val (callables, others) = it.partition { descriptor -> descriptor is CallableDescriptor }
                    OverrideFilter.selectMostSpecificInEachOverridableGroup(callables, ScopeSelectors.DESCRIPTOR) + others
                }
                else -> it
            }
        }

    fun getVariables(name: h_2, location: LookupLocation) = getDelegate().getContributedVariables(name, location)

    fun getFunctions(name: h_2, location: LookupLocation) = getDelegate().getContributedFunctions(name, location)

    fun getDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (h_2) -> Boolean) = getDelegate().getContributedDescriptors(kindFilter, nameFilter)

    /**
     * Mode 0 resolves the delegate afresh on every call; mode 1 returns the scope given at
     * construction.
     */
    fun getDelegate(): ScopeContract = when (mode) {
        0 -> (delegate as i<*>).invoke() as ScopeContract
        else -> delegate as ScopeContract
    }
}
