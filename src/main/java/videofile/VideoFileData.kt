package videofile

/** The name some screens import for [unit.videoandaudio.UnitInfo]. */
typealias VideoFileData = unit.videoandaudio.UnitInfo
