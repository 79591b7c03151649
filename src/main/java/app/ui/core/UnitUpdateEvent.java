package app.ui.core;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * A unit update that the server answered: the status that was sent and the server's response
 * (UnitUpdateHandler dispatches it to the unit's event sink).
 */
public final class UnitUpdateEvent {
    public final UnitUpdateStatus status;
    public final UnitUpdateResponseJson response;

    public UnitUpdateEvent(UnitUpdateStatus status, UnitUpdateResponseJson response) {
        this.status = status;
        this.response = response;
    }
}
