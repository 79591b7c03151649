/*
 * Holds unit rules decoded from JSON and exposes them through UnitDetailDb. Four lists arrive as
 * mutable lists of JSON types under snake_case keys. The matching Items getters hand them to
 * callers as fresh ArrayLists of the domain types TerseUnit or Prerequisite.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
import unit.UnitDetailDb
/**
 * The unit rules.
 */
@JsonClass(generateAdapter = true)
public class UnitRulesJson : UnitDetailDb {

    override var version: Int? = null

    /**
     * The prerequisites.
     */
    @Json(name = "prerequisites")
    public var _prerequisites: MutableList<PrerequisiteJson>? = null

    /**
     * The prerequisite rule sets.
     */
    @Json(name = "prerequisite_rule_sets")
    public var _prerequisite_rule_sets: MutableList<PrerequisiteJson>? = null

    override var hasCustomRules: Boolean? = null

    override var courseCompletionRule: CourseCompletionRule? = null

    /**
     * The complete units.
     */
    @Json(name = "complete_units")
    public var _complete_units: MutableList<TerseUnitJson>? = null

    override var scoreCalculationMethod: ScoreCalculationMethod? = null

    /**
     * The score units.
     */
    @Json(name = "score_units")
    public var _score_units: MutableList<TerseUnitJson>? = null

    /**
     * Each call maps into a new ArrayList, so edits to the returned list do not reach
     * _complete_units. Null stays null, and an empty list gives an empty list. The cast throws
     * ClassCastException for any element that does not implement TerseUnit.
     */
    override val completeUnitItems: ArrayList<TerseUnit>?
        get() = _complete_units?.map { it as TerseUnit }?.toCollection(ArrayList())

    override val scoreUnitItems: ArrayList<TerseUnit>?
        get() = _score_units?.map { it as TerseUnit }?.toCollection(ArrayList())

    override val prerequisiteItems: ArrayList<Prerequisite>?
        get() = _prerequisites?.map { it as Prerequisite }?.toCollection(ArrayList())

    /**
     * Rule sets share PrerequisiteJson as their element type with the prerequisites, so they are
     * copied and cast the same way.
     */
    override val prerequisiteRuleSetItems: ArrayList<Prerequisite>?
      get() = _prerequisite_rule_sets?.map { it as Prerequisite }?.toCollection(ArrayList())
}
