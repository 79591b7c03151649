/*
 * Maps TwoFactorAuthChallengeJson to and from JSON. fromJson reads each known key by its index in
 * options. challenge_id and challenge_id_expires_in go through non-null String and Int adapters
 * and throw on an explicit null. preferred_method and max_trust_days go through nullable adapters
 * and record a Set flag. After the object closes, the required pair falls back to the model
 * defaults when missing, and the optional pair is copied only when its flag is set. toJson emits
 * all four keys in a fixed order through the same adapters.
 */
package com.ixnolor.android.core.platform.data.entities.generated.twofactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.twofactor.TwoFactorAuthMethod

class TwoFactorAuthChallengeJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoFactorAuthChallengeJson>() {

  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "challenge_id", "challenge_id_expires_in", "preferred_method", "max_trust_days"
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "challengeId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "challengeIdExpiresIn")

  /**
   * This adapter comes from the Moshi instance, so how TwoFactorAuthMethod values appear in JSON
   * depends on what is registered there.
   */
  private val nullableTwoFactorAuthMethodAdapter: JsonAdapter<TwoFactorAuthMethod?> =
      moshi.adapter(TwoFactorAuthMethod::class.java, emptySet(), "preferredMethod")

  /**
   * javaObjectType requests the boxed Integer type, which matches the nullable Int? field, unlike
   * intAdapter above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxTrustDays")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TwoFactorAuthChallengeJson").append(')')
    }

  override fun fromJson(reader: JsonReader): TwoFactorAuthChallengeJson {
    var challengeId: String? = null
    var challengeIdExpiresIn: Int? = null
    var preferredMethod: TwoFactorAuthMethod? = null
    // A Set flag separates an absent key from an explicit null. Both leave the local null, but
    // only a key that was present overwrites the field.
    var preferredMethodSet = false
    var maxTrustDays: Int? = null
    var maxTrustDaysSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeId = stringAdapter.fromJson(reader)
          if (challengeId == null) {
            throw Util.unexpectedNull("challengeId", "challenge_id", reader)
          }
        }

        1 -> {
          challengeIdExpiresIn = intAdapter.fromJson(reader)
          if (challengeIdExpiresIn == null) {
            throw Util.unexpectedNull(
                "challengeIdExpiresIn", "challenge_id_expires_in", reader
            )
          }
        }

        // A null value is accepted here and still counts as set.
        2 -> {
          preferredMethod = nullableTwoFactorAuthMethodAdapter.fromJson(reader)
          preferredMethodSet = true
        }

        3 -> {
          maxTrustDays = nullableIntAdapter.fromJson(reader)
          maxTrustDaysSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TwoFactorAuthChallengeJson().apply {
      // For example, {"challenge_id":"abc"} without challenge_id_expires_in yields
      // challengeIdExpiresIn 0 from the default.
      this.challengeId = challengeId ?: this.challengeId
      this.challengeIdExpiresIn = challengeIdExpiresIn ?: this.challengeIdExpiresIn
      if (preferredMethodSet) {
        this.preferredMethod = preferredMethod
      }
      if (maxTrustDaysSet) {
        this.maxTrustDays = maxTrustDays
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: TwoFactorAuthChallengeJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_id")
    stringAdapter.toJson(writer, value.challengeId)
    writer.name("challenge_id_expires_in")
    intAdapter.toJson(writer, value.challengeIdExpiresIn)
    writer.name("preferred_method")
    nullableTwoFactorAuthMethodAdapter.toJson(writer, value.preferredMethod)
    writer.name("max_trust_days")
    nullableIntAdapter.toJson(writer, value.maxTrustDays)
    writer.endObject()
  }
}
