/*
 * Event object carrying a UnitUpdateStatus together with a UnitUpdateResponseJson; both are
 * required and fixed once built. Unlike UnitUpdateUnitEvent, the class is not final, so it can be
 * subclassed.
 */
package app.ui.core;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.survey.support.SurveyUtils;

public class UnitUpdateStatusEvent
extends SurveyUtils {
    public final UnitUpdateStatus status;
    public final UnitUpdateResponseJson response;

    /**
     * super() runs first; a null status or response then throws before either field is assigned.
     */
    public UnitUpdateStatusEvent(UnitUpdateStatus unitUpdateStatus, UnitUpdateResponseJson unitUpdateResponse) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitUpdateStatus, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitUpdateResponse, "response");
        this.status = unitUpdateStatus;
        this.response = unitUpdateResponse;
    }

    // SurveyUtils.handle(String) is called for no event; an update event has no string to take.
    @Override
    public void handle(String value) {
    }
}
