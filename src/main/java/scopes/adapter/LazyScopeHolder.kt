package scopes.adapter

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ScopeContract

/**
 * The lazy value behind a mode-0 AbstractScopeAdapter: computes the scope and strips any
 * adapters around it.
 */
class LazyScopeHolder(
    private val provider: () -> ScopeContract,
    private val kind: Int
) : () -> ScopeContract {

    override fun invoke(): ScopeContract =
        provider().let { if (it is AbstractScopeAdapter) it.unwrap() else it }
}
