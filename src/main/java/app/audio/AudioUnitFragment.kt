package app.audio

/** The name some screens import for [unit.videoandaudio.VideoAndAudioUnitFragment]. */
typealias AudioUnitFragment = unit.videoandaudio.VideoAndAudioUnitFragment
