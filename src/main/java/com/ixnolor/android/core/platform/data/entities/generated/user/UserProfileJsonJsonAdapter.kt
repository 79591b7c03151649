/*
 * Converts UserProfileJson to and from a JSON object with sixteen keys, several in snake_case such
 * as name_formatted, date_format and login_key. The nested gamification, courseProgress and
 * permissions objects go through their own adapters. fromJson stores each value in a local, with a
 * flag recording whether the key appeared. It then builds a default UserProfileJson and assigns id
 * plus only the flagged fields. toJson writes the same sixteen names in options order, so its
 * output reads back through fromJson.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson
import com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationJson

// @formatter:off
@Suppress(
  names = [
    "UNCHECKED_CAST",
    "JSON_FORMAT_REDUNDANT",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  ],
)
public class UserProfileJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileJson>() {
  /**
   * selectName matches only these exact spellings and returns the position used by the when below:
   * name_formatted is 3 and terms_accepted is 15. A camelCase key such as nameFormatted is not
   * listed, so it falls into the -1 branch and is skipped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "surname", "name_formatted", "email", "description",
      "gamification", "avatar", "courseProgress", "certifications_count", "date_format", "login_key",
      "system_time", "permissions", "terms", "terms_accepted")

  /**
   * Int::class.java looks up the primitive int adapter for the non-null id. nullableIntAdapter
   * below uses Int::class.javaObjectType, the boxed Integer, for fields that may hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Delegates the nested gamification object to whatever adapter Moshi provides for
   * GamificationJson; courseProgress and permissions work the same way.
   */
  private val nullableGamificationJsonAdapter: JsonAdapter<GamificationJson?> =
      moshi.adapter(GamificationJson::class.java, emptySet(), "_gamification")

  private val nullableCourseProgressJsonAdapter: JsonAdapter<CourseProgressJson?> =
      moshi.adapter(CourseProgressJson::class.java, emptySet(), "_courseProgress")

  /**
   * Shared by certifications_count and system_time, just as nullableBooleanAdapter is shared by
   * terms and terms_accepted.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "certifications_count")

  private val nullableUserProfilePermissionsJsonAdapter: JsonAdapter<UserProfilePermissionsJson?> =
      moshi.adapter(UserProfilePermissionsJson::class.java, emptySet(), "_permissions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "terms")

  /**
   * For {"id":5,"name":null,"avatar":"p.png","extra":true} the result has id 5, name explicitly
   * null with nameSet true, and avatar set. extra is skipped, and every other field keeps its
   * default.
   */
  public override fun fromJson(reader: JsonReader): UserProfileJson {
    reader.beginObject()
    // id needs no Set flag: its field is non-null, so a still-null local can only mean the key
    // never appeared.
    var id: Int? = null
    var name: String? = null
    // Each Set flag records that its key appeared, so an explicit JSON null is still assigned
    // while an absent key leaves the field's default untouched.
    var nameSet: Boolean = false
    var surname: String? = null
    var surnameSet: Boolean = false
    var nameFormatted: String? = null
    var nameFormattedSet: Boolean = false
    var email: String? = null
    var emailSet: Boolean = false
    var description: String? = null
    var descriptionSet: Boolean = false
    var gamification: GamificationJson? = null
    var gamificationSet: Boolean = false
    var avatar: String? = null
    var avatarSet: Boolean = false
    var courseProgress: CourseProgressJson? = null
    var courseProgressSet: Boolean = false
    var certificationsCount: Int? = null
    var certificationsCountSet: Boolean = false
    var dateFormat: String? = null
    var dateFormatSet: Boolean = false
    var loginKey: String? = null
    var loginKeySet: Boolean = false
    var systemTime: Int? = null
    var systemTimeSet: Boolean = false
    var permissions: UserProfilePermissionsJson? = null
    var permissionsSet: Boolean = false
    var terms: Boolean? = null
    var termsSet: Boolean = false
    var termsAccepted: Boolean? = null
    var termsAcceptedSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null id throws via Util.unexpectedNull, while a missing id leaves 0.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }
        2 -> {
          surname = nullableStringAdapter.fromJson(reader)
          surnameSet = true
        }
        3 -> {
          nameFormatted = nullableStringAdapter.fromJson(reader)
          nameFormattedSet = true
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          emailSet = true
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          descriptionSet = true
        }
        6 -> {
          // The nested adapter consumes the whole object, or a null, before the loop moves on to
          // the next key.
          gamification = nullableGamificationJsonAdapter.fromJson(reader)
          gamificationSet = true
        }
        7 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          avatarSet = true
        }
        8 -> {
          courseProgress = nullableCourseProgressJsonAdapter.fromJson(reader)
          courseProgressSet = true
        }
        9 -> {
          certificationsCount = nullableIntAdapter.fromJson(reader)
          certificationsCountSet = true
        }
        10 -> {
          dateFormat = nullableStringAdapter.fromJson(reader)
          dateFormatSet = true
        }
        11 -> {
          loginKey = nullableStringAdapter.fromJson(reader)
          loginKeySet = true
        }
        12 -> {
          systemTime = nullableIntAdapter.fromJson(reader)
          systemTimeSet = true
        }
        13 -> {
          permissions = nullableUserProfilePermissionsJsonAdapter.fromJson(reader)
          permissionsSet = true
        }
        14 -> {
          terms = nullableBooleanAdapter.fromJson(reader)
          termsSet = true
        }
        15 -> {
          termsAccepted = nullableBooleanAdapter.fromJson(reader)
          termsAcceptedSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested arrays and objects, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext is false. By then a repeated key has already overwritten its
    // earlier value.
    reader.endObject()
    // Fields are assigned onto a default instance after reading, so the class needs its
    // no-argument constructor and writable properties.
    val result = UserProfileJson()
    result.id = id ?: result.id
    if (nameSet) result.name = name
    if (surnameSet) result.surname = surname
    if (nameFormattedSet) result.nameFormatted = nameFormatted
    if (emailSet) result.email = email
    if (descriptionSet) result.description = description
    if (gamificationSet) result.gamification = gamification
    if (avatarSet) result.avatar = avatar
    if (courseProgressSet) result.courseProgress = courseProgress
    if (certificationsCountSet) result.certificationsCount = certificationsCount
    if (dateFormatSet) result.dateFormat = dateFormat
    if (loginKeySet) result.loginKey = loginKey
    if (systemTimeSet) result.systemTime = systemTime
    if (permissionsSet) result.permissions = permissions
    if (termsSet) result.terms = terms
    if (termsAcceptedSet) result.termsAccepted = termsAccepted
    return result
  }

  /**
   * Writes every field, null or not, under the same names fromJson reads. Whether nulls appear in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UserProfileJson?) {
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
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("gamification")
    nullableGamificationJsonAdapter.toJson(writer, value_.gamification)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("courseProgress")
    nullableCourseProgressJsonAdapter.toJson(writer, value_.courseProgress)
    writer.name("certifications_count")
    nullableIntAdapter.toJson(writer, value_.certificationsCount)
    writer.name("date_format")
    nullableStringAdapter.toJson(writer, value_.dateFormat)
    writer.name("login_key")
    nullableStringAdapter.toJson(writer, value_.loginKey)
    writer.name("system_time")
    nullableIntAdapter.toJson(writer, value_.systemTime)
    writer.name("permissions")
    nullableUserProfilePermissionsJsonAdapter.toJson(writer, value_.permissions)
    writer.name("terms")
    nullableBooleanAdapter.toJson(writer, value_.terms)
    writer.name("terms_accepted")
    nullableBooleanAdapter.toJson(writer, value_.termsAccepted)
    writer.endObject()
  }

  /**
   * 37 matches the length of GeneratedJsonAdapter(UserProfileJson) exactly: 21 + 15 + 1
   * characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserProfileJson").append(')') }
}
// @formatter:on
