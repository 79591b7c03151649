package scopes.adapter

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter

/**
 * The lazy value behind a mode-0 AbstractScopeAdapter: computes the scope and strips any
 * adapters around it (kotlin-reflect's AbstractScopeAdapter, whose actualScope unwraps them all,
 * as its LazyScopeAdapter does; the tree's copy of that class stays out of the build).
 */
class LazyScopeHolder(
    private val provider: () -> MemberScope,
    private val kind: Int
) : () -> MemberScope {

    override fun invoke(): MemberScope =
        provider().let { if (it is AbstractScopeAdapter) it.actualScope else it }
}
