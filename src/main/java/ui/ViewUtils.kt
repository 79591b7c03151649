package ui

/** The name some screens import for [app.device.DeviceUtils]. */
typealias ViewUtils = app.device.DeviceUtils
