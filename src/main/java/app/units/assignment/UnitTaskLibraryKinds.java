package app.units.assignment;

import events.ListenerEvent;
import playback.PlaybackStatus;
import player.PlaybackSnapshot;
import player.PlaybackTimeline;
import player.PlayerListener;

/**
 * The listener-event layout of UnitTask: media3 ExoPlayerImpl's own listener events
 * (onPlaybackStateChanged, onTimelineChanged), a second copy of library code. Nothing in the tree
 * builds UnitTask with a playback target (UnitActionHandler builds kind 0, MessagesSyncFunction
 * kind 2, UnitLoader kind 5) and nothing hands it to a listener set; kept out of the build.
 */
public final class UnitTaskLibraryKinds implements ListenerEvent {

    public final int kind;
    public final Object target;
    public final int id;

    public UnitTaskLibraryKinds(Object target, int id, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public void dispatch(Object listener) {
        int kind = this.kind;
        PlayerListener playerListener = (PlayerListener) listener;
        switch (kind) {
            case 6: {
                PlaybackSnapshot snapshot = ((PlaybackStatus) target).snapshot;
                playerListener.onStateChanged(id);
                return;
            }
            default:
                playerListener.onTimelineChanged((PlaybackTimeline) target, id);
                return;
        }
    }
}
