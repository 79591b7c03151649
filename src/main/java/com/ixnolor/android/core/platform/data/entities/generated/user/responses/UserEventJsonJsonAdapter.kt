/*
 * Converts UserEventJson to and from a JSON object with Moshi. Ids and counts use a shared Int?
 * adapter, names and the message use a String? adapter, the timestamp uses a Long? adapter and
 * event_type uses whatever adapter Moshi gives for UserEventType. The nested "arguments" object is
 * handed to the adapter Moshi resolves for UserEventArgumentsJson. fromJson records which keys
 * appeared and applies only those to a freshly constructed object once the whole JSON object has
 * been read.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.user.responses.UserEventType

/**
 * [UserEventJson] for JSON.
 */
@Suppress("DEPRECATION", "unused")
class UserEventJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventJson>() {

    /**
     * The index of each name is the branch number in fromJson. "event_id" is 0, "event_type" is 6
     * and "arguments" is 10, so the order here and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event_id",
        "user_id",
        "user_id_from",
        "user_name_from",
        "user_id_to",
        "user_name_to",
        "event_type",
        "timestamp",
        "count",
        "message",
        "arguments",
    )
    /**
     * A single Int? adapter serves event_id, user_id, user_id_from, user_id_to and count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "event_id",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "user_name_from",
    )
    /**
     * The enum value comes from whatever adapter this Moshi instance resolves for UserEventType.
     * If none is registered, Moshi's built-in enum handling fails the read on a name it does not
     * recognise.
     */
    private val nullableUserEventTypeAdapter: JsonAdapter<UserEventType?> = moshi.adapter(
        UserEventType::class.java,
        emptySet(),
        "event_type",
    )
    /**
     * The timestamp needs a Long, because epoch-style numbers can exceed the Int range used by the
     * other numeric fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp",
    )
    /**
     * The nested object is read and written by the adapter Moshi resolves for
     * UserEventArgumentsJson, so unknown keys inside "arguments" are handled there, not here.
     */
    private val nullableUserEventArgumentsJsonAdapter: JsonAdapter<UserEventArgumentsJson?> = moshi.adapter(
        UserEventArgumentsJson::class.java,
        emptySet(),
        "_arguments",
    )

    /**
     * A null root throws. Each property is written under its key even when null, and whether that
     * key survives depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserEventJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_id")
        nullableIntAdapter.toJson(writer, value_.eventId)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("user_id_from")
        nullableIntAdapter.toJson(writer, value_.userIdFrom)
        writer.name("user_name_from")
        nullableStringAdapter.toJson(writer, value_.userNameFrom)
        writer.name("user_id_to")
        nullableIntAdapter.toJson(writer, value_.userIdTo)
        writer.name("user_name_to")
        nullableStringAdapter.toJson(writer, value_.userNameTo)
        writer.name("event_type")
        nullableUserEventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("arguments")
        nullableUserEventArgumentsJsonAdapter.toJson(writer, value_.arguments)
        writer.endObject()
    }

    /**
     * Reads in one pass into locals and creates the result only after endObject, so a failed read
     * yields no partial event.
     */
    override fun fromJson(reader: JsonReader): UserEventJson {
        var _eventId: Int? = null
        var _userId: Int? = null
        var _userIdFrom: Int? = null
        var _userNameFrom: String? = null
        var _userIdTo: Int? = null
        var _userNameTo: String? = null
        var _eventType: UserEventType? = null
        var _timestamp: Long? = null
        var _count: Int? = null
        var _message: String? = null
        var _arguments: UserEventArgumentsJson? = null
        var eventIdSet = 0
        var userIdSet = 0
        var userIdFromSet = 0
        var userNameFromSet = 0
        var userIdToSet = 0
        var userNameToSet = 0
        var eventTypeSet = 0
        var timestampSet = 0
        var countSet = 0
        var messageSet = 0
        var argumentsSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1. A repeated key overwrites its earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    _eventId = nullableIntAdapter.fromJson(reader)
                    eventIdSet = 1
                }
                1 -> {
                    _userId = nullableIntAdapter.fromJson(reader)
                    userIdSet = 1
                }
                2 -> {
                    _userIdFrom = nullableIntAdapter.fromJson(reader)
                    userIdFromSet = 1
                }
                3 -> {
                    _userNameFrom = nullableStringAdapter.fromJson(reader)
                    userNameFromSet = 1
                }
                4 -> {
                    _userIdTo = nullableIntAdapter.fromJson(reader)
                    userIdToSet = 1
                }
                5 -> {
                    _userNameTo = nullableStringAdapter.fromJson(reader)
                    userNameToSet = 1
                }
                6 -> {
                    _eventType = nullableUserEventTypeAdapter.fromJson(reader)
                    eventTypeSet = 1
                }
                7 -> {
                    _timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = 1
                }
                8 -> {
                    _count = nullableIntAdapter.fromJson(reader)
                    countSet = 1
                }
                9 -> {
                    _message = nullableStringAdapter.fromJson(reader)
                    messageSet = 1
                }
                10 -> {
                    _arguments = nullableUserEventArgumentsJsonAdapter.fromJson(reader)
                    argumentsSet = 1
                }
                -1 -> {
                    // Skips both the unmatched name and its complete value so the next loop turn
                    // starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every UserEventJson property starts as null, so for this type an absent key and an
        // explicit JSON null end up the same. The Set flags only matter if a property's default
        // changes.
        val result = UserEventJson()
        if (eventIdSet != 0) result.eventId = _eventId
        if (userIdSet != 0) result.userId = _userId
        if (userIdFromSet != 0) result.userIdFrom = _userIdFrom
        if (userNameFromSet != 0) result.userNameFrom = _userNameFrom
        if (userIdToSet != 0) result.userIdTo = _userIdTo
        if (userNameToSet != 0) result.userNameTo = _userNameTo
        if (eventTypeSet != 0) result.eventType = _eventType
        if (timestampSet != 0) result.timestamp = _timestamp
        if (countSet != 0) result.count = _count
        if (messageSet != 0) result.message = _message
        if (argumentsSet != 0) result.arguments = _arguments
        return result
    }

    /**
     * The capacity is 21 for "GeneratedJsonAdapter(", 13 for "UserEventJson" and 1 for ')', which
     * makes 35, the exact length.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserEventJson").append(')')
    }
}
