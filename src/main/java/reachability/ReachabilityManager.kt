package reachability

/**
 * Reports the current network reachability.
 */
interface ReachabilityManager {
    fun getCurrentStatus(): ReachabilityState

    fun isConnected(): Boolean
}
