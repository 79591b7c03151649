package app.courses;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.CourseRuleItemViewModel$Section;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.CourseRuleItemViewModel$Type;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public final class CourseRuleItem {

    public String title;

    public UnitCompletionStatus type;

    public CourseRuleItemViewModel$Type itemType;

    /**
     * Always builds a Header item. Section is checked for null but not stored, and the given title
     * replaces the empty default.
     */
    public CourseRuleItem(CourseRuleItemViewModel$Section section, String title) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = "";
        this.type = UnitCompletionStatus.unknown;
        CourseRuleItemViewModel$Type headerType = CourseRuleItemViewModel$Type.Header;
        Intrinsics.checkNotNullParameter(headerType, "<set-?>");
        this.itemType = headerType;
        this.title = title;
    }

    /**
     * Leaves title, type and itemType null.
     */
    public CourseRuleItem() {}
}
