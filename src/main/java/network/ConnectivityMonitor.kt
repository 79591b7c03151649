package network

/** The name some screens import for [app.domain.NetworkStatusMonitor]. */
typealias ConnectivityMonitor = app.domain.NetworkStatusMonitor
