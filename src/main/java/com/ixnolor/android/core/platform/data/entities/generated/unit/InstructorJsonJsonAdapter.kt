/*
 * Converts InstructorJson to and from a JSON object with the keys "id", "name", "surname",
 * "name_formatted" and "avatar_url". toJson writes all five keys in that order and refuses a null
 * instructor. fromJson reads the keys in any order, skips unknown ones, builds a fresh
 * InstructorJson and then copies over the values it saw. One nullable String adapter serves all
 * four text keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstructorJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstructorJson>() {
  /**
   * A name's position here is the index selectName returns, and the branches 0 to 4 in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "surname",
      "name_formatted", "avatar_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toJson(writer: JsonWriter, value_: InstructorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("name_formatted")
    nullableStringAdapter.toJson(writer, value_.nameFormatted)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): InstructorJson {
    var id: Int? = null
    var name: String? = null
    var surname: String? = null
    var nameFormatted: String? = null
    var avatarUrl: String? = null
    // These flags mark which text keys were present, so a key given as null overwrites its
    // property while an absent key leaves the default; id has no flag because a null id throws.
    var name_set: Int = 0
    var surname_set: Int = 0
    var name_formatted_set: Int = 0
    var avatar_url_set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Example: {"name": "A"} with no "id" yields id 0 from the constructor, while {"id":
          // null} throws a JsonDataException.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = 1
         }
        2 -> {
          surname = nullableStringAdapter.fromJson(reader)
          surname_set = 1
         }
        3 -> {
          nameFormatted = nullableStringAdapter.fromJson(reader)
          name_formatted_set = 1
         }
        4 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          avatar_url_set = 1
         }
      }
    }
    reader.endObject()
    // The instance is created with its defaults before the values read are copied onto it.
    val result = InstructorJson()
    result.id = id ?: result.id
    if (name_set != 0) {
      result.name = name
    }
    if (surname_set != 0) {
      result.surname = surname
    }
    if (name_formatted_set != 0) {
      result.nameFormatted = nameFormatted
    }
    if (avatar_url_set != 0) {
      result.avatarUrl = avatarUrl
    }
    return result
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InstructorJson)"
}
