/*
 * Holds the file id and optional file name for one uploaded attachment.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadedAttachmentJson {

    var fileId: Int = 0

    var fileName: String? = null
}
