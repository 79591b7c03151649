package app.data.discussion

import app.discussion3.DiscussionTopic
import app.discussion3.DiscussionTopicLists
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import io.realm.RealmList
import io.realm.RealmObject
import app.message.FolderRecord
import app.message.MessageSender
import app.model.Titled
import app.unit.model.StringListHolder
import model.TitledItem
import recipients.RecipientGroups
import tags.buildTagList

/**
 * Realm record behind a DiscussionTopic (the DiscussionDb class). The fields carry the schema's
 * names; several interface members read a field with another name, so check this mapping before
 * renaming one.
 */
open class DiscussionReplyRecord : RealmObject(), DiscussionTopic {

    @JvmField var id: Int = 0
    @JvmField var title: String? = null
    @JvmField var body_simplified: String? = null
    @JvmField
    var body: String? = null
    @JvmField var viewed: Boolean? = null
    @JvmField var timestamp: Long? = null
    @JvmField var timestamp_formatted: String? = null
    @JvmField var last_reply_timestamp: Long? = null
    @JvmField var last_reply_timestamp_formatted: String? = null
    @JvmField var last_reply_from_formatted: String? = null
    @JvmField var _sender: FolderRecord? = null
    @JvmField var _recipients: StringListHolder? = null
    @JvmField var _attachment: TitledItem? = null
    @JvmField var _audience_options: RecipientLists? = null
    @JvmField var _visibility_options: String? = null
    @JvmField var total_replies: Int? = null
    @JvmField var _replies: RealmList<UnitRealmModel> = RealmList()
    @JvmField var bodyPlainText: String? = null
    @JvmField var can_be_modified_before_timestamp: Long? = null

    override fun getId(): Int = id

    override fun getTitle(): String? = title

    override fun getPermalink(): String? = body_simplified

    override fun setSubtitle(subtitle: String?) {
        body_simplified = subtitle
    }

    override fun getDisplayName(): String? = body

    override fun getPinned(): Boolean? = viewed

    override fun getUpdatedTime(): Long? = timestamp

    override fun getUrl(): String? = timestamp_formatted

    override fun getLastReadTime(): Long? = last_reply_timestamp

    override fun getSummary(): String? = last_reply_timestamp_formatted

    override fun getSlug(): String? = last_reply_from_formatted

    override fun getCreatedDate(): String? = bodyPlainText

    override fun setSummary(summary: String?) {
        bodyPlainText = summary
    }

    override fun getLastActivityTime(): Long? = can_be_modified_before_timestamp

    override fun getRating(): Int? = total_replies

    /**
     * A stored object of another type yields null rather than a cast failure. The same holds for
     * settings, author and collections.
     */
    override fun getCounters(): MessageSender? = _sender as? MessageSender

    override fun getSettings(): RecipientGroups? = _recipients as? RecipientGroups

    override fun getAuthor(): Titled? = _attachment as? Titled

    override fun getCollections(): DiscussionTopicLists? = _audience_options as? DiscussionTopicLists

    override fun getVisibility(): DiscussionTopicVisibility? = try {
        // A null or unknown stored name gives null instead of throwing.
        DiscussionTopicVisibility.valueOf(_visibility_options ?: "")
    } catch (_: Throwable) {
        null
    }

    /**
     * This builds a new list on each read, so changes to the returned list are not stored.
     */
    override fun getReplies(): ArrayList<UnitRealmModel> = ArrayList(_replies)

    override fun getTags(): ArrayList<*>? = buildTagList(this)

    // Accessors used when a newer copy of the topic is merged into this record, and back.
    fun setSubject(value: String?) {
        title = value
    }

    fun setAuthorName(value: String?) {
        body = value
    }

    fun setBody(value: String?) {
        body_simplified = value
    }

    fun setFlagged(value: Boolean?) {
        viewed = value
    }

    fun setCreatedAt(value: Long?) {
        timestamp = value
    }

    fun setAvatarUrl(value: String?) {
        timestamp_formatted = value
    }

    fun setUpdatedAt(value: Long?) {
        last_reply_timestamp = value
    }

    fun getUpdatedAt(): Long? = last_reply_timestamp

    fun setDeviceInfo(value: String?) {
        last_reply_timestamp_formatted = value
    }

    fun getDeviceInfo(): String? = last_reply_timestamp_formatted

    fun setRank(value: Int?) {
        total_replies = value
    }

    fun getRank(): Int? = total_replies

    fun getPermalink2(): String? = bodyPlainText

    /**
     * This replaces the list rather than merging into it, and null leaves it empty. Every reply
     * must be a UnitRealmModel or the cast throws. On a managed object this must run inside a
     * Realm write transaction.
     */
    fun replaceAttachments(replies: ArrayList<*>?) {
        _replies.clear()
        if (replies != null) {
            _replies.addAll(replies.map { it as UnitRealmModel })
        }
    }

}
