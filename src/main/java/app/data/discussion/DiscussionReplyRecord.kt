package app.data.discussion

import authors.AuthorDb
import com.ixnolor.android.core.domain.entities.discussion.DiscussionReply
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopic
import app.discussion3.DiscussionTopicLists
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import coursedb.CourseDb
import app.discussion3.EditableDiscussionTopic
import io.realm.RealmList
import io.realm.RealmObject
import app.message.FolderRecord
import messaging.MessageSender
import tags.buildTagList
import app.model.Titled

/**
 * Realm record behind a DiscussionTopic. Most interface members read a stored field with a
 * different name, so check this mapping before renaming a field.
 */
open class DiscussionReplyRecord : RealmObject(), DiscussionTopic {

    override var subject: String?
        get() = summary
        set(value) {
            summary = value
        }

    /**
     * A stored object of another type yields null rather than a cast failure. The same holds for
     * recipientLists, author and counters.
     */
    override val course: EditableDiscussionTopic?
        get() = courseData as? EditableDiscussionTopic

    override val recipientLists: DiscussionTopicLists?
        get() = topic as? DiscussionTopicLists

    /**
     * This builds a new list on each read, so changes to the returned list are not stored.
     */
    override val replies: ArrayList<DiscussionReply>
        get() = ArrayList(attachments.map { it as DiscussionReply })

    override val title: String?
        get() {
            return subjectValue
        }

    override val author: Titled?
        get() = authorData as? Titled

    override val createdDate: String?
        get() {
            return deviceInfo
        }

    override val url: String?
        get() = avatarUrl

    override val displayName: String?
        get() = authorName

    override val id: Int
        get() = replyId

    override val counters: MessageSender?
        get() = sender as? MessageSender

    override val permalink: String?
        get() = body

    override var content: String?
        get() = fulltext
        set(value) {
            fulltext = value
        }

    override val rating: Int?
        get() {
            return rank
        }

    override val pinned: Boolean?
        get() {
            return flagged
        }

    override val visibility: DiscussionTopicVisibility?
        get() = try {
            // A null or unknown stored name gives null instead of throwing.
            DiscussionTopicVisibility.valueOf(visibilityName ?: "")
        } catch (_: Throwable) {
            null
        }

    override val updatedTime: Long?
        get() {
            return updatedAtValue
        }

    override val createdTime: Long?
        get() = createdAt

    override val parentId: Long?
        get() = parentIdLong

    override val tags: ArrayList<*>?
        get() {
            return buildTagList(this)
        }

    // Properties
    var replyId: Int = 0
    var subjectValue: String? = null
    var summary: String? = null
    var authorName: String? = null
    var flagged: Boolean? = null
    var updatedAtValue: Long? = null
    var avatarUrl: String? = null
    var createdAt: Long? = null
    var deviceInfo: String? = null
    var body: String? = null
    var authorData: AuthorDb? = null
    var sender: FolderRecord? = null
    var courseData: CourseDb? = null
    var topic: RecipientLists? = null
    var visibilityName: String? = null
    var rank: Int? = null
    var attachments: RealmList<UnitRealmModel> = RealmList()
    var fulltext: String? = null
    var parentIdLong: Long? = null

    /**
     * This replaces the list rather than merging into it, and null leaves it empty. Every reply
     * must be a UnitRealmModel or the cast throws. On a managed object this must run inside a
     * Realm write transaction.
     */
    fun replaceAttachments(replies: ArrayList<DiscussionReply>?) {
        attachments.clear()
        if (replies != null) {
            attachments.addAll(replies.map { it as UnitRealmModel })
        }
    }

}
