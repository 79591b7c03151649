package metrics

/** The name some screens import for [app.device.DeviceUtils]. */
typealias UnitViewMappers = app.device.DeviceUtils
