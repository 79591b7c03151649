package helpers;

import app.courses.CourseRuleItem;
import app.unit.UnitState;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;
import com.ixnolor.android.core.domain.entities.unit.TerseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Row builders of the completion-rules screen.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * One unit row per rule unit, in the rule's order: its name (a null name gives an empty
     * title) and the completion status of the course's unit with the same id, or unknown when
     * the course list has no such unit. The section only tells which list the rows follow.
     */
    public static ArrayList buildUnitItems(Section section, List ruleUnits, List courseUnits) {
        ArrayList items = new ArrayList(ruleUnits.size());
        for (Object element : ruleUnits) {
            TerseUnit ruleUnit = (TerseUnit) element;
            CourseRuleItem item = new CourseRuleItem();
            String name = ruleUnit.getName();
            item.title = name != null ? name : "";
            item.type = Type.Unit;
            UnitCompletionStatus status = UnitCompletionStatus.unknown;
            Integer id = ruleUnit.getId();
            if (id != null) {
                for (Object candidate : courseUnits) {
                    UnitState unit = (UnitState) candidate;
                    if (!unit.isSection && unit.unitId == id && unit.completionStatus != null) {
                        status = unit.completionStatus;
                        break;
                    }
                }
            }
            item.status = status;
            items.add(item);
        }
        return items;
    }
}
