package badges

/** The name some screens import for [app.badges.BadgeItemViewModel]. */
typealias Badge = app.badges.BadgeItemViewModel
