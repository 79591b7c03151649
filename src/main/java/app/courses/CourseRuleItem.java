/*
 * Mutable row model for a completion-rules list, holding a title, a unit completion status and a
 * row type.
 */
package app.courses;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public final class CourseRuleItem {

    public String title;

    public UnitCompletionStatus status;

    public Type type;

    /**
     * Starts with an empty title and unknown status, then marks the row as a header and stores the
     * given title; status stays unknown until a caller assigns it.
     */
    public CourseRuleItem(Section section, String title) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = "";
        this.status = UnitCompletionStatus.unknown;
        Type headerType = Type.Header;
        Intrinsics.checkNotNullParameter(headerType, "<set-?>");
        this.type = headerType;
        this.title = title;
    }

    /**
     * Leaves title, status and type null.
     */
    public CourseRuleItem() {}
}
