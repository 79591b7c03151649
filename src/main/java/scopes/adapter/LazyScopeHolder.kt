package scopes.adapter

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ScopeContract
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter as ScopeAdapter

/**
 * The lazy value behind a mode-0 AbstractScopeAdapter: computes the scope and strips any
 * adapters around it (kotlin-reflect's AbstractScopeAdapter, whose actualScope unwraps them all,
 * as its LazyScopeAdapter does; the tree's copy of that class stays out of the build).
 */
class LazyScopeHolder(
    private val provider: () -> ScopeContract,
    private val kind: Int
) : () -> ScopeContract {

    override fun invoke(): ScopeContract =
        provider().let { if (it is ScopeAdapter) it.actualScope else it }
}
