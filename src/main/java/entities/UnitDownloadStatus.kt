package entities

/** The name some screens import for [app.data.realm.UnitEntity]. */
typealias UnitDownloadStatus = app.data.realm.UnitEntity
