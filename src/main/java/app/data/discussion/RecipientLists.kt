package app.data.discussion

import app.discussion3.DiscussionTopicLists
import io.realm.RealmList
import io.realm.RealmObject
import recipients.Recipient
import app.unit.model.MessageRecipientInfoDb

/**
 * Realm-stored audience options (DiscussionAudienceOptionsDb). posts reads _groups and attachments
 * reads _courses, and each read returns a new copy.
 */
open class RecipientLists : RealmObject(), DiscussionTopicLists {

    override fun getPosts(): ArrayList<Recipient> = ArrayList(_groups.map { it as Recipient })

    override fun getAttachments(): ArrayList<Recipient> = ArrayList(_courses.map { it as Recipient })

    var _courses: RealmList<MessageRecipientInfoDb> = RealmList()
    var _groups: RealmList<MessageRecipientInfoDb> = RealmList()

}
