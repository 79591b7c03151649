package persistence

// StatefulLinkEntity under the name InstabugHelpers uses.
typealias UnitExtraDb = app.data.realm.StatefulLinkEntity
