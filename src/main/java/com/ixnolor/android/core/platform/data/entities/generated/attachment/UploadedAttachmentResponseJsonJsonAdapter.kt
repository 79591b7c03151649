/*
 * Converts UploadedAttachmentResponseJson to and from a JSON object with the keys progress,
 * success and data. When progress is present it must be a non-null integer. success and data
 * accept JSON null and are assigned only if their key appeared. The data object is parsed by the
 * UploadedAttachmentJson adapter that the Moshi instance supplies, so that adapter's rules apply
 * to the nested object. Writing always emits all three keys, using null for an unset success or
 * data.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadedAttachmentResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadedAttachmentResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progress", "success", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * Handles the nested object and is resolved once here, so parsing does not look it up again.
     */
    private val nullableUploadedAttachmentJsonAdapter: JsonAdapter<UploadedAttachmentJson?> =
        moshi.adapter(UploadedAttachmentJson::class.java, emptySet(), "_data")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("UploadedAttachmentResponseJson").append(')') }

    override fun fromJson(reader: JsonReader): UploadedAttachmentResponseJson {
        reader.beginObject()
        // If progress is absent, the field keeps its default of 0.
        var progress: Int? = null
        var success: Boolean? = null
        var successSet = false
        var data: UploadedAttachmentJson? = null
        var dataSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    // A JSON null for data sets dataSet and stores null. If the nested adapter
                    // rejects the object's contents, that failure aborts this outer parse as well.
                    data = nullableUploadedAttachmentJsonAdapter.fromJson(reader)
                    dataSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UploadedAttachmentResponseJson()
        // Example: {"success":true,"data":null} gives progress 0, success true and data null.
        result.progress = progress ?: result.progress
        if (successSet) {
            result.success = success
        }
        if (dataSet) {
            result.data = data
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UploadedAttachmentResponseJson?) {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableUploadedAttachmentJsonAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
