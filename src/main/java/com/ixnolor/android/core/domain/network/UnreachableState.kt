package com.ixnolor.android.core.domain.network

/** The name some screens import for [reachability.UnreachableState]. */
typealias UnreachableState = reachability.UnreachableState
