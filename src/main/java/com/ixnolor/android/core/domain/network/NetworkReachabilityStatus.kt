package com.ixnolor.android.core.domain.network

// The reachability state under the name NetworkStatusMonitor uses.
typealias NetworkReachabilityStatus = reachability.ReachabilityState
