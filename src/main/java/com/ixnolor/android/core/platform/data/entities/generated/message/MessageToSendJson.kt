package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson

/**
 * Body for sending a message or a reply. MessageSender assigns these public fields directly.
 */
@JsonClass(generateAdapter = true)
class MessageToSendJson {
    @JvmField var title: String = ""

    @JvmField var body: String? = null

    @JvmField var attachmentId: Int? = null

    @JvmField var recipients: MessageToSendRecipientsJson? = null

    @JvmField var replyId: Int? = null
}
