/*
 * Converts a reply object to and from a JSON object with the keys grade, comments and
 * graded_timestamp. These keys map onto the object's id, name and timestamp members through the
 * private extension properties at the end of the file. fromJson collects each known key into a
 * local value with a flag and skips all other keys. After the object closes, it builds the reply
 * and assigns only the flagged values. toJson writes all three keys in a fixed order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [InstructorReplyJson]; a field missing from the JSON keeps its default.
 */
internal class InstructorReplyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstructorReplyJson>() {

  /**
   * Key order sets the indexes that selectName returns: grade is 0, comments is 1 and
   * graded_timestamp is 2. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "grade",
    "comments",
    "graded_timestamp"
  )

  /**
   * The boxed Integer type gets Moshi's null-tolerant adapter, so a JSON null reads back as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(), "grade"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "comments"
  )

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType,
    emptySet(), "graded_timestamp"
  )

  override fun toJson(writer: JsonWriter, value_: InstructorReplyJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grade")
    nullableIntAdapter.toJson(writer, value_.grade)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("graded_timestamp")
    nullableLongAdapter.toJson(writer, value_.graded_timestamp)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the length of the text that is appended.
   */
  override fun toString(): String =
    buildString(41) { append("GeneratedJsonAdapter(InstructorReplyJson)") }

  /**
   * Example: for {"grade":7,"x":[1]}, grade gives index 0, so id becomes 7 and its flag is set.
   * The key x gives -1, and both its name and the whole array are skipped. comments and
   * graded_timestamp stay unflagged.
   */
  override fun fromJson(reader: JsonReader): InstructorReplyJson {
    var id: Int? = null
    var name: String? = null
    var timestamp: Long? = null
    var id_set = false
    var name_set = false
    var timestamp_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      val index_ = reader.selectName(options)
      if (index_ == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      when (index_) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          timestamp_set = true
        }
      }
    }
    reader.endObject()
    // A value is copied only when its flag is set. An explicit JSON null therefore overwrites
    // whatever the constructor set, while an absent key leaves that value in place.
    val result = InstructorReplyJson()
    if (id_set) {
      result.grade = id
    }
    if (name_set) {
      result.comments = name
    }
    if (timestamp_set) {
      result.graded_timestamp = timestamp
    }
    return result
  }
}

// The reply's fields under the JSON names this adapter reads and writes.
private var InstructorReplyJson.grade: Int?
  get() = id
  set(value) {
    id = value
  }
private var InstructorReplyJson.comments: String?
  get() = name
  set(value) {
    name = value
  }
private var InstructorReplyJson.graded_timestamp: Long?
  get() = timestamp
  set(value) {
    timestamp = value
  }
