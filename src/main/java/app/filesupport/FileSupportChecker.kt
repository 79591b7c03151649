package app.filesupport

/** The name some screens import for [media.proxy.ProxyServer]. */
typealias FileSupportChecker = media.proxy.ProxyServer
