package callbacks

/**
 * Callback that a video unit fragment can be given (VideoAndAudioUnitFragment.unitCallback); no
 * caller in the tree uses a member of it yet.
 */
interface UnitCallback
