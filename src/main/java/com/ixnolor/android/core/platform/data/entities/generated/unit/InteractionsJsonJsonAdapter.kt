/*
 * Reads and writes InteractionsJson as a JSON object with seven string keys, from id through
 * weighting. One shared nullable String adapter handles every field. fromJson keeps a local value
 * and a presence flag for each key and skips unknown keys. After the object closes, it builds a
 * fresh InteractionsJson and copies in only the values that appeared. toJson emits all seven names
 * in list order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [InteractionsJson]; a field missing from the JSON keeps its default.
 */
internal class InteractionsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractionsJson>() {

  /**
   * selectName returns the position of a key in this list, from 0 for id to 6 for weighting. These
   * positions must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "latency",
    "result",
    "student_response",
    "time",
    "type",
    "weighting"
  )

  /**
   * This single adapter is labelled "id", but it serves all seven fields because each of them is a
   * String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "id"
  )

  /**
   * Each name is written before its value. Whether a null field's name actually appears depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InteractionsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("latency")
    nullableStringAdapter.toJson(writer, value_.latency)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.name("student_response")
    nullableStringAdapter.toJson(writer, value_.student_response)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("weighting")
    nullableStringAdapter.toJson(writer, value_.weighting)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(38) { append("GeneratedJsonAdapter(InteractionsJson)") }

  override fun fromJson(reader: JsonReader): InteractionsJson {
    var id: String? = null
    var latency: String? = null
    var result: String? = null
    var studentResponse: String? = null
    var time: String? = null
    var type: String? = null
    var weighting: String? = null
    var id_set = false
    var latency_set = false
    var result_set = false
    var studentResponse_set = false
    var time_set = false
    var type_set = false
    var weighting_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"time":"5s","foo":{}}, the loop first gets 4 for time and stores "5s" with
      // its flag set. It then gets -1 for foo, and both the name and the nested object are
      // skipped, which keeps the reader aligned on the next key.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          latency = nullableStringAdapter.fromJson(reader)
          latency_set = true
        }
        2 -> {
          result = nullableStringAdapter.fromJson(reader)
          result_set = true
        }
        3 -> {
          studentResponse = nullableStringAdapter.fromJson(reader)
          studentResponse_set = true
        }
        4 -> {
          time = nullableStringAdapter.fromJson(reader)
          time_set = true
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          type_set = true
        }
        6 -> {
          weighting = nullableStringAdapter.fromJson(reader)
          weighting_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every default in InteractionsJson is null, so an explicit JSON null and an absent key give
    // the same result.
    val result_ = InteractionsJson()
    if (id_set) {
      result_.id = id
    }
    if (latency_set) {
      result_.latency = latency
    }
    if (result_set) {
      result_.result = result
    }
    if (studentResponse_set) {
      result_.student_response = studentResponse
    }
    if (time_set) {
      result_.time = time
    }
    if (type_set) {
      result_.type = type
    }
    if (weighting_set) {
      result_.weighting = weighting
    }
    return result_
  }
}
