package unitdb

// MetricsEntity under the name DeviceUtils uses.
typealias UnitViewDb = app.data.realm.MetricsEntity
