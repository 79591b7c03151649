/*
 * Holds an attachment's nullable id, title and subtitle in public JVM fields and exposes them
 * through the Titled getters. Each field stays null until the adapter sets it.
 */
package com.ixnolor.android.core.platform.data.entities.generated.attachment

import com.squareup.moshi.JsonClass
import app.model.Titled

@JsonClass(generateAdapter = true)
class AttachmentJson : Titled {

    @JvmField var id: Int? = null

    override fun getId(): Int? = id

    @JvmField var title: String? = null

    override fun getTitle(): String? = title

    @JvmField var subtitle: String? = null
    override fun getSubtitle(): String? = subtitle
}
