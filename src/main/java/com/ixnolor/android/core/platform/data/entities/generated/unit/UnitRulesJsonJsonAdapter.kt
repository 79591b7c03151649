/*
 * Converts between JSON objects and UnitRulesJson with Moshi, using delegate adapters built once
 * in the constructor and reused on every call. fromJson reads the object's keys in any order and
 * matches each against the options table. It keeps each decoded value together with a flag saying
 * its key appeared, and only after endObject copies the flagged values onto a new UnitRulesJson.
 * toJson writes the same eight keys in a fixed order, and the four list properties are reached
 * through the private extension properties at the end of the file.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod

class UnitRulesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitRulesJson>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order; for example "sequential" is index 3 and "score_units" index 7, and inserting a
   * name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("complete_unit_percentage",
      "prerequisites", "prerequisite_rule_sets", "sequential", "completion_rules", "complete_units",
      "score_calculation", "score_units")

  /**
   * The third argument only names the field in Moshi's error messages; the boxed Int type gives an
   * adapter that reads and writes JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "complete_unit_percentage")

  /**
   * One list adapter serves both prerequisites and prerequisite_rule_sets because both hold
   * PrerequisiteJson elements; the TerseUnitJson list adapter below likewise serves complete_units
   * and score_units.
   */
  private val nullableMutableListOfPrerequisiteJsonAdapter: JsonAdapter<MutableList<PrerequisiteJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PrerequisiteJson::class.java), emptySet(), "_prerequisites")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "sequential")

  private val nullableCourseCompletionRuleAdapter: JsonAdapter<CourseCompletionRule?> =
      moshi.adapter(CourseCompletionRule::class.java, emptySet(), "completion_rules")

  private val nullableMutableListOfTerseUnitJsonAdapter: JsonAdapter<MutableList<TerseUnitJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, TerseUnitJson::class.java), emptySet(), "_complete_units")

  private val nullableScoreCalculationMethodAdapter: JsonAdapter<ScoreCalculationMethod?> =
      moshi.adapter(ScoreCalculationMethod::class.java, emptySet(), "score_calculation")

  /**
   * The capacity 35 is the exact length of the result: 21 characters of prefix, 13 for
   * UnitRulesJson and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UnitRulesJson").append(')') }

  override fun fromJson(reader: JsonReader): UnitRulesJson {
    reader.beginObject()
    var complete_unit_percentage: Int? = null
    var _prerequisites: MutableList<PrerequisiteJson>? = null
    var _prerequisite_rule_sets: MutableList<PrerequisiteJson>? = null
    var sequential: Boolean? = null
    var completionRule: CourseCompletionRule? = null
    var _complete_units: MutableList<TerseUnitJson>? = null
    var scoreCalculationMethod: ScoreCalculationMethod? = null
    var _score_units: MutableList<TerseUnitJson>? = null
    // Each flag records that its key was present, even with a JSON null, so an absent key leaves
    // whatever UnitRulesJson() starts with, while an explicit null overwrites it.
    var complete_unit_percentageSet: Boolean = false
    var prerequisitesSet: Boolean = false
    var prerequisite_rule_setsSet: Boolean = false
    var hasCustomRulesSet: Boolean = false
    var courseCompletionRuleSet: Boolean = false
    var completeUnitsSet: Boolean = false
    var scoreCalculationMethodSet: Boolean = false
    var scoreUnitsSet: Boolean = false
    // A key repeated in the input is decoded each time and the last occurrence wins, since each
    // branch just overwrites its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped: both the name and its whole value, nested objects included,
          // are skipped so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          complete_unit_percentage = nullableIntAdapter.fromJson(reader)
          complete_unit_percentageSet = true
        }
        1 -> {
          _prerequisites = nullableMutableListOfPrerequisiteJsonAdapter.fromJson(reader)
          prerequisitesSet = true
        }
        2 -> {
          _prerequisite_rule_sets = nullableMutableListOfPrerequisiteJsonAdapter.fromJson(reader)
          prerequisite_rule_setsSet = true
        }
        3 -> {
          sequential = nullableBooleanAdapter.fromJson(reader)
          hasCustomRulesSet = true
        }
        4 -> {
          completionRule = nullableCourseCompletionRuleAdapter.fromJson(reader)
          courseCompletionRuleSet = true
        }
        5 -> {
          _complete_units = nullableMutableListOfTerseUnitJsonAdapter.fromJson(reader)
          completeUnitsSet = true
        }
        6 -> {
          scoreCalculationMethod = nullableScoreCalculationMethodAdapter.fromJson(reader)
          scoreCalculationMethodSet = true
        }
        7 -> {
          _score_units = nullableMutableListOfTerseUnitJsonAdapter.fromJson(reader)
          scoreUnitsSet = true
        }
      }
    }
    reader.endObject()
    // Values are copied only once the whole object has been read; complete_unit_percentage lands
    // in version and sequential in hasCustomRules, the same pairings toJson writes back.
    val result = UnitRulesJson()
    if (complete_unit_percentageSet) {
      result.version = complete_unit_percentage
    }
    if (prerequisitesSet) {
      result.prerequisites = _prerequisites
    }
    if (prerequisite_rule_setsSet) {
      result.prerequisiteRuleSets = _prerequisite_rule_sets
    }
    if (hasCustomRulesSet) {
      result.hasCustomRules = sequential
    }
    if (courseCompletionRuleSet) {
      result.courseCompletionRule = completionRule
    }
    if (completeUnitsSet) {
      result.completeUnits = _complete_units
    }
    if (scoreCalculationMethodSet) {
      result.scoreCalculationMethod = scoreCalculationMethod
    }
    if (scoreUnitsSet) {
      result.scoreUnits = _score_units
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UnitRulesJson?) {
    // Writing a null root throws; a caller that may hold null must use nullSafe(), which writes
    // JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eight names are written on every call in this order; a null property is written as null
    // or dropped with its name, depending on the writer's serializeNulls setting.
    writer.name("complete_unit_percentage")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("prerequisites")
    nullableMutableListOfPrerequisiteJsonAdapter.toJson(writer, value_.prerequisites)
    writer.name("prerequisite_rule_sets")
    nullableMutableListOfPrerequisiteJsonAdapter.toJson(writer, value_.prerequisiteRuleSets)
    writer.name("sequential")
    nullableBooleanAdapter.toJson(writer, value_.hasCustomRules)
    writer.name("completion_rules")
    nullableCourseCompletionRuleAdapter.toJson(writer, value_.courseCompletionRule)
    writer.name("complete_units")
    nullableMutableListOfTerseUnitJsonAdapter.toJson(writer, value_.completeUnits)
    writer.name("score_calculation")
    nullableScoreCalculationMethodAdapter.toJson(writer, value_.scoreCalculationMethod)
    writer.name("score_units")
    nullableMutableListOfTerseUnitJsonAdapter.toJson(writer, value_.scoreUnits)
    writer.endObject()
  }
}

// The JSON lists under the names this adapter reads and writes.
private var UnitRulesJson.prerequisites: MutableList<PrerequisiteJson>?
  get() = _prerequisites
  set(value) {
    _prerequisites = value
  }
private var UnitRulesJson.prerequisiteRuleSets: MutableList<PrerequisiteJson>?
  get() = _prerequisite_rule_sets
  set(value) {
    _prerequisite_rule_sets = value
  }
/**
 * These extensions are private to this file, so only this adapter reaches the underscore-named
 * list properties through these names.
 */
private var UnitRulesJson.completeUnits: MutableList<TerseUnitJson>?
  get() = _complete_units
  set(value) {
    _complete_units = value
  }
private var UnitRulesJson.scoreUnits: MutableList<TerseUnitJson>?
  get() = _score_units
  set(value) {
    _score_units = value
  }
