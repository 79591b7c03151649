package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType
import recipients.Recipient

/**
 * The Recipient getters do not map by name: description returns lastName, getUsername returns
 * formattedName, getDisplayLabel returns firstName, getEmail returns userName and subtitle returns
 * avatar (as MessageRecipientInfoDb maps them).
 */
@JsonClass(generateAdapter = true)
class MessageRecipientInfoJson : Recipient {

    @JvmField
    var recipientId: Int? = null

    @JvmField
    var name: String? = null

    @JvmField
    var formattedName: String? = null

    @JvmField
    var firstName: String? = null

    @JvmField
    var lastName: String? = null

    @JvmField
    var userName: String? = null

    @JvmField
    var avatar: String? = null

    @JvmField
    var type: RecipientType? = null

    override fun getId(): Int? = recipientId

    override fun getName(): String? = name

    override fun getSubtitle(): String? = avatar

    override fun getDescription(): String? = lastName

    override fun getType(): RecipientType? = type

    override fun getUsername(): String? = formattedName

    override fun getDisplayLabel(): String? = firstName

    override fun getEmail(): String? = userName

    override fun setType(type: RecipientType?) {
        this.type = type
    }
}
