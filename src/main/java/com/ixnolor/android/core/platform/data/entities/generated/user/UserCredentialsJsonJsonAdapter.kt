/*
 * Reads any JSON object into a new empty UserCredentialsJson and writes the value back as an empty
 * object.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// @formatter:off
@Suppress(
  names = [
    "UNCHECKED_CAST",
    "JSON_FORMAT_REDUNDANT",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  ],
)
public class UserCredentialsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserCredentialsJson>() {
  /**
   * With no names listed, selectName returns -1 for every key, so the loop skips each name and
   * value. {"a":1,"b":{}} still yields an empty instance.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): UserCredentialsJson {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserCredentialsJson()
  }

  public override fun toJson(writer: JsonWriter, value_: UserCredentialsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing from the instance is written, so the output is always {}.
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserCredentialsJson").append(')') }
}
// @formatter:on
