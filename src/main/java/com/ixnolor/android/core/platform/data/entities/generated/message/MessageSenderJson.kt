package com.ixnolor.android.core.platform.data.entities.generated.message

import app.message.MessageSender
import com.squareup.moshi.JsonClass

/**
 * The sender of a message, or the author of a discussion topic or reply. JSON keys: id,
 * name_formatted, first_name, last_name, avatar.
 */
@JsonClass(generateAdapter = true)
class MessageSenderJson : MessageSender {

    @JvmField var id: Int = 0

    override fun getId(): Int = id

    @JvmField var fullName: String? = null

    override fun getFullName(): String? = fullName

    @JvmField var firstName: String? = null

    override fun getFirstName(): String? = firstName

    @JvmField var lastName: String? = null

    override fun getLastName(): String? = lastName

    @JvmField var avatarUrl: String? = null

    override fun getAvatarUrl(): String? = avatarUrl
}
