package com.ixnolor.android.core.domain.network

/** The name some screens import for [reachability.ConnectedState]. */
typealias ConnectedState = reachability.ConnectedState
