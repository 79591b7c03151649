package app.util;

import app.sectionlist.UnitInfo;

import com.ixnolor.android.core.domain.entities.unit.ILT;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

/**
 * app.util2.CoreUtils (the full class) under the name the ILT unit steps (ActionPipeline) call.
 */
public abstract class CoreUtils extends app.util2.CoreUtils {

    /** buildCompletionInfo, under the name ActionPipeline's loaded-unit kind calls. */
    public static UnitInfo buildUnitInfo(ILT registrationStatus, int courseId, int unitId, UnitCompletionStatus status) {
        return buildCompletionInfo(registrationStatus, courseId, unitId, status);
    }
}
