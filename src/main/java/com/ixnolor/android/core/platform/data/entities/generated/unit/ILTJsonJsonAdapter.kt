/*
 * Maps ILTJson to and from a JSON object with the keys instructor_reply and multisessions, handing
 * the nested object and the list to adapters looked up from Moshi. fromJson reads the keys in any
 * order into locals, then copies only those that were present onto a new ILTJson. toJson writes
 * both keys every time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
public class ILTJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ILTJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instructor_reply", "multisessions")

  private val nullableInstructorReplyJsonAdapter: JsonAdapter<InstructorReplyJson?> = moshi.adapter(InstructorReplyJson::class.java,
      emptySet(), "_instructor_reply")

  /**
   * Types.newParameterizedType builds the MutableList<ILTMultisessionJson> type, so Moshi returns
   * a list adapter that reads each element with the ILTMultisessionJson adapter.
   */
  private val nullableMutableListOfILTMultisessionJsonAdapter: JsonAdapter<MutableList<ILTMultisessionJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ILTMultisessionJson::class.java), emptySet(), "_multisessions")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ILTJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): ILTJson {
    var set_tmp0: Boolean = false
    var set_tmp1: Boolean = false
    var _tmp0: InstructorReplyJson? = null
    var _tmp1: MutableList<ILTMultisessionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, because each branch simply
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> {
          _tmp0 = nullableInstructorReplyJsonAdapter.fromJson(reader)
          set_tmp0 = true
        }
        1 -> {
          _tmp1 = nullableMutableListOfILTMultisessionJsonAdapter.fromJson(reader)
          set_tmp1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of an unknown key, including nested objects or
          // arrays, and leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ILTJson().apply {
      if (set_tmp0) {
        this.instructorReply = _tmp0
      }
      if (set_tmp1) {
        this.multisessions = _tmp1
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: ILTJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instructor_reply")
    nullableInstructorReplyJsonAdapter.toJson(writer, value.instructorReply)
    writer.name("multisessions")
    nullableMutableListOfILTMultisessionJsonAdapter.toJson(writer, value.multisessions)
    writer.endObject()
  }
}
