/*
 * Maps InitiateTestJson to and from a JSON object with the keys "id", "test_evidence_id" and
 * "password". Writing emits all three keys in that order and refuses a null object. Reading
 * accepts the keys in any order, skips unknown ones and copies the values onto a newly constructed
 * InitiateTestJson. An absent key leaves the constructor default, while an explicit null
 * overwrites the nullable properties with null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitiateTestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateTestJson>() {
  /**
   * Indices 0, 1 and 2 of these names are the branches matched in fromJson, so their order must
   * stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "test_evidence_id",
      "password")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "test_evidence_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  public override fun toJson(writer: JsonWriter, value_: InitiateTestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("test_evidence_id")
    nullableIntAdapter.toJson(writer, value_.testEvidenceId)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): InitiateTestJson {
    var id: Int? = null
    var testEvidenceId: Int? = null
    var password: String? = null
    var test_evidence_id_set: Int = 0
    var password_set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id must be a number: a JSON null throws a JsonDataException, and an absent id leaves
          // it at the constructor's 0.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          testEvidenceId = nullableIntAdapter.fromJson(reader)
          // The flag is set even when the value is null; because the default is also null,
          // {"test_evidence_id": null} and a missing key both end with testEvidenceId null.
          test_evidence_id_set = 1
         }
        2 -> {
          password = nullableStringAdapter.fromJson(reader)
          password_set = 1
         }
      }
    }
    reader.endObject()
    val result = InitiateTestJson()
    result.id = id ?: result.id
    if (test_evidence_id_set != 0) {
      result.testEvidenceId = testEvidenceId
    }
    if (password_set != 0) {
      result.password = password
    }
    return result
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitiateTestJson)"
}
