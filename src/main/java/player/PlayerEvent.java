package player;

/** Events of a player screen (PlayerViewModel.events). */
public enum PlayerEvent {
    MISSING
}
