/*
 * Holds the nested scorm_extra and craft_extra JSON objects and exposes them through ExtraInfo.
 * Each getter casts its field with as?, giving null when the field is null or is not of the
 * interface type.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zd.CraftExtraInfo
import zd.ExtraInfo
import zd.ScormExtraInfo
@JsonClass(generateAdapter = true)
class ExtraJson : ExtraInfo {

    @Json(name = "scorm_extra")
    var _scorm_extra: ScormExtraJson? = null

    @Json(name = "craft_extra")
    var _craft_extra: CraftExtraJson? = null

    override fun getCraftExtra(): CraftExtraInfo? = _craft_extra as? CraftExtraInfo
    override fun getScormExtra(): ScormExtraInfo? = _scorm_extra as? ScormExtraInfo
}
