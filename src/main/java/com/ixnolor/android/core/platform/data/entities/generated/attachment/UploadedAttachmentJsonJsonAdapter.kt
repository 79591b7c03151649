/*
 * Converts UploadedAttachmentJson to and from a JSON object with the keys file_id and file_name.
 * file_id must not be JSON null, while file_name may be. The two fields track absence differently:
 * the integer uses a null local and the nullable string uses a Set flag. Missing keys keep the
 * class defaults of 0 and null, and unknown keys are skipped.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadedAttachmentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadedAttachmentJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("file_id", "file_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "file_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "file_name")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("UploadedAttachmentJson").append(')') }

    override fun fromJson(reader: JsonReader): UploadedAttachmentJson {
        reader.beginObject()
        // Boxed so that null can mean file_id was never seen; in that case fileId stays 0.
        var fileId: Int? = null
        var fileName: String? = null
        var fileNameSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for file_id fails the whole parse with an error naming the key
                    // and the reader's path.
                    fileId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_id",
                        "file_id", reader)
                }
                1 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    fileNameSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UploadedAttachmentJson()
        // Example: {"file_name":"a.png"} yields fileId 0 and fileName "a.png".
        result.fileId = fileId ?: result.fileId
        if (fileNameSet) {
            result.fileName = fileName
        }
        return result
    }

    /**
     * Writes both keys every time, with file_name as JSON null when it is unset.
     */
    override fun toJson(writer: JsonWriter, value_: UploadedAttachmentJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_id")
        intAdapter.toJson(writer, value_.fileId)
        writer.name("file_name")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.endObject()
    }
}
