package events;

import app.ui.core.UnitEventSink;
import app.ui.core.UnitUpdateEvent;

/**
 * A unit event sink that UnitUpdateHandler dispatches a server-answered status update to.
 */
public interface UnitEventDispatcher extends UnitEventSink {

    default void dispatch(UnitUpdateEvent event) {
        onUnitUpdate(event);
    }
}
