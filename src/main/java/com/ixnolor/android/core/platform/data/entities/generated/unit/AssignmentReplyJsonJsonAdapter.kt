/*
 * Converts AssignmentReplyJson to and from an object with the optional keys type, text and
 * attachment. The type value goes through Moshi's adapter for AssignmentReplyType, the attachment
 * goes through the adapter for AttachmentJson, and text is a plain nullable string. Reading fills
 * locals, then copies only the keys that appeared onto a new instance. Writing always names all
 * three keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson

@Suppress(
    "RedundantVisibilityModifier",
    "ArrayObjectEquals",
    "CovariantEquals",
    "DEPRECATION",
    "RedundantExplicitType",
    "RedundantUnitReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AssignmentReplyJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssignmentReplyJson>() {
    /**
     * This order must match fromJson: 0 is type, 1 is text and 2 is attachment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "text",
        "attachment",
    )

    private val nullableAssignmentReplyTypeAdapter: JsonAdapter<AssignmentReplyType?> =
            moshi.adapter(AssignmentReplyType::class.java, emptySet(), "type")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")


    private val nullableAttachmentJsonAdapter: JsonAdapter<AttachmentJson?> =
            moshi.adapter(AttachmentJson::class.java, emptySet(), "_attachment")

    /**
     * 41 is 21 characters for the opening text, 19 for AssignmentReplyJson and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AssignmentReplyJson").append(')') }


    public override fun fromJson(reader: JsonReader): AssignmentReplyJson {
        var type: AssignmentReplyType? = null
        var text: String? = null
        var attachment: AttachmentJson? = null
        // A flag goes to 1 when its key is read, so a present null and an absent key both end as
        // null, the class default.
        var type_set: Int = 0
        var text_set: Int = 0
        var attachment_set: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // No null check follows, so a JSON null type is kept as null.
                    type = nullableAssignmentReplyTypeAdapter.fromJson(reader)
                    type_set = 0b1
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    text_set = 0b1
                }

                2 -> {
                    attachment = nullableAttachmentJsonAdapter.fromJson(reader)
                    attachment_set = 0b1
                }

            }
        }
        reader.endObject()
        // For example, {"text":"hi","attachment":null} gives text "hi", attachment null and type
        // null.
        return AssignmentReplyJson().apply { if (type_set == 0) { this.type = this.type } else { this.type = type }
                if (text_set == 0) { this.text = this.text } else { this.text = text }
                if (attachment_set == 0) { this.attachment = this.attachment
                } else { this.attachment = attachment } }
    }


    public override fun toJson(writer: JsonWriter, value_: AssignmentReplyJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableAssignmentReplyTypeAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        // The attachment nests as a full object written by the AttachmentJson adapter; a null
        // attachment is left to the writer's null handling.
        writer.name("attachment")
        nullableAttachmentJsonAdapter.toJson(writer, value_.attachment)
        writer.endObject()
    }
}
