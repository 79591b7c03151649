/*
 * Holds one message read from the server and exposes it through the Message2 interface, mostly by
 * returning fields unchanged. MessageJsonJsonAdapter fills the public fields, and the getters
 * rename some of them: viewed answers both isRead and isViewed, timestampFormatted is the date,
 * and attachment is the course.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import app.message.Message2
import app.message.MessageSender
import app.model.Titled
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import com.squareup.moshi.JsonClass
import recipients.RecipientGroups

/**
 * A message as the server sends it. JSON keys: id, title, body, body_simplified, viewed, timestamp,
 * timestamp_formatted, sender, recipients, attachment, folder. The stripped body is set locally
 * and never serialized.
 */
@JsonClass(generateAdapter = true)
class MessageJson : Message2 {

    @JvmField var id: Int = 0

    override fun getId(): Int = id

    @JvmField var title: String? = null

    override fun getTitle(): String? = title

    @JvmField var body: String? = null

    override fun getBody(): String? = body

    @JvmField var bodySimplified: String? = null

    @JvmField var viewed: Boolean? = null

    override fun isRead(): Boolean? = viewed

    override fun isViewed(): Boolean? = viewed

    @JvmField var timestamp: Long? = null

    override fun getTimestamp(): Long? = timestamp

    @JvmField var timestampFormatted: String? = null

    override fun getDate(): String? = timestampFormatted

    @JvmField var sender: MessageSenderJson? = null

    override fun getSender(): MessageSender? = sender

    @JvmField var recipients: MessageRecipientsJson? = null

    /**
     * as? yields null instead of throwing when the recipients object does not implement
     * RecipientGroups.
     */
    override fun getRecipients(): RecipientGroups? = recipients as? RecipientGroups

    @JvmField var attachment: AttachmentJson? = null

    override fun getCourse(): Titled? = attachment

    @JvmField var folder: String? = null

    /**
     * A null folder, or a name that matches no MessageFolder constant exactly (valueOf is
     * case-sensitive), gives null instead of an exception.
     */
    override fun getFolder(): MessageFolder? = try {
        MessageFolder.valueOf(folder ?: "")
    } catch (e: Throwable) {
        null
    }

    /**
     * Neither fromJson nor toJson in MessageJsonJsonAdapter reads or writes this field.
     */
    @Transient @JvmField var strippedBody: String? = null

    override fun setStrippedBody(strippedBody: String?) {
        this.strippedBody = strippedBody
    }
}
