package app.connectivity

// ReachabilityManager under the name NetworkStatusMonitor uses.
typealias ReachabilityMonitor = reachability.ReachabilityManager
