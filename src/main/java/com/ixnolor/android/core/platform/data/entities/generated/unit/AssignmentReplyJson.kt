/*
 * Reply to an assignment with a type, a text and an optional attachment; the attachment is held as
 * its JSON type and offered to the domain as Titled.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.model.Titled
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import unitdomain.AssignmentReply
@JsonClass(generateAdapter = true)
class AssignmentReplyJson : AssignmentReply {
    override var type: AssignmentReplyType? = null

    override var text: String? = null

    @Json(name = "attachment")
    var attachment: AttachmentJson? = null

    /**
     * Null when there is no attachment or when the attachment is not a Titled.
     */
    override val titled: Titled?
        get() = attachment as? Titled
}
