package config

/**
 * Player listener object of the video unit fragment (VideoAndAudioUnitFragment.playerConfig);
 * PlayerEventListener hands it player errors (Player.Listener's default handling).
 */
class PlayerConfig : androidx.media3.common.Player.Listener
