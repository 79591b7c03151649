/*
 * Converts a course JSON object to and from CourseJson. fromJson reads every key into a local
 * variable and flags which nullable keys were present. Only after the object is closed does it
 * build one CourseJson and copy the present values onto it. Nested units, rules and availability
 * go to the Moshi adapters for their JSON classes. toJson writes all 37 keys back in the order of
 * options. Adding a key therefore means changing options, a when branch with the matching index, a
 * local and its flag, the copy step and the write step together.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesJson
import com.squareup.moshi.internal.Util
class CourseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseJson>() {
  /**
   * A name's position here is the index selectName returns, and the when in fromJson is keyed on
   * it. For example, "id" is 0, "description" is 9, "availability" is 35 and "intro_video_url" is
   * 36. Inserting a name anywhere but the end shifts every later index. This order differs from
   * CourseJson's property order; only the match with the branches matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "category_id",
      "category_name", "price", "status", "time_limit", "time_limit_retain_access", "description",
      "description_stripped", "level", "shared", "avatar", "big_avatar", "bigger_avatar",
      "certification", "enrolled_on", "enrolled_on_timestamp", "expiration_date",
      "course_progress_id", "completion_status", "completion_percentage", "unavailable", "score",
      "total_time", "has_course", "user_to_course_status", "licenses", "units", "rules",
      "last_update_on", "last_progress_on", "files_count", "last_unit_viewed", "availability",
      "intro_video_url")

  /**
   * A primitive int adapter, used only for id, the one Int field that cannot be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One instance is reused for every nullable string key, not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * A boxed Integer adapter shared by every nullable Int key, so a JSON null reads as null instead
   * of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category_id")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  /**
   * A boxed Boolean adapter shared by every nullable flag, such as shared, unavailable and
   * has_course.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "time_limit_retain_access")

  /**
   * This performs the same String lookup as nullableStringAdapter but is typed non-null, so
   * fromJson must check description for null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "enrolled_on_timestamp")

  private val nullableCourseCompletionStatusAdapter: JsonAdapter<CourseCompletionStatus?> =
      moshi.adapter(CourseCompletionStatus::class.java, emptySet(), "completion_status")

  /**
   * Reads a JSON array of unit objects into a List<CourseUnitJson>. Each element goes through
   * whatever adapter this Moshi instance has for CourseUnitJson.
   */
  private val nullableMutableListOfCourseUnitJsonAdapter: JsonAdapter<List<CourseUnitJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseUnitJson::class.java),
      emptySet(), "_units")

  private val nullableUnitRulesJsonAdapter: JsonAdapter<UnitRulesJson?> = moshi.adapter(UnitRulesJson::class.java,
      emptySet(), "_rules")

  private val nullableAvailabilityJsonAdapter: JsonAdapter<AvailabilityJson?> =
      moshi.adapter(AvailabilityJson::class.java, emptySet(), "_availability")

  /**
   * 32 is the exact length of the result: 21 for the prefix, 10 for "CourseJson" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CourseJson").append(')') }

  override fun fromJson(reader: JsonReader): CourseJson {
    // id and description get no presence flag. Their locals can only still be null after the loop
    // when the key never appeared, because a JSON null for either makes the read throw.
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var category_id: Int? = null
    var category_name: String? = null
    var price: Float? = null
    var status: String? = null
    var time_limit: Int? = null
    var time_limit_retain_access: Boolean? = null
    var description: String? = null
    var description_stripped: String? = null
    var level: Int? = null
    var shared: Boolean? = null
    var avatar: String? = null
    var big_avatar: String? = null
    var bigger_avatar: String? = null
    var certification: String? = null
    var enrolled_on: String? = null
    var enrolled_on_timestamp: Long? = null
    var expiration_date: String? = null
    var course_progress_id: Int? = null
    var completion_status: CourseCompletionStatus? = null
    var completion_percentage: Int? = null
    var unavailable: Boolean? = null
    var score: String? = null
    var total_time: Int? = null
    var has_course: Boolean? = null
    var user_to_course_status: String? = null
    var licenses: String? = null
    var units: List<CourseUnitJson>? = null
    var rules: UnitRulesJson? = null
    var last_update_on: Int? = null
    var last_progress_on: Int? = null
    var files_count: Int? = null
    var last_unit_viewed: Int? = null
    var availability: AvailabilityJson? = null
    var intro_video_url: String? = null
    // A flag marks that a key was present, not that its value is non-null. A key sent as JSON null
    // sets its flag and later writes null onto the result, while a missing key leaves the
    // CourseJson default. Those defaults are all null today, so the difference only matters if a
    // default changes.
    var nameSet: Int = 0
    var codeSet: Int = 0
    var category_idSet: Int = 0
    var category_nameSet: Int = 0
    var priceSet: Int = 0
    var statusSet: Int = 0
    var time_limitSet: Int = 0
    var time_limit_retain_accessSet: Int = 0
    var description_strippedSet: Int = 0
    var levelSet: Int = 0
    var sharedSet: Int = 0
    var avatarSet: Int = 0
    var big_avatarSet: Int = 0
    var bigger_avatarSet: Int = 0
    var certificationSet: Int = 0
    var enrolled_onSet: Int = 0
    var enrolled_on_timestampSet: Int = 0
    var expiration_dateSet: Int = 0
    var course_progress_idSet: Int = 0
    var completion_statusSet: Int = 0
    var completion_percentageSet: Int = 0
    var unavailableSet: Int = 0
    var scoreSet: Int = 0
    var total_timeSet: Int = 0
    var has_courseSet: Int = 0
    var user_to_course_statusSet: Int = 0
    var licensesSet: Int = 0
    var unitsSet: Int = 0
    var rulesSet: Int = 0
    var last_update_onSet: Int = 0
    var last_progress_onSet: Int = 0
    var files_countSet: Int = 0
    var last_unit_viewedSet: Int = 0
    var availabilitySet: Int = 0
    var intro_video_urlSet: Int = 0
    reader.beginObject()
    // A key that appears twice keeps its last value, since each branch simply reassigns its local
    // and sets the flag again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id throws the exception that Util.unexpectedNull builds,
          // instead of silently keeping 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = 1
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = 1
        }
        3 -> {
          category_id = nullableIntAdapter.fromJson(reader)
          category_idSet = 1
        }
        4 -> {
          category_name = nullableStringAdapter.fromJson(reader)
          category_nameSet = 1
        }
        5 -> {
          price = nullableFloatAdapter.fromJson(reader)
          priceSet = 1
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          statusSet = 1
        }
        7 -> {
          time_limit = nullableIntAdapter.fromJson(reader)
          time_limitSet = 1
        }
        8 -> {
          time_limit_retain_access = nullableBooleanAdapter.fromJson(reader)
          time_limit_retain_accessSet = 1
        }
        9 -> {
          // Because a JSON null throws here, the empty-string default can only come from a missing
          // description key.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)

        }
        10 -> {
          description_stripped = nullableStringAdapter.fromJson(reader)
          description_strippedSet = 1
        }
        11 -> {
          level = nullableIntAdapter.fromJson(reader)
          levelSet = 1
        }
        12 -> {
          shared = nullableBooleanAdapter.fromJson(reader)
          sharedSet = 1
        }
        13 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          avatarSet = 1
        }
        14 -> {
          big_avatar = nullableStringAdapter.fromJson(reader)
          big_avatarSet = 1
        }
        15 -> {
          bigger_avatar = nullableStringAdapter.fromJson(reader)
          bigger_avatarSet = 1
        }
        16 -> {
          certification = nullableStringAdapter.fromJson(reader)
          certificationSet = 1
        }
        17 -> {
          enrolled_on = nullableStringAdapter.fromJson(reader)
          enrolled_onSet = 1
        }
        18 -> {
          enrolled_on_timestamp = nullableLongAdapter.fromJson(reader)
          enrolled_on_timestampSet = 1
        }
        19 -> {
          expiration_date = nullableStringAdapter.fromJson(reader)
          expiration_dateSet = 1
        }
        20 -> {
          course_progress_id = nullableIntAdapter.fromJson(reader)
          course_progress_idSet = 1
        }
        21 -> {
          completion_status = nullableCourseCompletionStatusAdapter.fromJson(reader)
          completion_statusSet = 1
        }
        22 -> {
          completion_percentage = nullableIntAdapter.fromJson(reader)
          completion_percentageSet = 1
        }
        23 -> {
          unavailable = nullableBooleanAdapter.fromJson(reader)
          unavailableSet = 1
        }
        24 -> {
          score = nullableStringAdapter.fromJson(reader)
          scoreSet = 1
        }
        25 -> {
          total_time = nullableIntAdapter.fromJson(reader)
          total_timeSet = 1
        }
        26 -> {
          has_course = nullableBooleanAdapter.fromJson(reader)
          has_courseSet = 1
        }
        27 -> {
          user_to_course_status = nullableStringAdapter.fromJson(reader)
          user_to_course_statusSet = 1
        }
        28 -> {
          licenses = nullableStringAdapter.fromJson(reader)
          licensesSet = 1
        }
        29 -> {
          // An explicit null stores null, while an empty array stores an empty list. getUnits
          // passes that difference on as null versus an empty ArrayList.
          units = nullableMutableListOfCourseUnitJsonAdapter.fromJson(reader)
          unitsSet = 1
        }
        30 -> {
          rules = nullableUnitRulesJsonAdapter.fromJson(reader)
          rulesSet = 1
        }
        31 -> {
          last_update_on = nullableIntAdapter.fromJson(reader)
          last_update_onSet = 1
        }
        32 -> {
          last_progress_on = nullableIntAdapter.fromJson(reader)
          last_progress_onSet = 1
        }
        33 -> {
          files_count = nullableIntAdapter.fromJson(reader)
          files_countSet = 1
        }
        34 -> {
          last_unit_viewed = nullableIntAdapter.fromJson(reader)
          last_unit_viewedSet = 1
        }
        35 -> {
          // A nested parse error thrown inside the availability object escapes from this whole
          // fromJson call.
          availability = nullableAvailabilityJsonAdapter.fromJson(reader)
          availabilitySet = 1
        }
        36 -> {
          intro_video_url = nullableStringAdapter.fromJson(reader)
          intro_video_urlSet = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are dropped together with their value, so extra keys the server adds are
          // ignored, unless the reader was configured to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    // The object is read to the end before anything is built, so a failure at any key leaves no
    // half-filled CourseJson behind.
    reader.endObject()
    val result_ = CourseJson()
    // A missing id keeps the default of 0; for example, {"name":"A"} yields id 0 and name "A".
    result_.id = id ?: result_.id
    if (nameSet != 0) {
      result_.name = name
    }
    if (codeSet != 0) {
      result_.code = code
    }
    if (category_idSet != 0) {
      result_.categoryId = category_id
    }
    if (category_nameSet != 0) {
      result_.categoryName = category_name
    }
    if (priceSet != 0) {
      result_.price = price
    }
    if (statusSet != 0) {
      result_.status = status
    }
    if (time_limitSet != 0) {
      result_.timeLimit = time_limit
    }
    if (time_limit_retain_accessSet != 0) {
      result_.timeLimitRetainAccess = time_limit_retain_access
    }
    // A missing description keeps the empty string; for example, {"id":5} gives description "".
    result_.description = description ?: result_.description
    if (description_strippedSet != 0) {
      result_.descriptionStripped = description_stripped
    }
    if (levelSet != 0) {
      result_.level = level
    }
    if (sharedSet != 0) {
      result_.shared = shared
    }
    if (avatarSet != 0) {
      result_.avatar = avatar
    }
    if (big_avatarSet != 0) {
      result_.bigAvatar = big_avatar
    }
    if (bigger_avatarSet != 0) {
      result_.biggerAvatar = bigger_avatar
    }
    if (certificationSet != 0) {
      result_.certification = certification
    }
    if (enrolled_onSet != 0) {
      result_.enrolledOn = enrolled_on
    }
    if (enrolled_on_timestampSet != 0) {
      result_.enrolledOnTimestamp = enrolled_on_timestamp
    }
    if (expiration_dateSet != 0) {
      result_.expirationDate = expiration_date
    }
    if (course_progress_idSet != 0) {
      result_.courseProgressId = course_progress_id
    }
    if (completion_statusSet != 0) {
      result_.completionStatus = completion_status
    }
    if (completion_percentageSet != 0) {
      result_.completionPercentage = completion_percentage
    }
    if (unavailableSet != 0) {
      result_.unavailable = unavailable
    }
    if (scoreSet != 0) {
      result_.score = score
    }
    if (total_timeSet != 0) {
      result_.totalTime = total_time
    }
    if (has_courseSet != 0) {
      result_.hasCourse = has_course
    }
    if (user_to_course_statusSet != 0) {
      result_.userToCourseStatus = user_to_course_status
    }
    if (licensesSet != 0) {
      result_.licenses = licenses
    }
    // Nested values go straight into the underscore fields, which CourseJson's getters later cast
    // to the interface types.
    if (unitsSet != 0) {
      result_._units = units
    }
    if (rulesSet != 0) {
      result_._rules = rules
    }
    if (last_update_onSet != 0) {
      result_.lastUpdateOn = last_update_on
    }
    if (last_progress_onSet != 0) {
      result_.lastProgressOn = last_progress_on
    }
    if (files_countSet != 0) {
      result_.filesCount = files_count
    }
    if (last_unit_viewedSet != 0) {
      result_.lastUnitViewed = last_unit_viewed
    }
    if (availabilitySet != 0) {
      result_._availability = availability
    }
    if (intro_video_urlSet != 0) {
      result_.introVideoUrl = intro_video_url
    }
    return result_
  }

  /**
   * Keys are written in the same order as options. id and description always carry a value, while
   * how the nullable ones appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CourseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is written even when it is 0. Since 0 is also what a missing id reads back as, a round
    // trip cannot tell the two apart.
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value_.price)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("time_limit")
    nullableIntAdapter.toJson(writer, value_.timeLimit)
    writer.name("time_limit_retain_access")
    nullableBooleanAdapter.toJson(writer, value_.timeLimitRetainAccess)
    writer.name("description")
    // description is never null, so an empty string is written as "" rather than dropped.
    stringAdapter.toJson(writer, value_.description)
    writer.name("description_stripped")
    nullableStringAdapter.toJson(writer, value_.descriptionStripped)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("shared")
    nullableBooleanAdapter.toJson(writer, value_.shared)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("big_avatar")
    nullableStringAdapter.toJson(writer, value_.bigAvatar)
    writer.name("bigger_avatar")
    nullableStringAdapter.toJson(writer, value_.biggerAvatar)
    writer.name("certification")
    nullableStringAdapter.toJson(writer, value_.certification)
    writer.name("enrolled_on")
    nullableStringAdapter.toJson(writer, value_.enrolledOn)
    writer.name("enrolled_on_timestamp")
    nullableLongAdapter.toJson(writer, value_.enrolledOnTimestamp)
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("course_progress_id")
    nullableIntAdapter.toJson(writer, value_.courseProgressId)
    writer.name("completion_status")
    nullableCourseCompletionStatusAdapter.toJson(writer, value_.completionStatus)
    writer.name("completion_percentage")
    nullableIntAdapter.toJson(writer, value_.completionPercentage)
    writer.name("unavailable")
    nullableBooleanAdapter.toJson(writer, value_.unavailable)
    writer.name("score")
    nullableStringAdapter.toJson(writer, value_.score)
    writer.name("total_time")
    nullableIntAdapter.toJson(writer, value_.totalTime)
    writer.name("has_course")
    nullableBooleanAdapter.toJson(writer, value_.hasCourse)
    writer.name("user_to_course_status")
    nullableStringAdapter.toJson(writer, value_.userToCourseStatus)
    writer.name("licenses")
    nullableStringAdapter.toJson(writer, value_.licenses)
    writer.name("units")
    // Delegates to the list adapter, which writes each unit with the CourseUnitJson adapter; a
    // null list is written as a null value.
    nullableMutableListOfCourseUnitJsonAdapter.toJson(writer, value_._units)
    writer.name("rules")
    nullableUnitRulesJsonAdapter.toJson(writer, value_._rules)
    writer.name("last_update_on")
    nullableIntAdapter.toJson(writer, value_.lastUpdateOn)
    writer.name("last_progress_on")
    nullableIntAdapter.toJson(writer, value_.lastProgressOn)
    writer.name("files_count")
    nullableIntAdapter.toJson(writer, value_.filesCount)
    writer.name("last_unit_viewed")
    nullableIntAdapter.toJson(writer, value_.lastUnitViewed)
    writer.name("availability")
    // The nested object's key names come from the AvailabilityJson adapter created in the
    // constructor.
    nullableAvailabilityJsonAdapter.toJson(writer, value_._availability)
    writer.name("intro_video_url")
    nullableStringAdapter.toJson(writer, value_.introVideoUrl)
    // Closes the object opened at the start; the writer's nesting stays balanced only if every
    // name above was followed by a value.
    writer.endObject()
  }
}
