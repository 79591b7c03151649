/*
 * Converts ObjectivesJson to and from a JSON object with the keys id, status and score. The score
 * key reads and writes the _score property through a ScoreJson adapter taken from the Moshi
 * instance, so that adapter handles the nested score object. id and status share one String
 * adapter. fromJson flags each key it meets and builds the object only after endObject.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ObjectivesJson]; a field missing from the JSON keeps its default.
 */
internal class ObjectivesJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ObjectivesJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "status",
    "score"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "id"
  )

  /**
   * This adapter is bound to _score rather than score, because score is a read-only view. The
   * stored ScoreJson is what goes into and comes out of the JSON.
   */
  private val nullableScoreJsonAdapter: JsonAdapter<ScoreJson?> = moshi.adapter(
    ScoreJson::class.java,
    emptySet(), "_score"
  )

  override fun toJson(writer: JsonWriter, value_: ObjectivesJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("score")
    nullableScoreJsonAdapter.toJson(writer, value_._score)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(36) { append("GeneratedJsonAdapter(ObjectivesJson)") }

  override fun fromJson(reader: JsonReader): ObjectivesJson {
    var id: String? = null
    var status: String? = null
    var score: ScoreJson? = null
    var id_set = false
    var status_set = false
    var score_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than the three listed gives -1. Skipping both its name and its value moves
      // the reader on to the next key.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          status_set = true
        }
        2 -> {
          score = nullableScoreJsonAdapter.fromJson(reader)
          score_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ObjectivesJson()
    if (id_set) {
      result.id = id
    }
    if (status_set) {
      result.status = status
    }
    // _score defaults to null, so "score": null and a missing score key both leave it null.
    if (score_set) {
      result._score = score
    }
    return result
  }
}
