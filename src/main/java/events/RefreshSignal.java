package events;

/**
 * Asks a screen to refresh (MultiCallback kind 9 turns it into a completion request).
 */
public final class RefreshSignal {
}
