package app.ui.core;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * What the server answered to one sent unit update (UnitUpdateSender's success callback); the
 * response is null when the answer held none, and when the update failed (Failed).
 */
public class UnitUpdateResult {
    public final UnitUpdateResponseJson response;

    public UnitUpdateResult(UnitUpdateResponseJson response) {
        this.response = response;
    }
}
