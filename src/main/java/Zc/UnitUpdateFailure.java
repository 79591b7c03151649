package Zc;

import app.ui.core.UnitUpdateBase;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

/**
 * The unit update that failed; carries the error that TestViewModel reports and the response, if
 * any came back.
 */
public final class UnitUpdateFailure extends UnitUpdateBase implements app.ui.core.ThemeSettingsSheetContent {
    public final Throwable error;

    public UnitUpdateFailure(UnitUpdateResponseJson unitUpdateResponse, Throwable error) {
        super(unitUpdateResponse);
        this.error = error;
    }
}
