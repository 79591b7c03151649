package com.ixnolor.android.core.platform.data.entities.generated.unit

import Wa.RealmObjectContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Q_2
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType

/**
 * Reads and writes CourseUnitJson key by key. Some JSON keys differ from the property names:
 * "type" fills typeInternal, "mobile_compatible" fills _optional, "offline_compatible" fills
 * visible, and "status" fills summary. fromJson and toJson use the same mapping, so a written unit
 * reads back into the same properties.
 */
internal class CourseUnitJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CourseUnitJson>() {
  /**
   * A name's position in this list is its case number in fromJson: "id" is case 0 and
   * "always_requires_initialization" is case 35. Inserting or reordering a name shifts every later
   * case, so the list and the cases must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id", "name", "type", "options",
      "sequental", "completion", "mobile_compatible", "offline_compatible", "status",
      "compatibility", "maxtimeallowed", "timelimitaction", "completion_threshold",
      "unit_content_id", "temporary", "divider", "divider_id", "delay_availability", "sample",
      "data", "completion_status", "completion_date", "completion_timestamp", "completion_score",
      "attempts_so_far", "questions", "marketplace_course", "file", "video",
      "questions_plaintext", "extra_params", "assignment", "ilt", "craft",
      "requires_initialization", "always_requires_initialization")

  /**
   * This is the only non-null Int adapter, and only "id" uses it. Every other Int property goes
   * through nullableIntAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(),
      "id")

  /**
   * Shared by every String? property (name, summary, timelimitaction, data, completion_date,
   * questions, file), not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, emptySet(),
      "name")

  private val nullableUnitServerTypeAdapter: JsonAdapter<UnitServerType?> =
      moshi.c(UnitServerType::class.java, emptySet(), "typeInternal")

  private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
      moshi.c(UnitOptionsJson::class.java, emptySet(), "_options")

  /**
   * Shared by every Boolean? property. The object type is used so a JSON null can be held as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.c(Boolean::class.javaObjectType, emptySet(), "sequental")

  private val nullableUnitCompletionMethodAdapter: JsonAdapter<UnitCompletionMethod?> =
      moshi.c(UnitCompletionMethod::class.java, emptySet(), "completion")

  private val nullableUnitCompatibilityJsonAdapter: JsonAdapter<UnitCompatibilityJson?> =
      moshi.c(UnitCompatibilityJson::class.java, emptySet(), "_compatibility")

  /**
   * Shared by maxtimeallowed, completion_threshold, unit_content_id, temporary, divider_id and
   * attempts_so_far.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.c(Int::class.javaObjectType, emptySet(), "maxtimeallowed")

  private val nullableUnitDelayAvailabilityJsonAdapter:
      JsonAdapter<UnitDelayAvailabilityJson?> =
      moshi.c(UnitDelayAvailabilityJson::class.java, emptySet(), "_delay_availability")

  private val nullableUnitCompletionStatusAdapter: JsonAdapter<UnitCompletionStatus?> =
      moshi.c(UnitCompletionStatus::class.java, emptySet(), "completion_status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.c(Long::class.javaObjectType, emptySet(), "completion_timestamp")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.c(Float::class.javaObjectType, emptySet(), "completion_score")

  private val nullableUnitVideoJsonAdapter: JsonAdapter<UnitVideoJson?> =
      moshi.c(UnitVideoJson::class.java, emptySet(), "_video")

  private val nullableMutableListOfQuestionJsonAdapter: JsonAdapter<MutableList<QuestionJson>?> =
      moshi.c(Q_2.e(QuestionJson::class.java), emptySet(), "_questions_plaintext")

  private val nullableExtraParamsJsonAdapter: JsonAdapter<ExtraParamsJson?> =
      moshi.c(ExtraParamsJson::class.java, emptySet(), "_extra_params")

  private val nullableAssignmentJsonAdapter: JsonAdapter<AssignmentJson?> =
      moshi.c(AssignmentJson::class.java, emptySet(), "_assignment")

  private val nullableILTJsonAdapter: JsonAdapter<ILTJson?> =
      moshi.c(ILTJson::class.java, emptySet(), "_ilt")

  private val nullableCraftJsonAdapter: JsonAdapter<CraftJson?> =
      moshi.c(CraftJson::class.java, emptySet(), "_craft")

  override fun toString(): String = "GeneratedJsonAdapter(CourseUnitJson)"

  /**
   * Every property except id has a value and a Set flag. The flag tells an explicit null from an
   * absent key: "name": null sets result.name to null, while no "name" key keeps CourseUnitJson's
   * default. If a key appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): CourseUnitJson {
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
    reader.d()
    while (reader.q()) {
      when (reader.K(options)) {
        -1 -> {
          // This case assigns no property and sets no flag, so whatever it consumes never reaches
          // the result.
          reader.M()
          reader.N()
        }
        0 -> {
          // A JSON null for "id" throws here instead of being stored. A missing "id" leaves id
          // null, and the default is kept below.
          id = intAdapter.fromJson(reader) ?: throw RealmObjectContext.k("id", "id", reader)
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
          // The "mobile_compatible" value goes into _optional, and toJson writes it back under the
          // same key.
          _optional = nullableBooleanAdapter.fromJson(reader)
          _optionalSet = true
        }
        7 -> {
          // The "offline_compatible" value goes into visible.
          visible = nullableBooleanAdapter.fromJson(reader)
          visibleSet = true
        }
        8 -> {
          // The "status" value goes into summary.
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
          // Held as a Long, so values beyond the Int range are kept.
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
          // Parsed into a list of QuestionJson, while "questions" (case 25) stays a single String.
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
    reader.j()
    // Properties missing from the JSON keep the defaults of CourseUnitJson
    val result = CourseUnitJson()
    // id has no Set flag. A missing or unparsed "id" keeps the value the constructor gave.
    result.id = id ?: result.id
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
    if (questionsSet) result.questions = questions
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
   * A null value_ throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CourseUnitJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is passed to its adapter, null or not, in the same order as options. The key
    // strings here must match options exactly, including "sequental", or the value is not read
    // back.
    writer.d()
    writer.v("id")
    intAdapter.toJson(writer, value_.id)
    writer.v("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.v("type")
    nullableUnitServerTypeAdapter.toJson(writer, value_.typeInternal)
    writer.v("options")
    nullableUnitOptionsJsonAdapter.toJson(writer, value_._options)
    writer.v("sequental")
    nullableBooleanAdapter.toJson(writer, value_.sequental)
    writer.v("completion")
    nullableUnitCompletionMethodAdapter.toJson(writer, value_.completion)
    writer.v("mobile_compatible")
    nullableBooleanAdapter.toJson(writer, value_._optional)
    writer.v("offline_compatible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.v("status")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.v("compatibility")
    nullableUnitCompatibilityJsonAdapter.toJson(writer, value_._compatibility)
    writer.v("maxtimeallowed")
    nullableIntAdapter.toJson(writer, value_.maxtimeallowed)
    writer.v("timelimitaction")
    nullableStringAdapter.toJson(writer, value_.timelimitaction)
    writer.v("completion_threshold")
    nullableIntAdapter.toJson(writer, value_.completion_threshold)
    writer.v("unit_content_id")
    nullableIntAdapter.toJson(writer, value_.unit_content_id)
    writer.v("temporary")
    nullableIntAdapter.toJson(writer, value_.temporary)
    writer.v("divider")
    nullableBooleanAdapter.toJson(writer, value_.divider)
    writer.v("divider_id")
    nullableIntAdapter.toJson(writer, value_.divider_id)
    writer.v("delay_availability")
    nullableUnitDelayAvailabilityJsonAdapter.toJson(writer, value_._delay_availability)
    writer.v("sample")
    nullableBooleanAdapter.toJson(writer, value_.sample)
    writer.v("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.v("completion_status")
    nullableUnitCompletionStatusAdapter.toJson(writer, value_.completion_status)
    writer.v("completion_date")
    nullableStringAdapter.toJson(writer, value_.completion_date)
    writer.v("completion_timestamp")
    nullableLongAdapter.toJson(writer, value_.completion_timestamp)
    writer.v("completion_score")
    nullableFloatAdapter.toJson(writer, value_.completion_score)
    writer.v("attempts_so_far")
    nullableIntAdapter.toJson(writer, value_.attempts_so_far)
    writer.v("questions")
    nullableStringAdapter.toJson(writer, value_.questions)
    writer.v("marketplace_course")
    nullableBooleanAdapter.toJson(writer, value_.marketplace_course)
    writer.v("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.v("video")
    nullableUnitVideoJsonAdapter.toJson(writer, value_._video)
    writer.v("questions_plaintext")
    nullableMutableListOfQuestionJsonAdapter.toJson(writer, value_._questions_plaintext)
    writer.v("extra_params")
    nullableExtraParamsJsonAdapter.toJson(writer, value_._extra_params)
    writer.v("assignment")
    nullableAssignmentJsonAdapter.toJson(writer, value_._assignment)
    writer.v("ilt")
    nullableILTJsonAdapter.toJson(writer, value_._ilt)
    writer.v("craft")
    nullableCraftJsonAdapter.toJson(writer, value_._craft)
    writer.v("requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.requires_initialization)
    writer.v("always_requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.always_requires_initialization)
    writer.l()
  }
}
