/*
 * Converts VerifyTotpRequestJson to and from a JSON object with seven known keys. fromJson reads
 * names in any order and maps each through its index in options. challenge_id is the only non-null
 * string, while the other six go through nullable adapters with a Set flag per field. Unknown
 * names are skipped with their values. After endObject the model is built from its no-argument
 * constructor, and only keys that were seen overwrite its defaults. toJson writes all seven names
 * in the order of options.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyTotpRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyTotpRequestJson>() {

  /**
   * Indices 0 through 6 follow this order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "challenge_id", "code", "backup_code", "trust_device", "device_id", "device_name",
          "device_model"
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeId")

  /**
   * One nullable String adapter serves all five optional string fields (code, backup_code,
   * device_id, device_name and device_model), even though it is requested under the name code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The boxed Boolean lets trust_device stay null, so a value that is absent or null stays
   * distinct from false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trustDevice")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VerifyTotpRequestJson").append(')')
    }

  override fun fromJson(reader: JsonReader): VerifyTotpRequestJson {
    var challengeId: String? = null
    var code: String? = null
    // Each Set flag records that its key appeared, even with a null value. For example,
    // {"challenge_id":"c","code":null} sets codeSet, so code is assigned null, while a missing
    // backup_code is never assigned.
    var codeSet = false
    var backupCode: String? = null
    var backupCodeSet = false
    var trustDevice: Boolean? = null
    var trustDeviceSet = false
    var deviceId: String? = null
    var deviceIdSet = false
    var deviceName: String? = null
    var deviceNameSet = false
    var deviceModel: String? = null
    var deviceModelSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeId = stringAdapter.fromJson(reader)
          // Only challenge_id rejects null, matching its non-null String field. A missing
          // challenge_id is not checked and keeps the default.
          if (challengeId == null) {
            throw Util.unexpectedNull("challengeId", "challenge_id", reader)
          }
        }

        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = true
        }

        2 -> {
          backupCode = nullableStringAdapter.fromJson(reader)
          backupCodeSet = true
        }

        3 -> {
          trustDevice = nullableBooleanAdapter.fromJson(reader)
          trustDeviceSet = true
        }

        4 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          deviceIdSet = true
        }

        5 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          deviceNameSet = true
        }

        6 -> {
          deviceModel = nullableStringAdapter.fromJson(reader)
          deviceModelSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building with the no-argument constructor and then assigning means that every key left out
    // keeps the default declared on VerifyTotpRequestJson.
    val result = VerifyTotpRequestJson().apply {
      this.challengeId = challengeId ?: this.challengeId
      if (codeSet) {
        this.code = code
      }
      if (backupCodeSet) {
        this.backupCode = backupCode
      }
      if (trustDeviceSet) {
        this.trustDevice = trustDevice
      }
      if (deviceIdSet) {
        this.deviceId = deviceId
      }
      if (deviceNameSet) {
        this.deviceName = deviceName
      }
      if (deviceModelSet) {
        this.deviceModel = deviceModel
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: VerifyTotpRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The optional fields are passed to the nullable adapters even when they are null, so how they
    // appear in the output follows the writer's handling of nulls.
    writer.beginObject()
    writer.name("challenge_id")
    stringAdapter.toJson(writer, value.challengeId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("backup_code")
    nullableStringAdapter.toJson(writer, value.backupCode)
    writer.name("trust_device")
    nullableBooleanAdapter.toJson(writer, value.trustDevice)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.name("device_name")
    nullableStringAdapter.toJson(writer, value.deviceName)
    writer.name("device_model")
    nullableStringAdapter.toJson(writer, value.deviceModel)
    writer.endObject()
  }
}
