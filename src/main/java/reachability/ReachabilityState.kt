package reachability

import com.ixnolor.android.core.domain.network.ConnectionType

/**
 * What the device's network allows: connected with a known type, reachable with no known type,
 * or unreachable.
 */
sealed class ReachabilityState

data class ConnectedState(@JvmField val connectionType: ConnectionType) : ReachabilityState()

object ReachableState : ReachabilityState()

object UnreachableState : ReachabilityState()
