/*
 * Converts a course unit between a JSON object and a CourseUnitJson instance with Moshi, in both
 * directions. The constructor resolves one Moshi adapter per value type and keeps it in a field,
 * and several JSON keys share one adapter, for example the Boolean and String ones. fromJson
 * matches each key against the options table and buffers the value with a flag. Only after the
 * object closes does it copy the flagged values onto a fresh CourseUnitJson, so absent keys keep
 * the class defaults. toJson writes the same keys back, in the table's order, from the same
 * properties that fromJson fills.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType

/**
 * Its only fields are adapters set once in the constructor, and fromJson keeps its working values
 * in locals, so one instance can serve repeated calls without carrying anything from one object to
 * the next.
 */
internal class CourseUnitJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseUnitJson>() {
  /**
   * Each key's position in this list is the number selectName returns for it, and fromJson's
   * branches are keyed on those numbers. Inserting or reordering a key here without renumbering
   * the branches routes values to the wrong properties; for example "status" sits at index 8 and
   * lands in summary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "options",
      "sequental", "completion", "mobile_compatible", "offline_compatible", "status",
      "compatibility", "maxtimeallowed", "timelimitaction", "completion_threshold",
      "unit_content_id", "temporary", "divider", "divider_id", "delay_availability", "sample",
      "data", "completion_status", "completion_date", "completion_timestamp", "completion_score",
      "attempts_so_far", "questions", "marketplace_course", "file", "video",
      "questions_plaintext", "extra_params", "assignment", "ilt", "craft",
      "requires_initialization", "always_requires_initialization")

  /**
   * Non-null Int adapter, used only for id. A JSON null for id cannot become a value here, so it
   * ends in an exception, either from this adapter or from the unexpectedNull check in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "id")

  /**
   * Shared by the seven String-typed keys: name, status, timelimitaction, data, completion_date,
   * questions and file. The last argument only labels the adapter for Moshi's messages and does
   * not tie it to name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableUnitServerTypeAdapter: JsonAdapter<UnitServerType?> =
      moshi.adapter(UnitServerType::class.java, emptySet(), "typeInternal")

  private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
      moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

  /**
   * Boxed Boolean adapter, so a JSON null decodes to null instead of failing. It is shared by
   * eight keys, from sequental through always_requires_initialization.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sequental")

  private val nullableUnitCompletionMethodAdapter: JsonAdapter<UnitCompletionMethod?> =
      moshi.adapter(UnitCompletionMethod::class.java, emptySet(), "completion")

  private val nullableUnitCompatibilityJsonAdapter: JsonAdapter<UnitCompatibilityJson?> =
      moshi.adapter(UnitCompatibilityJson::class.java, emptySet(), "_compatibility")

  /**
   * Boxed Int adapter shared by six keys: maxtimeallowed, completion_threshold, unit_content_id,
   * temporary, divider_id and attempts_so_far.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxtimeallowed")

  private val nullableUnitDelayAvailabilityJsonAdapter:
      JsonAdapter<UnitDelayAvailabilityJson?> =
      moshi.adapter(UnitDelayAvailabilityJson::class.java, emptySet(), "_delay_availability")

  private val nullableUnitCompletionStatusAdapter: JsonAdapter<UnitCompletionStatus?> =
      moshi.adapter(UnitCompletionStatus::class.java, emptySet(), "completion_status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "completion_timestamp")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "completion_score")

  private val nullableUnitVideoJsonAdapter: JsonAdapter<UnitVideoJson?> =
      moshi.adapter(UnitVideoJson::class.java, emptySet(), "_video")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves the QuestionJson element adapter.
   * It is used only for questions_plaintext, while the questions key is read as a plain String.
   */
  private val nullableMutableListOfQuestionJsonAdapter: JsonAdapter<MutableList<QuestionJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestionJson::class.java), emptySet(), "_questions_plaintext")

  private val nullableExtraParamsJsonAdapter: JsonAdapter<ExtraParamsJson?> =
      moshi.adapter(ExtraParamsJson::class.java, emptySet(), "_extra_params")

  private val nullableAssignmentJsonAdapter: JsonAdapter<AssignmentJson?> =
      moshi.adapter(AssignmentJson::class.java, emptySet(), "_assignment")

  private val nullableILTJsonAdapter: JsonAdapter<ILTJson?> =
      moshi.adapter(ILTJson::class.java, emptySet(), "_ilt")

  private val nullableCraftJsonAdapter: JsonAdapter<CraftJson?> =
      moshi.adapter(CraftJson::class.java, emptySet(), "_craft")

  override fun toString(): String = "GeneratedJsonAdapter(CourseUnitJson)"

  override fun fromJson(reader: JsonReader): CourseUnitJson {
    // Every property except id gets a value variable and a Set flag. The flag records that the key
    // appeared, which tells an explicit JSON null (flag true, value null) apart from an absent key
    // (flag false) when the result is built. id needs no flag because it can never be set to null.
    var id: Int? = null
    var name: String? = null
    var nameSet: Boolean = false
    var typeInternal: UnitServerType? = null
    var typeInternalSet: Boolean = false
    var _options: UnitOptionsJson? = null
    var _optionsSet: Boolean = false
    var sequental: Boolean? = null
    var sequentalSet: Boolean = false
    var completion: UnitCompletionMethod? = null
    var completionSet: Boolean = false
    var _optional: Boolean? = null
    var _optionalSet: Boolean = false
    var visible: Boolean? = null
    var visibleSet: Boolean = false
    var summary: String? = null
    var summarySet: Boolean = false
    var _compatibility: UnitCompatibilityJson? = null
    var _compatibilitySet: Boolean = false
    var maxtimeallowed: Int? = null
    var maxtimeallowedSet: Boolean = false
    var timelimitaction: String? = null
    var timelimitactionSet: Boolean = false
    var completion_threshold: Int? = null
    var completion_thresholdSet: Boolean = false
    var unit_content_id: Int? = null
    var unit_content_idSet: Boolean = false
    var temporary: Int? = null
    var temporarySet: Boolean = false
    var divider: Boolean? = null
    var dividerSet: Boolean = false
    var divider_id: Int? = null
    var divider_idSet: Boolean = false
    var _delay_availability: UnitDelayAvailabilityJson? = null
    var _delay_availabilitySet: Boolean = false
    var sample: Boolean? = null
    var sampleSet: Boolean = false
    var data: String? = null
    var dataSet: Boolean = false
    var completion_status: UnitCompletionStatus? = null
    var completion_statusSet: Boolean = false
    var completion_date: String? = null
    var completion_dateSet: Boolean = false
    var completion_timestamp: Long? = null
    var completion_timestampSet: Boolean = false
    var completion_score: Float? = null
    var completion_scoreSet: Boolean = false
    var attempts_so_far: Int? = null
    var attempts_so_farSet: Boolean = false
    var questions: String? = null
    var questionsSet: Boolean = false
    var marketplace_course: Boolean? = null
    var marketplace_courseSet: Boolean = false
    var file: String? = null
    var fileSet: Boolean = false
    var _video: UnitVideoJson? = null
    var _videoSet: Boolean = false
    var _questions_plaintext: MutableList<QuestionJson>? = null
    var _questions_plaintextSet: Boolean = false
    var _extra_params: ExtraParamsJson? = null
    var _extra_paramsSet: Boolean = false
    var _assignment: AssignmentJson? = null
    var _assignmentSet: Boolean = false
    var _ilt: ILTJson? = null
    var _iltSet: Boolean = false
    var _craft: CraftJson? = null
    var _craftSet: Boolean = false
    var requires_initialization: Boolean? = null
    var requires_initializationSet: Boolean = false
    var always_requires_initialization: Boolean? = null
    var always_requires_initializationSet: Boolean = false
    // The reader must be at the start of an object; otherwise Moshi's reader throws before any
    // field is read.
    reader.beginObject()
    // If a key repeats within one object, the later value overwrites the earlier one, because each
    // branch assigns afresh.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped, name and then value, so a nested object or array under it
          // is consumed whole and the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Unlike every other key, a null id fails the whole parse, with id named as both the
          // property and the JSON key in the message.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          typeInternal = nullableUnitServerTypeAdapter.fromJson(reader)
          typeInternalSet = true
        }
        3 -> {
          _options = nullableUnitOptionsJsonAdapter.fromJson(reader)
          _optionsSet = true
        }
        4 -> {
          sequental = nullableBooleanAdapter.fromJson(reader)
          sequentalSet = true
        }
        5 -> {
          completion = nullableUnitCompletionMethodAdapter.fromJson(reader)
          completionSet = true
        }
        6 -> {
          // The mobile_compatible key (index 6) is stored in _optional, and offline_compatible
          // (index 7) is stored in visible. toJson maps them back the same way, so any change to
          // this pairing must be made in both methods together.
          _optional = nullableBooleanAdapter.fromJson(reader)
          _optionalSet = true
        }
        7 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          visibleSet = true
        }
        8 -> {
          // The status key (index 8) is read into summary, and toJson writes summary back under
          // status.
          summary = nullableStringAdapter.fromJson(reader)
          summarySet = true
        }
        9 -> {
          _compatibility = nullableUnitCompatibilityJsonAdapter.fromJson(reader)
          _compatibilitySet = true
        }
        10 -> {
          maxtimeallowed = nullableIntAdapter.fromJson(reader)
          maxtimeallowedSet = true
        }
        11 -> {
          timelimitaction = nullableStringAdapter.fromJson(reader)
          timelimitactionSet = true
        }
        12 -> {
          completion_threshold = nullableIntAdapter.fromJson(reader)
          completion_thresholdSet = true
        }
        13 -> {
          unit_content_id = nullableIntAdapter.fromJson(reader)
          unit_content_idSet = true
        }
        14 -> {
          temporary = nullableIntAdapter.fromJson(reader)
          temporarySet = true
        }
        15 -> {
          divider = nullableBooleanAdapter.fromJson(reader)
          dividerSet = true
        }
        16 -> {
          divider_id = nullableIntAdapter.fromJson(reader)
          divider_idSet = true
        }
        17 -> {
          _delay_availability = nullableUnitDelayAvailabilityJsonAdapter.fromJson(reader)
          _delay_availabilitySet = true
        }
        18 -> {
          sample = nullableBooleanAdapter.fromJson(reader)
          sampleSet = true
        }
        19 -> {
          data = nullableStringAdapter.fromJson(reader)
          dataSet = true
        }
        20 -> {
          completion_status = nullableUnitCompletionStatusAdapter.fromJson(reader)
          completion_statusSet = true
        }
        21 -> {
          completion_date = nullableStringAdapter.fromJson(reader)
          completion_dateSet = true
        }
        22 -> {
          completion_timestamp = nullableLongAdapter.fromJson(reader)
          completion_timestampSet = true
        }
        23 -> {
          completion_score = nullableFloatAdapter.fromJson(reader)
          completion_scoreSet = true
        }
        24 -> {
          attempts_so_far = nullableIntAdapter.fromJson(reader)
          attempts_so_farSet = true
        }
        25 -> {
          // The questions key holds a raw String and is stored as questionsText when the result is
          // built; the parsed list form comes from questions_plaintext.
          questions = nullableStringAdapter.fromJson(reader)
          questionsSet = true
        }
        26 -> {
          marketplace_course = nullableBooleanAdapter.fromJson(reader)
          marketplace_courseSet = true
        }
        27 -> {
          file = nullableStringAdapter.fromJson(reader)
          fileSet = true
        }
        28 -> {
          _video = nullableUnitVideoJsonAdapter.fromJson(reader)
          _videoSet = true
        }
        29 -> {
          _questions_plaintext = nullableMutableListOfQuestionJsonAdapter.fromJson(reader)
          _questions_plaintextSet = true
        }
        30 -> {
          _extra_params = nullableExtraParamsJsonAdapter.fromJson(reader)
          _extra_paramsSet = true
        }
        31 -> {
          _assignment = nullableAssignmentJsonAdapter.fromJson(reader)
          _assignmentSet = true
        }
        32 -> {
          _ilt = nullableILTJsonAdapter.fromJson(reader)
          _iltSet = true
        }
        33 -> {
          _craft = nullableCraftJsonAdapter.fromJson(reader)
          _craftSet = true
        }
        34 -> {
          requires_initialization = nullableBooleanAdapter.fromJson(reader)
          requires_initializationSet = true
        }
        35 -> {
          always_requires_initialization = nullableBooleanAdapter.fromJson(reader)
          always_requires_initializationSet = true
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just past this object, where an
    // enclosing adapter expects to continue.
    reader.endObject()
    // Properties missing from the JSON keep the defaults of CourseUnitJson
    val result = CourseUnitJson()
    // The Elvis operator keeps the constructor's default when id was absent. For example,
    // {"name":"A"} yields the default id with name A, while {"id":5} yields id 5.
    result.id = id ?: result.id
    // Flagged properties are copied even when their value is null, so {"name":null} clears a
    // default name, whereas an object without a name key leaves it untouched.
    if (nameSet) result.name = name
    if (typeInternalSet) result.typeInternal = typeInternal
    if (_optionsSet) result._options = _options
    if (sequentalSet) result.sequental = sequental
    if (completionSet) result.completion = completion
    if (_optionalSet) result._optional = _optional
    if (visibleSet) result.visible = visible
    if (summarySet) result.summary = summary
    if (_compatibilitySet) result._compatibility = _compatibility
    if (maxtimeallowedSet) result.maxtimeallowed = maxtimeallowed
    if (timelimitactionSet) result.timelimitaction = timelimitaction
    if (completion_thresholdSet) result.completion_threshold = completion_threshold
    if (unit_content_idSet) result.unit_content_id = unit_content_id
    if (temporarySet) result.temporary = temporary
    if (dividerSet) result.divider = divider
    if (divider_idSet) result.divider_id = divider_id
    if (_delay_availabilitySet) result._delay_availability = _delay_availability
    if (sampleSet) result.sample = sample
    if (dataSet) result.data = data
    if (completion_statusSet) result.completion_status = completion_status
    if (completion_dateSet) result.completion_date = completion_date
    if (completion_timestampSet) result.completion_timestamp = completion_timestamp
    if (completion_scoreSet) result.completion_score = completion_score
    if (attempts_so_farSet) result.attempts_so_far = attempts_so_far
    // The JSON key questions fills questionsText, not a property named questions.
    if (questionsSet) result.questionsText = questions
    if (marketplace_courseSet) result.marketplace_course = marketplace_course
    if (fileSet) result.file = file
    if (_videoSet) result._video = _video
    if (_questions_plaintextSet) result._questions_plaintext = _questions_plaintext
    if (_extra_paramsSet) result._extra_params = _extra_params
    if (_assignmentSet) result._assignment = _assignment
    if (_iltSet) result._ilt = _ilt
    if (_craftSet) result._craft = _craft
    if (requires_initializationSet) result.requires_initialization = requires_initialization
    if (always_requires_initializationSet) {
      result.always_requires_initialization = always_requires_initialization
    }
    return result
  }

  /**
   * Writes all 36 keys on every call, each from the property that fromJson fills for it, so the
   * output read back through fromJson restores the same properties. Null properties are passed to
   * the writer as JSON null, and the writer may drop them if it is not set to serialize nulls.
   */
  override fun toJson(writer: JsonWriter, value_: CourseUnitJson?) {
    // A null instance is rejected rather than written as JSON null, so a caller holding a nullable
    // value needs this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableUnitServerTypeAdapter.toJson(writer, value_.typeInternal)
    writer.name("options")
    nullableUnitOptionsJsonAdapter.toJson(writer, value_._options)
    writer.name("sequental")
    nullableBooleanAdapter.toJson(writer, value_.sequental)
    writer.name("completion")
    nullableUnitCompletionMethodAdapter.toJson(writer, value_.completion)
    writer.name("mobile_compatible")
    // _optional goes out under mobile_compatible and visible under offline_compatible, mirroring
    // indexes 6 and 7 in fromJson.
    nullableBooleanAdapter.toJson(writer, value_._optional)
    writer.name("offline_compatible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("compatibility")
    nullableUnitCompatibilityJsonAdapter.toJson(writer, value_._compatibility)
    writer.name("maxtimeallowed")
    nullableIntAdapter.toJson(writer, value_.maxtimeallowed)
    writer.name("timelimitaction")
    nullableStringAdapter.toJson(writer, value_.timelimitaction)
    writer.name("completion_threshold")
    nullableIntAdapter.toJson(writer, value_.completion_threshold)
    writer.name("unit_content_id")
    nullableIntAdapter.toJson(writer, value_.unit_content_id)
    writer.name("temporary")
    nullableIntAdapter.toJson(writer, value_.temporary)
    writer.name("divider")
    nullableBooleanAdapter.toJson(writer, value_.divider)
    writer.name("divider_id")
    nullableIntAdapter.toJson(writer, value_.divider_id)
    writer.name("delay_availability")
    nullableUnitDelayAvailabilityJsonAdapter.toJson(writer, value_._delay_availability)
    writer.name("sample")
    nullableBooleanAdapter.toJson(writer, value_.sample)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("completion_status")
    nullableUnitCompletionStatusAdapter.toJson(writer, value_.completion_status)
    writer.name("completion_date")
    nullableStringAdapter.toJson(writer, value_.completion_date)
    writer.name("completion_timestamp")
    nullableLongAdapter.toJson(writer, value_.completion_timestamp)
    writer.name("completion_score")
    nullableFloatAdapter.toJson(writer, value_.completion_score)
    writer.name("attempts_so_far")
    nullableIntAdapter.toJson(writer, value_.attempts_so_far)
    writer.name("questions")
    // questionsText is written under the questions key, matching index 25 in fromJson.
    nullableStringAdapter.toJson(writer, value_.questionsText)
    writer.name("marketplace_course")
    nullableBooleanAdapter.toJson(writer, value_.marketplace_course)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("video")
    nullableUnitVideoJsonAdapter.toJson(writer, value_._video)
    writer.name("questions_plaintext")
    nullableMutableListOfQuestionJsonAdapter.toJson(writer, value_._questions_plaintext)
    writer.name("extra_params")
    nullableExtraParamsJsonAdapter.toJson(writer, value_._extra_params)
    writer.name("assignment")
    nullableAssignmentJsonAdapter.toJson(writer, value_._assignment)
    writer.name("ilt")
    nullableILTJsonAdapter.toJson(writer, value_._ilt)
    writer.name("craft")
    nullableCraftJsonAdapter.toJson(writer, value_._craft)
    writer.name("requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.requires_initialization)
    writer.name("always_requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.always_requires_initialization)
    writer.endObject()
  }
}
