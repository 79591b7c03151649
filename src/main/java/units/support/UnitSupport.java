/*
 * Decides whether a course unit can be handled by checking the UnitType that UnitUtils reports for
 * it against one fixed list.
 */
package units.support;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

import java.util.List;

import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

public abstract class UnitSupport {

    /**
     * Ten types; any other, such as webpage, iframe, scorm or unknown, makes isSupported return
     * false.
     */
    public static final List supportedTypes = CollectionsKt.listOf(new UnitType[]{
            UnitType.video,
            UnitType.audio,
            UnitType.audio_legacy,
            UnitType.test,
            UnitType.survey,
            UnitType.unit,
            UnitType.vimeo,
            UnitType.youtube,
            UnitType.assignment,
            UnitType.image
    });

    public static final boolean isSupported(CourseUnit unit) {
        // A null unit throws here, before the type lookup.
        Intrinsics.checkNotNullParameter(unit, "<this>");
        return supportedTypes.contains(UnitUtils.getUnitType(unit));
    }
}
