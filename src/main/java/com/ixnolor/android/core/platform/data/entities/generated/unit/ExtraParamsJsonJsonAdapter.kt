/*
 * Reads and writes ExtraParamsJson as a JSON object whose only known key, scorm, is handed to
 * Moshi's ScormJson adapter; other keys are skipped together with their values.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExtraParamsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraParamsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scorm")

  private val nullableScormJsonAdapter: JsonAdapter<ScormJson?> = moshi.adapter(ScormJson::class.java, emptySet(),
      "_scorm")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ExtraParamsJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): ExtraParamsJson {
    // Records whether scorm appeared at all, so a missing key leaves the property at its default
    // while an explicit null is still assigned.
    var set_tmp0: Boolean = false
    var _tmp0: ScormJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _tmp0 = nullableScormJsonAdapter.fromJson(reader)
          set_tmp0 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraParamsJson().apply {
      if (set_tmp0) {
        this.scorm = _tmp0
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: ExtraParamsJson?) {
    // A null value throws rather than writing JSON null; callers that need to write null must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scorm")
    nullableScormJsonAdapter.toJson(writer, value.scorm)
    writer.endObject()
  }
}
