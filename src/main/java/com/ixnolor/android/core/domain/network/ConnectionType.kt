/*
 * Classifies a network connection as Wi-Fi or Ethernet, or cellular.
 */
package com.ixnolor.android.core.domain.network

enum class ConnectionType {
    ETHERNET_OR_WIFI,
    WWAN, // Cellular.
}
