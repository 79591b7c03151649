package app.ui.core;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * A unit update that the server answered: the status that was sent and the server's response
 * (UnitUpdateHandler dispatches it to the unit's event sink). The same event as
 * UnitUpdateStatusEvent, under the name its senders use.
 */
public final class UnitUpdateEvent extends UnitUpdateStatusEvent {

    public UnitUpdateEvent(UnitUpdateStatus status, UnitUpdateResponseJson response) {
        super(status, response);
    }
}
