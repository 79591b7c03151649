package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import zd.CraftExtraInfo

/**
 * Both fields start as null and stay null unless the JSON supplies them.
 */
@JsonClass(generateAdapter = true)
class CraftExtraJson : CraftExtraInfo {

    // Plain fields, so the accessors below don't clash with generated getters
    @JvmField
    var status: String? = null
    @JvmField
    var state: String? = null

    override fun getStatus(): String? = status
    override fun getState(): String? = state
}
