/*
 * Converts UserEventArgumentsJson to and from a flat JSON object with Moshi, one key per property,
 * using three shared nullable adapters for the string, boolean and integer values. toJson writes
 * all 27 keys in a fixed order. fromJson collects the values found in the stream into locals,
 * along with a flag per key that records whether the key was present. Only after the object is
 * closed does it build the result and copy across the values whose key appeared. Any key not in
 * the options list is skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [UserEventArgumentsJson] for JSON.
 */
@Suppress("DEPRECATION", "unused")
class UserEventArgumentsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventArgumentsJson>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on. For example, "domain_name" is 0, "score" is 7 and
     * "co_publish_code" is 26. Inserting, removing or reordering a name without renumbering those
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "domain_name",
        "mobile_app",
        "course_id",
        "course_name",
        "unit_name",
        "user_level",
        "badge_name",
        "score",
        "bundle",
        "bundle_name",
        "group_id",
        "group_name",
        "branch_id",
        "branch_name",
        "notification_name",
        "automation_name",
        "report_name",
        "apply_to_all",
        "subscription",
        "certification_name",
        "learning_path_name",
        "session_name",
        "skill_name",
        "is_private",
        "graded",
        "course_unpublished",
        "co_publish_code",
    )
    /**
     * A single String? adapter serves every text key. "domain_name" only labels the lookup, and
     * the same instance reads and writes course_name, unit_name, co_publish_code and the others.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "domain_name",
    )
    /**
     * The boxed Boolean class is used so the adapter can carry JSON null. Every flag-like key,
     * from mobile_app to course_unpublished, shares this instance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "mobile_app",
    )
    /**
     * A single Int? adapter serves course_id, user_level, score, group_id and branch_id. A
     * non-integer value such as 1.5 makes the read fail with a JsonDataException instead of being
     * rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "course_id",
    )

    /**
     * Writes the keys in the same order as the options list and passes each property through its
     * type's shared adapter, so null properties go through the same path as set ones.
     */
    override fun toJson(writer: JsonWriter, value_: UserEventArgumentsJson?) {
        // This adapter does not accept a null root object. Callers that may pass null must use the
        // nullSafe() wrapper, which writes JSON null instead of calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named, even for null properties. With the writer's serializeNulls off
        // (Moshi's default), a null value also drops its pending name. With serializeNulls on, the
        // key is written with null.
        writer.beginObject()
        writer.name("domain_name")
        nullableStringAdapter.toJson(writer, value_.domainName)
        writer.name("mobile_app")
        nullableBooleanAdapter.toJson(writer, value_.mobileApp)
        writer.name("course_id")
        nullableIntAdapter.toJson(writer, value_.courseId)
        writer.name("course_name")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("unit_name")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("user_level")
        nullableIntAdapter.toJson(writer, value_.userLevel)
        writer.name("badge_name")
        nullableStringAdapter.toJson(writer, value_.badgeName)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("bundle")
        nullableBooleanAdapter.toJson(writer, value_.bundle)
        writer.name("bundle_name")
        nullableStringAdapter.toJson(writer, value_.bundleName)
        writer.name("group_id")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("branch_id")
        nullableIntAdapter.toJson(writer, value_.branchId)
        writer.name("branch_name")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("notification_name")
        nullableStringAdapter.toJson(writer, value_.notificationName)
        writer.name("automation_name")
        nullableStringAdapter.toJson(writer, value_.automationName)
        writer.name("report_name")
        nullableStringAdapter.toJson(writer, value_.reportName)
        writer.name("apply_to_all")
        nullableBooleanAdapter.toJson(writer, value_.applyToAll)
        writer.name("subscription")
        nullableBooleanAdapter.toJson(writer, value_.subscription)
        writer.name("certification_name")
        nullableStringAdapter.toJson(writer, value_.certificationName)
        writer.name("learning_path_name")
        nullableStringAdapter.toJson(writer, value_.learningPathName)
        writer.name("session_name")
        nullableStringAdapter.toJson(writer, value_.sessionName)
        writer.name("skill_name")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.name("is_private")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("graded")
        nullableBooleanAdapter.toJson(writer, value_.graded)
        writer.name("course_unpublished")
        nullableBooleanAdapter.toJson(writer, value_.courseUnpublished)
        writer.name("co_publish_code")
        nullableStringAdapter.toJson(writer, value_.coPublishCode)
        writer.endObject()
    }

    /**
     * Reads in one pass into locals and creates the object only at the end, so a read that fails
     * midway never yields a partly filled UserEventArgumentsJson.
     */
    override fun fromJson(reader: JsonReader): UserEventArgumentsJson {
        var _domainName: String? = null
        var _mobileApp: Boolean? = null
        var _courseId: Int? = null
        var _courseName: String? = null
        var _unitName: String? = null
        var _userLevel: Int? = null
        var _badgeName: String? = null
        var _score: Int? = null
        var _bundle: Boolean? = null
        var _bundleName: String? = null
        var _groupId: Int? = null
        var _groupName: String? = null
        var _branchId: Int? = null
        var _branchName: String? = null
        var _notificationName: String? = null
        var _automationName: String? = null
        var _reportName: String? = null
        var _applyToAll: Boolean? = null
        var _subscription: Boolean? = null
        var _certificationName: String? = null
        var _learningPathName: String? = null
        var _sessionName: String? = null
        var _skillName: String? = null
        var _isPrivate: Boolean? = null
        var _graded: Boolean? = null
        var _courseUnpublished: Boolean? = null
        var _coPublishCode: String? = null
        // Each flag turns to 1 only when its key is read, even if the value is JSON null. This
        // lets the end of fromJson tell an absent key, which leaves the property as the
        // constructor set it, from an explicit null, which assigns null.
        var domainNameSet = 0
        var mobileAppSet = 0
        var courseIdSet = 0
        var courseNameSet = 0
        var unitNameSet = 0
        var userLevelSet = 0
        var badgeNameSet = 0
        var scoreSet = 0
        var bundleSet = 0
        var bundleNameSet = 0
        var groupIdSet = 0
        var groupNameSet = 0
        var branchIdSet = 0
        var branchNameSet = 0
        var notificationNameSet = 0
        var automationNameSet = 0
        var reportNameSet = 0
        var applyToAllSet = 0
        var subscriptionSet = 0
        var certificationNameSet = 0
        var learningPathNameSet = 0
        var sessionNameSet = 0
        var skillNameSet = 0
        var isPrivateSet = 0
        var gradedSet = 0
        var courseUnpublishedSet = 0
        var coPublishCodeSet = 0

        // Fails if the current token is not an object; a JSON null root is only handled through
        // nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. If
            // a key occurs twice, the later value overwrites the earlier one because each branch
            // just assigns.
            when (reader.selectName(options)) {
                0 -> {
                    _domainName = nullableStringAdapter.fromJson(reader)
                    domainNameSet = 1
                }
                1 -> {
                    _mobileApp = nullableBooleanAdapter.fromJson(reader)
                    mobileAppSet = 1
                }
                2 -> {
                    _courseId = nullableIntAdapter.fromJson(reader)
                    courseIdSet = 1
                }
                3 -> {
                    _courseName = nullableStringAdapter.fromJson(reader)
                    courseNameSet = 1
                }
                4 -> {
                    _unitName = nullableStringAdapter.fromJson(reader)
                    unitNameSet = 1
                }
                5 -> {
                    _userLevel = nullableIntAdapter.fromJson(reader)
                    userLevelSet = 1
                }
                6 -> {
                    _badgeName = nullableStringAdapter.fromJson(reader)
                    badgeNameSet = 1
                }
                7 -> {
                    _score = nullableIntAdapter.fromJson(reader)
                    scoreSet = 1
                }
                8 -> {
                    _bundle = nullableBooleanAdapter.fromJson(reader)
                    bundleSet = 1
                }
                9 -> {
                    _bundleName = nullableStringAdapter.fromJson(reader)
                    bundleNameSet = 1
                }
                10 -> {
                    _groupId = nullableIntAdapter.fromJson(reader)
                    groupIdSet = 1
                }
                11 -> {
                    _groupName = nullableStringAdapter.fromJson(reader)
                    groupNameSet = 1
                }
                12 -> {
                    _branchId = nullableIntAdapter.fromJson(reader)
                    branchIdSet = 1
                }
                13 -> {
                    _branchName = nullableStringAdapter.fromJson(reader)
                    branchNameSet = 1
                }
                14 -> {
                    _notificationName = nullableStringAdapter.fromJson(reader)
                    notificationNameSet = 1
                }
                15 -> {
                    _automationName = nullableStringAdapter.fromJson(reader)
                    automationNameSet = 1
                }
                16 -> {
                    _reportName = nullableStringAdapter.fromJson(reader)
                    reportNameSet = 1
                }
                17 -> {
                    _applyToAll = nullableBooleanAdapter.fromJson(reader)
                    applyToAllSet = 1
                }
                18 -> {
                    _subscription = nullableBooleanAdapter.fromJson(reader)
                    subscriptionSet = 1
                }
                19 -> {
                    _certificationName = nullableStringAdapter.fromJson(reader)
                    certificationNameSet = 1
                }
                20 -> {
                    _learningPathName = nullableStringAdapter.fromJson(reader)
                    learningPathNameSet = 1
                }
                21 -> {
                    _sessionName = nullableStringAdapter.fromJson(reader)
                    sessionNameSet = 1
                }
                22 -> {
                    _skillName = nullableStringAdapter.fromJson(reader)
                    skillNameSet = 1
                }
                23 -> {
                    _isPrivate = nullableBooleanAdapter.fromJson(reader)
                    isPrivateSet = 1
                }
                24 -> {
                    _graded = nullableBooleanAdapter.fromJson(reader)
                    gradedSet = 1
                }
                25 -> {
                    _courseUnpublished = nullableBooleanAdapter.fromJson(reader)
                    courseUnpublishedSet = 1
                }
                26 -> {
                    _coPublishCode = nullableStringAdapter.fromJson(reader)
                    coPublishCodeSet = 1
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so both the name and its whole
                    // value, including nested objects or arrays, are skipped to keep the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Checks that the object is closed before any value is applied to the result.
        reader.endObject()
        // Properties are assigned after construction, only for keys that appeared. For example,
        // input {"score": null} leaves scoreSet at 1 and sets score to null, while every other
        // property keeps the value the constructor gave it.
        val result = UserEventArgumentsJson()
        if (domainNameSet != 0) result.domainName = _domainName
        if (mobileAppSet != 0) result.mobileApp = _mobileApp
        if (courseIdSet != 0) result.courseId = _courseId
        if (courseNameSet != 0) result.courseName = _courseName
        if (unitNameSet != 0) result.unitName = _unitName
        if (userLevelSet != 0) result.userLevel = _userLevel
        if (badgeNameSet != 0) result.badgeName = _badgeName
        if (scoreSet != 0) result.score = _score
        if (bundleSet != 0) result.bundle = _bundle
        if (bundleNameSet != 0) result.bundleName = _bundleName
        if (groupIdSet != 0) result.groupId = _groupId
        if (groupNameSet != 0) result.groupName = _groupName
        if (branchIdSet != 0) result.branchId = _branchId
        if (branchNameSet != 0) result.branchName = _branchName
        if (notificationNameSet != 0) result.notificationName = _notificationName
        if (automationNameSet != 0) result.automationName = _automationName
        if (reportNameSet != 0) result.reportName = _reportName
        if (applyToAllSet != 0) result.applyToAll = _applyToAll
        if (subscriptionSet != 0) result.subscription = _subscription
        if (certificationNameSet != 0) result.certificationName = _certificationName
        if (learningPathNameSet != 0) result.learningPathName = _learningPathName
        if (sessionNameSet != 0) result.sessionName = _sessionName
        if (skillNameSet != 0) result.skillName = _skillName
        if (isPrivateSet != 0) result.isPrivate = _isPrivate
        if (gradedSet != 0) result.graded = _graded
        if (courseUnpublishedSet != 0) result.courseUnpublished = _courseUnpublished
        if (coPublishCodeSet != 0) result.coPublishCode = _coPublishCode
        return result
    }

    /**
     * The capacity is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 22
     * for "UserEventArgumentsJson" and 1 for ')', which makes 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserEventArgumentsJson").append(')')
    }
}
