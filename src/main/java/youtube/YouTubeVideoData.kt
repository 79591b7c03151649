package youtube

/** The name some screens import for [app.unit.youtube.UnitInfo]. */
typealias YouTubeVideoData = app.unit.youtube.UnitInfo
