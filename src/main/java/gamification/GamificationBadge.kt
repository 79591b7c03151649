package gamification

// UnitLabels under the name GamificationBadgeJson uses.
typealias GamificationBadge = app.model2.UnitLabels
