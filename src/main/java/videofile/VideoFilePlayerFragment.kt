package videofile

/** The name some screens import for [unit.videoandaudio.VideoAndAudioUnitFragment]. */
typealias VideoFilePlayerFragment = unit.videoandaudio.VideoAndAudioUnitFragment
