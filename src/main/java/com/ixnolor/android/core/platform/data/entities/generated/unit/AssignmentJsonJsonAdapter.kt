/*
 * Maps AssignmentJson to and from an object with the keys reply, graded_timestamp and comments,
 * each optional and nullable. Reading skips unknown names, tracks which known keys appeared and
 * copies those values onto a new AssignmentJson. Writing emits all three keys in order. The
 * snake_case JSON name graded_timestamp feeds the gradedTimestamp property.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "RedundantVisibilityModifier",
    "ArrayObjectEquals",
    "CovariantEquals",
    "DEPRECATION",
    "RedundantExplicitType",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AssignmentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssignmentJson>() {
    /**
     * These indices drive the when branches below: 0 is reply, 1 is graded_timestamp and 2 is
     * comments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reply",
        "graded_timestamp",
        "comments",
    )

    /**
     * The nested reply object is parsed by the adapter Moshi supplies for AssignmentReplyJson.
     */
    private val nullableAssignmentReplyJsonAdapter: JsonAdapter<AssignmentReplyJson?> =
            moshi.adapter(AssignmentReplyJson::class.java, emptySet(), "_reply")


    /**
     * The boxed Long type lets a JSON null timestamp be read and written.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "graded_timestamp")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comments")

    /**
     * 36 is 21 characters for the opening text, 14 for AssignmentJson and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AssignmentJson").append(')') }


    public override fun fromJson(reader: JsonReader): AssignmentJson {
        var reply: AssignmentReplyJson? = null
        var graded_timestamp: Long? = null
        var comments: String? = null
        // The flags mark keys that were present, including present with a null value; absent keys
        // leave the object's null defaults.
        var reply_set: Int = 0
        var graded_timestamp_set: Int = 0
        var comments_set: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    reply = nullableAssignmentReplyJsonAdapter.fromJson(reader)
                    reply_set = 0b1
                }

                1 -> {
                    graded_timestamp =
                            nullableLongAdapter.fromJson(reader)
                    graded_timestamp_set = 0b1
                }

                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    comments_set = 0b1
                }

            }
        }
        reader.endObject()
        // For example, {"comments":"ok"} gives comments "ok", while reply and gradedTimestamp stay
        // null.
        return AssignmentJson().apply { if (reply_set == 0) { this.reply = this.reply } else { this.reply = reply }
                if (graded_timestamp_set == 0) { this.gradedTimestamp = this.gradedTimestamp
                } else { this.gradedTimestamp = graded_timestamp }
                if (comments_set == 0) { this.comments = this.comments } else { this.comments = comments } }
    }


    public override fun toJson(writer: JsonWriter, value_: AssignmentJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reply")
        nullableAssignmentReplyJsonAdapter.toJson(writer, value_.reply)
        writer.name("graded_timestamp")
        // gradedTimestamp goes out under its snake_case name, so a round trip keeps the same key.
        nullableLongAdapter.toJson(writer, value_.gradedTimestamp)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
