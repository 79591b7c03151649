/*
 * Converts UnitDownloadStatusJson to and from a JSON object with Moshi. fromJson matches each key
 * against options and reads its value into a local with the adapter for that key's type. Only
 * after the closing brace does it copy the locals onto a fresh instance, so keys may arrive in any
 * order. Each JSON key is bound to a property with a different name, for example "unitId" to
 * progress and "url" to filePath. toJson writes those same properties back under the same keys, so
 * the two directions mirror each other. Between calls the adapter keeps only the option table and
 * the per-type adapters it fetched from Moshi at construction.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum

public class UnitDownloadStatusJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitDownloadStatusJson>() {
    /**
     * The order of the names fixes the indices that selectName returns in fromJson: "unitId" is 0,
     * "url" is 1, and so on up to "isStale" at 18. Reordering or inserting a name shifts every
     * branch of the when, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unitId", "url",
            "contentMetadataJson", "hasDeterminedUrl", "urlDeterminedTimeStamp",
            "supportsDownloadableContent", "supportsUrlCaching", "requiresPostProcessing", "groupId",
            "contentAlreadyDownloaded", "fileId", "filePath", "downloadPercent", "status",
            "orderWithinCourse", "priority", "isRefreshing", "lastRefreshTimeStamp", "isStale")

    /**
     * Shared by unitId, groupId, orderWithinCourse and priority. A JSON null for any of these
     * comes back as null here, and fromJson turns that into an unexpectedNull exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitId")

    /**
     * Shared by url, contentMetadataJson, fileId and filePath; it accepts a JSON null and returns
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * Boxed type, so the adapter can return null; it serves hasDeterminedUrl and isStale.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasDeterminedUrl")

    /**
     * Serves urlDeterminedTimeStamp and lastRefreshTimeStamp, both of which may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "urlDeterminedTimeStamp")

    /**
     * Serves the five Boolean keys that must not be null: supportsDownloadableContent,
     * supportsUrlCaching, requiresPostProcessing, contentAlreadyDownloaded and isRefreshing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "supportsDownloadableContent")

    /**
     * Used only for downloadPercent, which fromJson stores in errorCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "downloadPercent")

    private val nullableUnitDownloadStatusEnumAdapter: JsonAdapter<UnitDownloadStatusEnum?> =
            moshi.adapter(UnitDownloadStatusEnum::class.java, emptySet(), "status")

    public override fun toString(): String = "GeneratedJsonAdapter(UnitDownloadStatusJson)"

    /**
     * The reader must be positioned at an object's opening brace, or beginObject throws. If a key
     * appears twice, the later value overwrites the local, so the last one wins.
     */
    public override fun fromJson(reader: JsonReader): UnitDownloadStatusJson {
        var unitId: Int? = null
        var url: String? = null
        var contentMetadataJson: String? = null
        var hasDeterminedUrl: Boolean? = null
        var urlDeterminedTimeStamp: Long? = null
        var supportsDownloadableContent: Boolean? = null
        var supportsUrlCaching: Boolean? = null
        var requiresPostProcessing: Boolean? = null
        var groupId: Int? = null
        var contentAlreadyDownloaded: Boolean? = null
        var fileId: String? = null
        var filePath: String? = null
        var downloadPercent: Int? = null
        var status: UnitDownloadStatusEnum? = null
        var orderWithinCourse: Int? = null
        var priority: Int? = null
        var isRefreshing: Boolean? = null
        var lastRefreshTimeStamp: Long? = null
        var isStale: Boolean? = null
        // These flags record that a nullable key was present, because the local alone cannot tell
        // an explicit null from a missing key. Non-null keys need no flag, since reading one can
        // never leave its local null.
        var _set_status: Boolean = false
        var _set_filePath: Boolean = false
        var _set_fileId: Boolean = false
        var _set_downloadPercent: Boolean = false
        var _set_lastRefreshTimeStamp: Boolean = false
        var _set_urlDeterminedTimeStamp: Boolean = false
        var _set_hasDeterminedUrl: Boolean = false
        var _set_url: Boolean = false
        var _set_isStale: Boolean = false
        var _set_contentMetadataJson: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                // A null here aborts the whole read with a JsonDataException that names the key
                // and the reader's path. For example, {"unitId":null} fails instead of leaving the
                // default in place.
                0 -> {
                    // unitId
                    unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
                            "unitId", reader)
                }
                1 -> {
                    // url
                    url = nullableStringAdapter.fromJson(reader)
                    // The flag is set even when the value read was null, so {"url":null} later
                    // clears filePath instead of keeping its default.
                    _set_url = true
                }
                2 -> {
                    // contentMetadataJson
                    contentMetadataJson = nullableStringAdapter.fromJson(reader)
                    _set_contentMetadataJson = true
                }
                3 -> {
                    // hasDeterminedUrl
                    hasDeterminedUrl = nullableBooleanAdapter.fromJson(reader)
                    _set_hasDeterminedUrl = true
                }
                4 -> {
                    // urlDeterminedTimeStamp
                    urlDeterminedTimeStamp = nullableLongAdapter.fromJson(reader)
                    _set_urlDeterminedTimeStamp = true
                }
                5 -> {
                    // supportsDownloadableContent
                    supportsDownloadableContent =
                            booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("supportsDownloadableContent",
                            "supportsDownloadableContent", reader)
                }
                6 -> {
                    // supportsUrlCaching
                    supportsUrlCaching = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("supportsUrlCaching", "supportsUrlCaching",
                            reader)
                }
                7 -> {
                    // requiresPostProcessing
                    requiresPostProcessing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("requiresPostProcessing", "requiresPostProcessing",
                            reader)
                }
                8 -> {
                    // groupId
                    groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                            "groupId", reader)
                }
                9 -> {
                    // contentAlreadyDownloaded
                    contentAlreadyDownloaded = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contentAlreadyDownloaded", "contentAlreadyDownloaded",
                            reader)
                }
                10 -> {
                    // fileId
                    fileId = nullableStringAdapter.fromJson(reader)
                    _set_fileId = true
                }
                11 -> {
                    // filePath
                    filePath = nullableStringAdapter.fromJson(reader)
                    _set_filePath = true
                }
                12 -> {
                    // downloadPercent
                    downloadPercent = nullableIntAdapter.fromJson(reader)
                    _set_downloadPercent = true
                }
                13 -> {
                    // status
                    status = nullableUnitDownloadStatusEnumAdapter.fromJson(reader)
                    _set_status = true
                }
                14 -> {
                    // orderWithinCourse
                    orderWithinCourse = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("orderWithinCourse", "orderWithinCourse", reader)
                }
                15 -> {
                    // priority
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                }
                16 -> {
                    // isRefreshing
                    isRefreshing = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isRefreshing", "isRefreshing", reader)
                }
                17 -> {
                    // lastRefreshTimeStamp
                    lastRefreshTimeStamp = nullableLongAdapter.fromJson(reader)
                    _set_lastRefreshTimeStamp = true
                }
                18 -> {
                    // isStale
                    isStale = nullableBooleanAdapter.fromJson(reader)
                    _set_isStale = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays and objects, so
                    // {"extra":[1,{"a":2}]} leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object; without
        // it, the next read would still be inside the object.
        reader.endObject()
        // Built with the no-argument constructor, so any property whose key the JSON omits keeps
        // the default that UnitDownloadStatusJson declares.
        val _result: UnitDownloadStatusJson = UnitDownloadStatusJson()
        // Non-null keys are copied only when they were read, so an absent "unitId" leaves progress
        // at its default.
        unitId?.let {
            _result.progress = it
        }
        // Flagged keys are copied even when their value is null. {"url":null} sets filePath to
        // null, while a missing "url" leaves filePath untouched.
        if(_set_url) {
            _result.filePath = url
        }
        if(_set_contentMetadataJson) {
            _result.fileName = contentMetadataJson
        }
        if(_set_hasDeterminedUrl) {
            _result.done = hasDeterminedUrl
        }
        if(_set_urlDeterminedTimeStamp) {
            _result.enqueueId = urlDeterminedTimeStamp
        }
        supportsDownloadableContent?.let {
            _result.resumable = it
        }
        supportsUrlCaching?.let {
            _result.wifiOnly = it
        }
        requiresPostProcessing?.let {
            _result.encrypted = it
        }
        groupId?.let {
            _result.groupId = it
        }
        contentAlreadyDownloaded?.let {
            _result.visible = it
        }
        if(_set_fileId) {
            _result.errorMessage = fileId
        }
        if(_set_filePath) {
            _result.localUri = filePath
        }
        if(_set_downloadPercent) {
            _result.errorCode = downloadPercent
        }
        if(_set_status) {
            _result.status = status
        }
        // orderWithinCourse and priority fill totalBytes and downloadedBytes, and toJson writes
        // those two properties back under the same keys.
        orderWithinCourse?.let {
            _result.totalBytes = it
        }
        priority?.let {
            _result.downloadedBytes = it
        }
        isRefreshing?.let {
            _result.pendingDelete = it
        }
        if(_set_lastRefreshTimeStamp) {
            _result.expiresAt = lastRefreshTimeStamp
        }
        if(_set_isStale) {
            _result.dirty = isStale
        }
        return _result
    }

    /**
     * Writes all 19 keys in the order of options, each taken from the property that fromJson fills
     * for that key. Reading the output back therefore restores the same properties, e.g. progress
     * 5 becomes "unitId":5 and then progress 5 again.
     */
    public override fun toJson(writer: JsonWriter, value_: UnitDownloadStatusJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitId")
        intAdapter.toJson(writer, value_.progress)
        writer.name("url")
        // For a nullable property holding null, Moshi's writer either writes null or drops the
        // name, depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.filePath)
        writer.name("contentMetadataJson")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("hasDeterminedUrl")
        nullableBooleanAdapter.toJson(writer, value_.done)
        writer.name("urlDeterminedTimeStamp")
        nullableLongAdapter.toJson(writer, value_.enqueueId)
        writer.name("supportsDownloadableContent")
        booleanAdapter.toJson(writer, value_.resumable)
        writer.name("supportsUrlCaching")
        booleanAdapter.toJson(writer, value_.wifiOnly)
        writer.name("requiresPostProcessing")
        booleanAdapter.toJson(writer, value_.encrypted)
        writer.name("groupId")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("contentAlreadyDownloaded")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("filePath")
        nullableStringAdapter.toJson(writer, value_.localUri)
        writer.name("downloadPercent")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("status")
        nullableUnitDownloadStatusEnumAdapter.toJson(writer, value_.status)
        writer.name("orderWithinCourse")
        intAdapter.toJson(writer, value_.totalBytes)
        writer.name("priority")
        intAdapter.toJson(writer, value_.downloadedBytes)
        writer.name("isRefreshing")
        booleanAdapter.toJson(writer, value_.pendingDelete)
        writer.name("lastRefreshTimeStamp")
        nullableLongAdapter.toJson(writer, value_.expiresAt)
        writer.name("isStale")
        nullableBooleanAdapter.toJson(writer, value_.dirty)
        writer.endObject()
    }
}
