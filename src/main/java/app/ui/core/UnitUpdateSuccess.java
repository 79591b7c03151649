package app.ui.core;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * The unit update that the server accepted; carries its response.
 */
public final class UnitUpdateSuccess extends UnitUpdateBase implements CameraSettings {

    public UnitUpdateSuccess(UnitUpdateResponseJson unitUpdateResponse) {
        super(unitUpdateResponse);
    }
}
