/*
 * Converts UserAccountJson to and from a JSON object with nine keys: the account fields plus
 * password, token and phpSessionCookieValue. fromJson reads each key into a local and uses a flag
 * to record whether each nullable key appeared. It then creates a default UserAccountJson and
 * copies in only the keys that were present. toJson emits all nine keys in the same order as the
 * options list, so what it writes is readable by fromJson. One nullableStringAdapter serves all
 * five nullable string fields.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.internal.Util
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
public class UserAccountJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccountJson>() {
  /**
   * The positions here are the numbers the when in fromJson switches on: password is 0 and
   * isActive is 8. The list and the branches must change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("password", "token", "phpSessionCookieValue", "id", "domain",
      "displayDomain", "branch", "username", "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * For {"id":3,"token":null,"x":[1]} the result has id 3, and token null with tokenSet true. Key
   * x is skipped along with its whole array. domain, displayDomain and isActive stay at "", "" and
   * false.
   */
  public override fun fromJson(reader: JsonReader): UserAccountJson {
    reader.beginObject()
    var password: String? = null
    var passwordSet: Boolean = false
    var token: String? = null
    var tokenSet: Boolean = false
    var phpSessionCookieValue: String? = null
    var phpSessionCookieValueSet: Boolean = false
    var id: Int? = null
    var domain: String? = null
    var displayDomain: String? = null
    var branch: String? = null
    var branchSet: Boolean = false
    var username: String? = null
    var usernameSet: Boolean = false
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A duplicate key is read again, and its later value overwrites the earlier one.
        0 -> {
          password = nullableStringAdapter.fromJson(reader)
          passwordSet = true
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        2 -> {
          phpSessionCookieValue = nullableStringAdapter.fromJson(reader)
          phpSessionCookieValueSet = true
        }
        // An explicit null for id, domain, displayDomain or isActive throws via
        // Util.unexpectedNull. An absent key keeps the default instead.
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)

        5 -> displayDomain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayDomain", "displayDomain", reader)

        6 -> {
          branch = nullableStringAdapter.fromJson(reader)
          branchSet = true
        }
        7 -> {
          username = nullableStringAdapter.fromJson(reader)
          usernameSet = true
        }
        8 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects the reader to sit at the closing brace, which the loop reaches once
    // hasNext returns false.
    reader.endObject()
    // Values are copied onto a freshly constructed instance only after the whole object has been
    // consumed, so the class needs its no-argument constructor and writable fields.
    val result = UserAccountJson()
    if (passwordSet) result.password = password
    if (tokenSet) result.token = token
    if (phpSessionCookieValueSet) result.phpSessionCookieValue = phpSessionCookieValue
    result.id = id ?: result.id
    result.domain = domain ?: result.domain
    result.displayDomain = displayDomain ?: result.displayDomain
    if (branchSet) result.branch = branch
    if (usernameSet) result.username = username
    result.isActive = isActive ?: result.isActive
    return result
  }

  /**
   * Every key is written, including the credential fields. Whether a null value appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UserAccountJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("phpSessionCookieValue")
    nullableStringAdapter.toJson(writer, value_.phpSessionCookieValue)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("displayDomain")
    stringAdapter.toJson(writer, value_.displayDomain)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(UserAccountJson): 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserAccountJson").append(')') }
}
// @formatter:on
