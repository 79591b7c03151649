package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
import io.realm.RealmList
import io.realm.RealmObject
import domain.UnitDetailDb

/**
 * Realm-stored course rules (the UnitRulesDb class). Enum settings are stored as name strings and
 * parsed on each read.
 */
open class CourseSettingsDb : RealmObject(), UnitDetailDb {

    var complete_unit_percentage: Int? = null

    var prerequisites: RealmList<CountRecord> = RealmList()

    var prerequisite_rule_sets: RealmList<CountRecord> = RealmList()

    var sequential: Boolean? = null

    var completion_rules: String? = null

    var complete_units: RealmList<IdNamePair> = RealmList()

    var score_calculation: String? = null

    var score_units: RealmList<IdNamePair> = RealmList()

    override val version: Int?
        get() = complete_unit_percentage

    override val hasCustomRules: Boolean?
        get() = sequential

    /**
     * A null name becomes "", which valueOf rejects. That case and any unknown name return null
     * instead of throwing.
     */
    override val courseCompletionRule: CourseCompletionRule?
        get() = try {
            CourseCompletionRule.valueOf(completion_rules ?: "")
        } catch (e: Throwable) {
            null
        }

    /**
     * This behaves the same as courseCompletionRule: a missing or unrecognised name yields null.
     */
    override val scoreCalculationMethod: ScoreCalculationMethod?
        get() = try {
            ScoreCalculationMethod.valueOf(score_calculation ?: "")
        } catch (e: Throwable) {
            null
        }

    /**
     * This reads complete_units, while scoreUnitItems reads score_units. Each read returns a new
     * list built from the stored one.
     */
    override val completeUnitItems: ArrayList<TerseUnit>?
        get() = ArrayList(complete_units.map { u -> u as TerseUnit })

    override val scoreUnitItems: ArrayList<TerseUnit>?
        get() = ArrayList(score_units.map { u -> u as TerseUnit })

    override val prerequisiteItems: ArrayList<Prerequisite>?
        get() = ArrayList(prerequisites.map { p -> p as Prerequisite })

    override val prerequisiteRuleSetItems: ArrayList<Prerequisite>?
        get() = ArrayList(prerequisite_rule_sets.map { p -> p as Prerequisite })
}
