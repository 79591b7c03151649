package gamification

// UnitScoreSource under the name GamificationJson uses.
typealias Gamification = app.model2.UnitScoreSource
