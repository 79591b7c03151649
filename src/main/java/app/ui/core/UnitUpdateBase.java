/*
 * Abstract holder for one UnitUpdateResponseJson, assigned in the constructor with no null check,
 * unlike the two update event classes.
 */
package app.ui.core;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

public abstract class UnitUpdateBase {
    public final UnitUpdateResponseJson response;

    public UnitUpdateBase(UnitUpdateResponseJson unitUpdateResponse) {
        this.response = unitUpdateResponse;
    }
}
