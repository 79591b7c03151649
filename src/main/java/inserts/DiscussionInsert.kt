package inserts

import app.data.discussion.DiscussionReplyRecord
import app.data.discussion.RecipientLists
import app.discussion3.DiscussionTopicLists
import app.unit.model.MessageRecipientInfoDb
import recipients.Recipient
import app.data.discussion.UnitRealmModel
import app.discussion3.EditableDiscussionTopic
import app.model.Titled
import app.tracing2.AppTraceUtils
import model.TitledItem
import app.discussion3.DiscussionTopic
import app.instabug.util.updateDiscussionFields
import app.realm.LogContext
import io.realm.Realm
import io.realm.RealmObject

/**
 * Writes the discussions from the server into Realm, inside the caller's write transaction
 * (CallbackDispatcher runs it so): a stored discussion with the same id is updated in place, any
 * other one is added, with its author, attachment and replies. Returns the number of discussions written.
 */
class DiscussionInsert(val db: LogContext, val kind: Int, val discussions: List<DiscussionTopic>) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val realm = input as Realm
        if (kind == 24) {
            // The list holds every topic the user sees: a stored one that it no longer holds (deleted) goes.
            val ids = discussions.map { it.id }.toSet()
            realm.where(DiscussionReplyRecord::class.java).findAll().filter { it.id !in ids }.forEach { RealmObject.deleteFromRealm(it) }
        }
        for (discussion in discussions) {
            val record = realm.where(DiscussionReplyRecord::class.java).equalTo("id", discussion.id).findFirst()
                ?: realm.createObject(DiscussionReplyRecord::class.java).also { it.id = discussion.id }
            updateDiscussionFields(record, discussion)
            record._sender = discussion.counters?.let { AppTraceUtils.toLocalEntity(it) }
            record._visibility_options = discussion.visibility?.name
            // The topic's audience (its courses and groups), which the edit screen fills.
            record._audience_options = discussion.collections?.let { audience(it) }
            record._attachment = discussion.author?.let { titledItem(it) }
            record.last_reply_from_formatted = discussion.slug
            record.can_be_modified_before_timestamp = discussion.lastActivityTime
            // The list sends no replies: the stored ones stay until the topic itself is read.
            discussion.replies?.let { replies -> record.replaceAttachments(ArrayList(replies.map { reply(it as EditableDiscussionTopic) })) }
        }
        return discussions.size
    }

    private fun reply(reply: EditableDiscussionTopic) = UnitRealmModel().apply {
        // Its plain text (the edit screen's text), as sanitizeHtmlText gives its topic's.
        reply.setSummary(reply.permalink?.replace(Regex("<[^>]+>"), ""))
        id = reply.id
        votes_count = reply.pinnedOrder
        body = reply.displayName
        body_simplified = reply.permalink
        bodyPlainText = reply.createdDate
        timestamp_formatted = reply.url
        timestamp = reply.updatedTime
        can_be_modified_before_timestamp = reply.lastActivityTime
        voted = reply.isLocked
        parent_id = reply.replyCount
        _attachment = reply.author?.let { titledItem(it) }
        _sender = reply.counters?.let { AppTraceUtils.toLocalEntity(it) }
    }

    private fun audience(lists: DiscussionTopicLists) = RecipientLists().apply {
        lists.attachments?.forEach { _courses.add(recipient(it as Recipient)) }
        lists.posts?.forEach { _groups.add(recipient(it as Recipient)) }
    }

    private fun recipient(recipient: Recipient) = MessageRecipientInfoDb().apply {
        id = recipient.id
        name = recipient.name
        name_formatted = recipient.username
        first_name = recipient.displayLabel
        last_name = recipient.description
        user_name = recipient.email
        avatar = recipient.subtitle
        setType(recipient.type)
    }

    private fun titledItem(attachment: Titled) = TitledItem().apply {
        id = attachment.id
        title = attachment.title
        url = attachment.subtitle
    }
}
