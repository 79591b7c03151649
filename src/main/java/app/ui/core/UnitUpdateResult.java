package app.ui.core;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * What the server answered to one sent unit update (UnitUpdateSender's success callback); the
 * response is null when the answer held none, and when the update failed (Failed). The unit
 * screens' completion handlers (app.events2.ViewMarginAdjuster) take it as the UnitUpdateBase that
 * the server accepted (CameraSettings).
 */
public class UnitUpdateResult extends UnitUpdateBase implements CameraSettings {
    public UnitUpdateResult(UnitUpdateResponseJson response) {
        super(response);
    }
}
