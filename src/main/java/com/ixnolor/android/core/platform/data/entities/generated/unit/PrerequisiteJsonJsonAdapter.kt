/*
 * Converts PrerequisiteJson to and from a JSON object with the keys course_id, course_name and
 * rule_set. Both integer keys share one boxed Int adapter, and the name uses a String adapter.
 * fromJson accepts the keys in any order and records each value with a flag. It then creates the
 * object and assigns only the flagged values. toJson writes the three keys in list order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [PrerequisiteJson]; a field missing from the JSON keeps its default.
 */
internal class PrerequisiteJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrerequisiteJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "course_id",
    "course_name",
    "rule_set"
  )

  /**
   * course_id and rule_set share this adapter. The boxed type lets a JSON null read back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(), "course_id"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "course_name"
  )

  override fun toJson(writer: JsonWriter, value_: PrerequisiteJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course_id")
    nullableIntAdapter.toJson(writer, value_.course_id)
    writer.name("course_name")
    nullableStringAdapter.toJson(writer, value_.course_name)
    writer.name("rule_set")
    nullableIntAdapter.toJson(writer, value_.rule_set)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the length of the text that is appended.
   */
  override fun toString(): String =
    buildString(38) { append("GeneratedJsonAdapter(PrerequisiteJson)") }

  override fun fromJson(reader: JsonReader): PrerequisiteJson {
    var courseId: Int? = null
    var courseName: String? = null
    var ruleSet: Int? = null
    var courseId_set = false
    var courseName_set = false
    var ruleSet_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"rule_set":2,"course_id":10} gives index 2 and then index 0. ruleSet becomes 2
      // and courseId becomes 10 regardless of key order, and course_name stays unflagged.
      when (reader.selectName(options)) {
        0 -> {
          courseId = nullableIntAdapter.fromJson(reader)
          courseId_set = true
        }
        1 -> {
          courseName = nullableStringAdapter.fromJson(reader)
          courseName_set = true
        }
        2 -> {
          ruleSet = nullableIntAdapter.fromJson(reader)
          ruleSet_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PrerequisiteJson()
    if (courseId_set) {
      result.course_id = courseId
    }
    if (courseName_set) {
      result.course_name = courseName
    }
    if (ruleSet_set) {
      result.rule_set = ruleSet
    }
    return result
  }
}
