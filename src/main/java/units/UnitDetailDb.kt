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

    /** Whether the units must be taken in order (the sequential flag), as the rules screen reads it. */
    fun isOrdered(): Boolean? = hasCustomRules

    /** courseCompletionRule, as the rules screen reads it. */
    fun getCompletionRule(): CourseCompletionRule? = courseCompletionRule

    /** The units the completion rule names (completeUnitItems), as the rules screen reads them. */
    fun getCompletionUnits(): ArrayList<TerseUnit>? = completeUnitItems

    /** The percentage of units the unit_percentage rule asks for (version). */
    fun getCompletionPercentage(): Int? = version

    /** The units the score is calculated from (scoreUnitItems), as the rules screen reads them. */
    fun getScoreCalculationUnits(): ArrayList<TerseUnit>? = scoreUnitItems
}
