package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
import domain.UnitDetailDb
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Enum settings are stored as name strings and parsed on each read.
 */
open class CourseSettingsDb : RealmObject(), UnitDetailDb {

    private var maxScore: Int? = null

    private var prerequisites: RealmList<CountRecord> = RealmList()

    private var requiredPrerequisites: RealmList<CountRecord> = RealmList()

    private var required: Boolean? = null

    private var completionRuleName: String? = null

    private var children: RealmList<IdNamePair> = RealmList()

    private var scoreMethodName: String? = null

    private var units: RealmList<IdNamePair> = RealmList()

    /**
     * This reads units, while getChildUnits reads children. Each call returns a new list built
     * from the stored one.
     */
    override fun getUnitList(): MutableList<TerseUnit> = units.map { u -> u as TerseUnit }.toMutableList()

    override fun getPrerequisiteList(): MutableList<Prerequisite> = prerequisites.map { p -> p as Prerequisite }.toMutableList()

    override fun getRequiredPrerequisiteList(): MutableList<Prerequisite> = requiredPrerequisites.map { p -> p as Prerequisite }.toMutableList()

    override fun getRequiredValue(): Boolean? = required

    /**
     * A null name becomes "", which valueOf rejects. That case and any unknown name return null
     * instead of throwing.
     */
    override fun getCompletionRule(): CourseCompletionRule? {
        return try {
            CourseCompletionRule.valueOf(completionRuleName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getChildUnits(): MutableList<TerseUnit> = children.map { c -> c as TerseUnit }.toMutableList()

    override fun getMaxScoreValue(): Int? = maxScore

    /**
     * This behaves the same as getCompletionRule: a missing or unrecognised name yields null.
     */
    override fun getScoreMethod(): ScoreCalculationMethod? {
        return try {
            ScoreCalculationMethod.valueOf(scoreMethodName ?: "")
        } catch (e: Throwable) {
            null
        }
    }
}
