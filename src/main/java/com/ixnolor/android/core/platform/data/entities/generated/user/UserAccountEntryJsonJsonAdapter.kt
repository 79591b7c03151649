/*
 * Converts UserAccountEntryJson to and from a JSON object with the six keys id, domain,
 * displayDomain, branch, username and isActive. fromJson reads each key's value into a local, then
 * builds a default instance and copies over only what was read, so missing keys keep the class
 * defaults. toJson writes all six keys in a fixed order, so its output parses back through
 * fromJson. The delegate adapters are looked up once from Moshi at construction and reused on
 * every call.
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
public class UserAccountEntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccountEntryJson>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson match on
   * that number, so reordering or inserting names here must be mirrored there.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "domain", "displayDomain", "branch", "username",
      "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "branch")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): UserAccountEntryJson {
    reader.beginObject()
    var id: Int? = null
    var domain: String? = null
    var displayDomain: String? = null
    var branch: String? = null
    // The flag separates an explicit JSON null, which is assigned, from an absent key, which
    // leaves the field untouched; for example {"branch":null} sets branch to null with branchSet
    // true.
    var branchSet: Boolean = false
    var username: String? = null
    var usernameSet: Boolean = false
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key is read again and the later value wins; a JSON null here ends in an
        // exception instead of falling back to the default.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)

        2 -> displayDomain = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayDomain", "displayDomain", reader)

        3 -> {
          branch = nullableStringAdapter.fromJson(reader)
          branchSet = true
        }
        4 -> {
          username = nullableStringAdapter.fromJson(reader)
          usernameSet = true
        }
        5 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":7,"extra":1} the result has id 7, extra skipped, domain and displayDomain left at
    // "" and isActive left at false.
    val result = UserAccountEntryJson()
    result.id = id ?: result.id
    result.domain = domain ?: result.domain
    result.displayDomain = displayDomain ?: result.displayDomain
    if (branchSet) result.branch = branch
    if (usernameSet) result.username = username
    result.isActive = isActive ?: result.isActive
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: UserAccountEntryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
   * The capacity 42 is the exact length of GeneratedJsonAdapter(UserAccountEntryJson): 21 + 20 + 1
   * characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserAccountEntryJson").append(')') }
}
// @formatter:on
