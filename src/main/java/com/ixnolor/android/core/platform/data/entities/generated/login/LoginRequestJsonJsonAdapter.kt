/*
 * Converts LoginRequestJson to and from JSON one key at a time. fromJson collects values into
 * locals, then builds a fresh LoginRequestJson and copies over only what the input supplied.
 * toJson writes all three keys in a fixed order, with the property deviceId travelling under the
 * key "device_id".
 */
package com.ixnolor.android.core.platform.data.entities.generated.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestJson>() {
    /**
     * Index 2, "device_id", is the only key whose name differs from the property it fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "device_id")

    /**
     * username and password share this non-null adapter; the last argument only names the first
     * property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("LoginRequestJson").append(')') }

    override fun fromJson(reader: JsonReader): LoginRequestJson {
        var _username: String? = null
        var _password: String? = null
        var _deviceId: String? = null
        var _deviceIdIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for username or password throws the JsonDataException built by
                // Util.unexpectedNull, which names the key and reader path. An absent key is not
                // an error and keeps the class default.
                0 -> _username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> _password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> {
                    _deviceId = nullableStringAdapter.fromJson(reader)
                    // The flag separates an explicit null from an absent key, but both end with
                    // deviceId null, since that is also its default.
                    _deviceIdIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _value = LoginRequestJson()
        _value.username = _username ?: _value.username
        _value.password = _password ?: _value.password
        if (_deviceIdIsPresent) {
            _value.deviceId = _deviceId
        }
        return _value
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
