/*
 * Converts the answers map between JSON and a list of key/value AnswerJson entries, reading
 * through a peeked copy so that a malformed answer does not break the enclosing document. Writing
 * has two shapes, chosen by the ordered flag. Reading always consumes exactly one value from the
 * caller's reader, whether parsing succeeds, fails or meets null.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import app.device2.Logger2
import instabug.util.InstabugHelpers

/**
 * Lenient adapter for answers keyed by name. Each entry is either an object
 * with points, text, type and value, or a plain string value.
 * Any parse failure is logged and yields null.
 */
class AnswersJsonAdapter(private val log: Logger2) :
    JsonAdapter<AnswersJson>() {
    /**
     * Reads back only key and value. Points, text and type are never written.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: AnswersJson?) {
        // A null value is written as a JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        if (value.ordered) {
            // Ordered output nests each pair under its list index, so two answers a=x and b=y
            // become {"0":{"a":"x"},"1":{"b":"y"}}. This keeps their order through JSON object
            // keys.
            value.answers.forEachIndexed { index, keyValue ->
                writer.name(index.toString())
                writer.beginObject()
                writer.name(keyValue.key)
                writer.value(keyValue.value)
                writer.endObject()
            }
        } else {
            // Unordered output is a flat object, so {"a":"x","b":"y"}, and duplicate keys would
            // both be written.
            value.answers.forEach {
                writer.name(it.key)
                writer.value(it.value)
            }
        }
        writer.endObject()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): AnswersJson? {
        // Leniency is set on the caller's reader and stays set after this call returns.
        reader.isLenient = true
        val outer = reader
        try {
            // All parsing happens on the peeked copy. The finally block then advances the outer
            // reader past the whole value, so the outer position is right even after an exception.
            val reader = outer.peekJson()
            val childAnswers = mutableListOf<AnswerJson>()
            // A null answers value returns null, and the finally block still consumes that null
            // from the outer reader.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<AnswersJson>()
                return null
            }

            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                reader.beginObject()
            }
            // Each name becomes one AnswerJson. For example,
            // {"q1":"yes","q2":{"points":3,"value":"b"}} gives q1 with value "yes", and q2 with
            // points 3 and value "b".
            while (reader.hasNext() && reader.peek() != JsonReader.Token.END_OBJECT) {
                val child = AnswerJson()
                child.key = reader.nextName()
                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.peek() == JsonReader.Token.NAME) {
                            val n: String = reader.nextName()
                            when (n) {
                                "points" -> {
                                    val points = try {
                                        // A points value that is not an integer leaves points null
                                        // instead of failing the whole map.
                                        reader.nextInt()
                                    } catch (_: Throwable) {
                                        null
                                    }
                                    child.points = points
                                }
                                "text" -> {
                                    child.text = try {
                                        reader.nextString()
                                    } catch (_: Throwable) {
                                        null
                                    }
                                }
                                "type" -> {
                                    child.type = try {
                                        // The type field is read as a boolean, and anything else
                                        // becomes null.
                                        reader.nextBoolean()
                                    } catch (_: Throwable) {
                                        null
                                    }
                                }
                                "value" -> {
                                    child.value = try {
                                        // A value that cannot be read as a string becomes an empty
                                        // string, never null.
                                        reader.nextString()
                                    } catch (_: Throwable) {
                                        ""
                                    }
                                }
                                else -> reader.skipValue()
                            }
                        } else {
                            reader.skipValue()
                        }
                    }
                    // Object entries are added even when none of the known fields were present.
                    childAnswers.add(child)

                    if (reader.peek() == JsonReader.Token.END_OBJECT) {
                        reader.endObject()
                    }
                } else {
                    // For a plain entry, anything that is not a string yields null. A JSON null is
                    // then consumed, and the value is stored as an empty string.
                    val value = try {
                        reader.nextString()
                    } catch (_: Throwable) {
                        null
                    }
                    if (value == null) {
                        try {
                            reader.nextNull<Unit>()
                        } catch (_: Throwable) {
                        }
                    }
                    child.value = value.orEmpty()
                    childAnswers.add(child)
                }
            }

            if (reader.peek() == JsonReader.Token.END_OBJECT) {
                reader.endObject()
            }
            val answersWrapper = AnswersJson().also { it.answers = childAnswers }

            return answersWrapper
        } catch (t: Throwable) {
            InstabugHelpers.logThrowable(log, t, 4)
            return null
        } finally {
            outer.skipValue()
        }
    }
}
