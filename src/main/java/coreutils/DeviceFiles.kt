package coreutils

/** The name some screens import for [app.instabug.util.InstabugUtils]. */
typealias DeviceFiles = app.instabug.util.InstabugUtils
