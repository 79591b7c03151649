package config

/**
 * Player settings object of the video unit fragment (VideoAndAudioUnitFragment.playerConfig); no
 * caller in the tree reads a member of it yet.
 */
class PlayerConfig
