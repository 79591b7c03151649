package com.ixnolor.android.core.domain.network

/** The name some screens import for [reachability.ReachableState]. */
typealias ReachableState = reachability.ReachableState
