/*
 * Converts ApiErrorJson to and from JSON. fromJson matches each key to its slot by index in
 * options, parses it through a type-specific adapter, and records presence for the optional keys.
 * After the object closes, it builds a default instance and copies over only what was present.
 * type is handled differently: an explicit null throws, while a missing key keeps the default
 * category. toJson writes all eight keys in options order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory

class ApiErrorJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorJson>() {
  /**
   * Indices 0 to 7 follow this order. type, at 0, is the only key that rejects null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message",
      "challenge_id", "challenge_id_expires_in", "preferred_method", "max_trust_days",
      "two_factor_authentication",
      "force_logout")

  /**
   * Declared non-null, so a null result is checked in fromJson and turned into an error that names
   * the property and JSON key "type" along with the reader's path.
   */
  private val apiErrorCategoryAdapter: JsonAdapter<ApiErrorCategory> =
      moshi.adapter(ApiErrorCategory::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * One Int adapter serves both challenge_id_expires_in and max_trust_days. It is boxed so that a
   * JSON null is allowed.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "challengeIdExpiresIn")

  /**
   * Serves both two_factor_authentication and force_logout.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "twoFactorAuthentication")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ApiErrorJson)") }

  override fun fromJson(reader: JsonReader): ApiErrorJson {
    // type has no presence flag: a null local can only mean the key was absent, because a present
    // null throws before the object is built.
    var _type: ApiErrorCategory? = null
    var _message: String? = null
    var _challengeId: String? = null
    var _challengeIdExpiresIn: Int? = null
    var _preferredMethod: String? = null
    var _maxTrustDays: Int? = null
    var _twoFactorAuthentication: Boolean? = null
    var __message_Set = false
    var __challengeId_Set = false
    var __challengeIdExpiresIn_Set = false
    var __preferredMethod_Set = false
    var __maxTrustDays_Set = false
    var __twoFactorAuthentication_Set = false
    var _forceLogout: Boolean? = null
    var __forceLogout_Set = false

    reader.beginObject()
    // Later duplicates overwrite earlier values, and this includes type.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Example: {"type": null} throws JsonDataException at the path of type, while
          // {"message":"x"} returns an error of category unknown with message "x".
          _type = apiErrorCategoryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }

        1 -> {
          _message = nullableStringAdapter.fromJson(reader)
          __message_Set = true
        }

        2 -> {
          _challengeId = nullableStringAdapter.fromJson(reader)
          __challengeId_Set = true
        }

        3 -> {
          _challengeIdExpiresIn = nullableIntAdapter.fromJson(reader)
          __challengeIdExpiresIn_Set = true
        }

        4 -> {
          _preferredMethod = nullableStringAdapter.fromJson(reader)
          __preferredMethod_Set = true
        }

        5 -> {
          _maxTrustDays = nullableIntAdapter.fromJson(reader)
          __maxTrustDays_Set = true
        }

        6 -> {
          _twoFactorAuthentication = nullableBooleanAdapter.fromJson(reader)
          __twoFactorAuthentication_Set = true
        }

        7 -> {
          _forceLogout = nullableBooleanAdapter.fromJson(reader)
          __forceLogout_Set = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = ApiErrorJson()
    // Falls back to the constructor's default, ApiErrorCategory.unknown, when no type key was
    // read.
    _result.type = _type ?: _result.type
    // Each optional field is assigned only when its key appeared. Since the defaults are null, an
    // explicit null and an absent key end up equal here.
    if (__message_Set) {
      _result.message = _message
    }
    if (__challengeId_Set) {
      _result.challengeId = _challengeId
    }
    if (__challengeIdExpiresIn_Set) {
      _result.challengeIdExpiresIn = _challengeIdExpiresIn
    }
    if (__preferredMethod_Set) {
      _result.preferredMethod = _preferredMethod
    }
    if (__maxTrustDays_Set) {
      _result.maxTrustDays = _maxTrustDays
    }
    if (__twoFactorAuthentication_Set) {
      _result.twoFactorAuthentication = _twoFactorAuthentication
    }
    if (__forceLogout_Set) {
      _result.forceLogout = _forceLogout
    }
    return _result
  }

  /**
   * Output keys follow options order, so reading the output back maps each value to the same
   * field.
   */
  override fun toJson(writer: JsonWriter, value_: ApiErrorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    apiErrorCategoryAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("challenge_id")
    nullableStringAdapter.toJson(writer, value_.challengeId)
    writer.name("challenge_id_expires_in")
    nullableIntAdapter.toJson(writer, value_.challengeIdExpiresIn)
    writer.name("preferred_method")
    nullableStringAdapter.toJson(writer, value_.preferredMethod)
    writer.name("max_trust_days")
    nullableIntAdapter.toJson(writer, value_.maxTrustDays)
    writer.name("two_factor_authentication")
    nullableBooleanAdapter.toJson(writer, value_.twoFactorAuthentication)
    writer.name("force_logout")
    nullableBooleanAdapter.toJson(writer, value_.forceLogout)
    writer.endObject()
  }
}
