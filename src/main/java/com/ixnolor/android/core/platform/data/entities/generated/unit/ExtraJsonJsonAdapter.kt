/*
 * Converts ExtraJson to and from a JSON object with the keys scorm_extra and craft_extra, handing
 * each value to the adapter Moshi supplies for that nested type. Reading fills a new ExtraJson
 * with only the keys that appeared, while writing emits both keys every time.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExtraJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraJson>() {
  /**
   * Index order here must match the branches in fromJson: selectName returns 0 for scorm_extra, 1
   * for craft_extra and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scorm_extra", "craft_extra")

  private val nullableScormExtraJsonAdapter: JsonAdapter<ScormExtraJson?> = moshi.adapter(ScormExtraJson::class.java,
      emptySet(), "_scorm_extra")

  private val nullableCraftExtraJsonAdapter: JsonAdapter<CraftExtraJson?> = moshi.adapter(CraftExtraJson::class.java,
      emptySet(), "_craft_extra")

  /**
   * Capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ExtraJson").append(')')
    }

  public override fun fromJson(reader: JsonReader): ExtraJson {
    // The set flags separate an absent key from one sent as null: {"scorm_extra": null} assigns
    // null, while {} leaves the constructor's value in place.
    var set_tmp0: Boolean = false
    var set_tmp1: Boolean = false
    var _tmp0: ScormExtraJson? = null
    var _tmp1: CraftExtraJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _tmp0 = nullableScormExtraJsonAdapter.fromJson(reader)
          set_tmp0 = true
        }
        1 -> {
          _tmp1 = nullableCraftExtraJsonAdapter.fromJson(reader)
          set_tmp1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraJson().apply {
      if (set_tmp0) {
        this._scorm_extra = _tmp0
      }
      if (set_tmp1) {
        this._craft_extra = _tmp1
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: ExtraJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scorm_extra")
    nullableScormExtraJsonAdapter.toJson(writer, value._scorm_extra)
    writer.name("craft_extra")
    nullableCraftExtraJsonAdapter.toJson(writer, value._craft_extra)
    writer.endObject()
  }
}
