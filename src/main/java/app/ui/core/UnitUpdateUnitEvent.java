/*
 * Event object pairing a CourseUnit with a UnitUpdateResponseJson, both required and fixed once
 * built. It mirrors UnitUpdateStatusEvent but carries the unit instead of a status.
 */
package app.ui.core;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import app.survey.support.SurveyUtils;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

public final class UnitUpdateUnitEvent
extends SurveyUtils {
    public final CourseUnit unit;
    public final UnitUpdateResponseJson response;

    /**
     * Nulls are checked in argument order, unit first, so a call with both null reports unit.
     */
    public UnitUpdateUnitEvent(CourseUnit unit, UnitUpdateResponseJson unitUpdateResponse) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitUpdateResponse, "response");
        this.unit = unit;
        this.response = unitUpdateResponse;
    }

    // SurveyUtils.handle(String) is called for no event; an update event has no string to take.
    @Override
    public void handle(String value) {
    }
}
