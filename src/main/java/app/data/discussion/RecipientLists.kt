package app.data.discussion

import app.discussion3.DiscussionTopicLists
import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo
import io.realm.RealmList
import io.realm.RealmObject
import app.unit.model.MessageRecipientInfoDb

/**
 * Realm-stored recipient lists. posts reads ccRecipients and attachments reads recipients, and
 * each read returns a new copy.
 */
open class RecipientLists : RealmObject(), DiscussionTopicLists {

    override val posts: ArrayList<MessageRecipientInfo>
        get() = ArrayList(ccRecipients.map { it as MessageRecipientInfo })

    override val attachments: ArrayList<MessageRecipientInfo>
        get() = ArrayList(recipients.map { it as MessageRecipientInfo })

    var recipients: RealmList<MessageRecipientInfoDb> = RealmList()
    var ccRecipients: RealmList<MessageRecipientInfoDb> = RealmList()

}
