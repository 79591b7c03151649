package app.unit2;

import events.EventPayload;
import events.EventReceiver;
import listeners.ListenerAction;

/**
 * The kind 6 layout of UnitRxTask: media3 ExoPlayerImpl's own position-discontinuity listener
 * event (reason, old and new position handed to the listener), a second copy of library code.
 * Nothing in the tree builds UnitRxTask with the kind 6 constructor (RecorderStateMapper builds
 * kinds 1 and 2, UserSessionManager kind 3, UnitActionHandler kind 0) and nothing hands it to a
 * listener set; kept out of the build.
 */
public final class UnitRxTaskLibraryKinds implements ListenerAction {
    public final int kind;
    public final int unitId;
    public final Object source;
    public final Object data;

    /**
     * Kind 6: invoke passes unitId, source and data on to an EventReceiver.
     */
    public UnitRxTaskLibraryKinds(final int unitId, final EventPayload source, final EventPayload data) {
        this.kind = 6;
        this.unitId = unitId;
        this.source = source;
        this.data = data;
    }

    @Override
    public void invoke(final Object o) {
        // o must be an EventReceiver. Only the kind 6 constructor sets source and data to the
        // payload types cast here.
        final EventReceiver receiver = (EventReceiver) o;
        final EventPayload first = (EventPayload) this.source;
        final EventPayload second = (EventPayload) this.data;
        receiver.onEvent(this.unitId, first, second);
    }
}
