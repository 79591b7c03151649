package badges

/** The name some screens import for [app.badges.BadgeAdapter]. */
typealias BadgesAdapter = app.badges.BadgeAdapter
