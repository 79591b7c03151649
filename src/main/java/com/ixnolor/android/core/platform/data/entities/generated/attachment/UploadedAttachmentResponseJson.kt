/*
 * Wraps an upload response. It holds an integer progress, a nullable success flag and the uploaded
 * file details, which Moshi maps from the JSON key data.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadedAttachmentResponseJson {

    var progress: Int = 0

    @JvmField
    var success: Boolean? = null

    @Json(name = "data")
    @JvmField
    var data: UploadedAttachmentJson? = null
}
