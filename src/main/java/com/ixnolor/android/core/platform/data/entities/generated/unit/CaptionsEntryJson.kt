/*
 * Caption track entry whose four fields are all nullable and stay null until a parse fills them.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import unitdomain.CaptionsEntry
@JsonClass(generateAdapter = true)
class CaptionsEntryJson : CaptionsEntry {
    override var fileId: Int? = null

    override var url: String? = null

    override var lang: String? = null

    override var label: String? = null
}
