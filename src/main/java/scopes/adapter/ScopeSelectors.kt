package scopes.adapter

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * The descriptor each override group is selected by (AbstractScopeAdapter, mode 1).
 */
object ScopeSelectors {
    val VARIABLE: (PropertyDescriptor) -> CallableDescriptor = { it }
    val FUNCTION: (SimpleFunctionDescriptor) -> CallableDescriptor = { it }
    // Only callables are passed here (the caller partitions them out first).
    val DESCRIPTOR: (DeclarationDescriptor) -> CallableDescriptor = { it as CallableDescriptor }
}
