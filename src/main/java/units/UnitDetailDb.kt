package units

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit

/**
 * The completion and score rules of a course.
 */
interface UnitDetailDb {
    val version: Int?
    val hasCustomRules: Boolean?
    val courseCompletionRule: CourseCompletionRule?
    val scoreCalculationMethod: ScoreCalculationMethod?
    val completeUnitItems: ArrayList<TerseUnit>?
    val scoreUnitItems: ArrayList<TerseUnit>?
    val prerequisiteItems: ArrayList<Prerequisite>?
    val prerequisiteRuleSetItems: ArrayList<Prerequisite>?
}
