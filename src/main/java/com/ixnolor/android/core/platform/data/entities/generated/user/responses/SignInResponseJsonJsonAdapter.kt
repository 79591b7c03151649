/*
 * Converts SignInResponseJson to and from a JSON object with the keys token, status, profile and
 * terms. Reading buffers each recognised value with a seen flag and hands the nested profile
 * object to the UserProfileJson adapter obtained from Moshi. It builds the result only after the
 * object closes. Writing emits all four keys in option order.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson

class SignInResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInResponseJson>() {
  /**
   * Index order (token 0, status 1, profile 2, terms 3) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "status", "profile", "terms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  /**
   * Shared by status and terms.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  /**
   * Looked up once at construction; it parses and writes the nested profile object entirely, and
   * its errors propagate out of fromJson and toJson.
   */
  private val nullableUserProfileJsonAdapter: JsonAdapter<UserProfileJson?> =
      moshi.adapter(UserProfileJson::class.java, emptySet(), "_profile")

  override fun toString(): String = "GeneratedJsonAdapter(SignInResponseJson)"

  override fun fromJson(reader: JsonReader): SignInResponseJson {
    var token: String? = null
    var status: Boolean? = null
    var profile: UserProfileJson? = null
    var terms: Boolean? = null
    var tokenSet: Boolean = false
    var statusSet: Boolean = false
    var profileSet: Boolean = false
    var termsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        1 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          // JSON null gives a null profile with profileSet true, while an object is passed whole
          // to the nested adapter.
          profile = nullableUserProfileJsonAdapter.fromJson(reader)
          profileSet = true
        }
        3 -> {
          terms = nullableBooleanAdapter.fromJson(reader)
          termsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignInResponseJson().apply {
      if (tokenSet) {
        this.token = token
      }
      if (statusSet) {
        this.status = status
      }
      // Assigns the local read under the key profile to the _profile property.
      if (profileSet) {
        this._profile = profile
      }
      if (termsSet) {
        this.terms = terms
      }
    }
  }

  /**
   * Throws on null input unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SignInResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    // Written under the key profile, matching the key read in fromJson rather than the property
    // name _profile.
    writer.name("profile")
    nullableUserProfileJsonAdapter.toJson(writer, value_._profile)
    writer.name("terms")
    nullableBooleanAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }
}
