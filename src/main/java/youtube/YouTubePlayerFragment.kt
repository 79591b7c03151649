package youtube

/** The name some screens import for [app.unit.youtube.YoutubeUnitFragment]. */
typealias YouTubePlayerFragment = app.unit.youtube.YoutubeUnitFragment
