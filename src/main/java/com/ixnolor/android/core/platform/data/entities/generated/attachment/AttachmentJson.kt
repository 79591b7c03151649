package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonClass
import app.model.Titled

@JsonClass(generateAdapter = true)
class AttachmentJson : Titled {

    override var id: Int? = null

    override var title: String? = null

    /**
     * This is read and written under the JSON key "url", not "subtitle".
     */
    override var subtitle: String? = null
}
