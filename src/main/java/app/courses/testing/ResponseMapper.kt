/*
 * Converts the results of various calls into the shapes their callers expect, using one RxJava
 * Function whose behaviour is picked by an integer kind fixed at construction. The companion holds
 * one shared instance per kind, and apply switches on that kind to cast, unwrap, convert or pass
 * its input through. Most kinds are plain casts or read a success flag. Kind 3 turns an RxJava
 * Notification into a ResultWrapper of an InitiateTestError, and kind 13 rebuilds DiscussionJson
 * objects from a list of DiscussionTopic. The private extension properties at the end give JSON
 * and domain fields the names that the conversion code uses.
 */
package app.courses.testing

import attachments.AttachmentMapper
import com.ixnolor.android.core.domain.entities.course.SharedFile
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError
import com.ixnolor.android.core.domain.entities.unit.UnitViewedUpdateResponse
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseSharedFilesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionAudienceOptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.AlvoNixResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import io.reactivex.rxjava3.core.Notification
import app.data.realm.MetricsEntity
import app.data.realm.UnitUpdateDb
import app.discussion3.DiscussionTopic
import app.discussion3.EditableDiscussionTopic
import errors.ApiErrorException
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.util.NotificationLite
import eh.RecipientInfoMapper
import metrics.UnitViewMappers
import app.html.ResultWrapper
import senders.MessageSenderMapper
import instabug.util.InstabugHelpers
import com.ixnolor.android.core.domain.entities.unit.CourseUnit as Unit
import unit.support.UnitUtils

/**
 * The kind value is the only state, and it never changes after construction, so one instance can
 * be reused across many map calls; each value from 0 to 26 has its own branch in apply.
 */
class ResponseMapper(@JvmField val kind: Int) : Function<Any, Any> {

  /**
   * There is one prebuilt instance for each kind. Callers pass these instances to map operators
   * instead of constructing a new mapper each time.
   */
  companion object {

    /**
     * Kinds 24 to 26 only cast the input to the named response type and return the same object.
     */
    @JvmField val userProfileMapper: ResponseMapper = ResponseMapper(24)
    @JvmField val termsMapper: ResponseMapper = ResponseMapper(25)
    @JvmField val passwordResetMapper: ResponseMapper = ResponseMapper(26)

    /**
     * Kind 4 returns the input as a Map; any other input type fails with ClassCastException.
     */
    @JvmField val mapPassthroughMapper: ResponseMapper = ResponseMapper(4)
    /**
     * Kind 15 checks that the input is a Boolean but ignores its value, so it yields true even for
     * false.
     */
    @JvmField val booleanMapper: ResponseMapper = ResponseMapper(15)
    /**
     * Kind 17 likewise yields true for any MessageJson and fails for anything else.
     */
    @JvmField val messageAckMapper: ResponseMapper = ResponseMapper(17)
    /**
     * Kind 1 returns the response's files as a list of SharedFile, or an empty list when files is
     * null.
     */
    @JvmField val sharedFilesMapper: ResponseMapper = ResponseMapper(1)
    /**
     * Kinds 8, 9, 11, 12 and 14 have identical branches: each returns the success field of a
     * SimpleSuccessResponseJson.
     */
    @JvmField val successFlagMapper: ResponseMapper = ResponseMapper(8)
    @JvmField val successFlagAltMapper: ResponseMapper = ResponseMapper(9)
    @JvmField val successValueAltMapper: ResponseMapper = ResponseMapper(12)
    @JvmField val successValueThirdMapper: ResponseMapper = ResponseMapper(14)
    @JvmField val successValueMapper: ResponseMapper = ResponseMapper(11)
    /**
     * Kind 3 expects an RxJava Notification carrying a SimpleSuccessResponseJson or an error, and
     * always returns a ResultWrapper unless it rethrows.
     */
    @JvmField val eventResultMapper: ResponseMapper = ResponseMapper(3)
    @JvmField val discussionMapper: ResponseMapper = ResponseMapper(13)
    @JvmField val termsAcceptanceMapper: ResponseMapper = ResponseMapper(20)
    /**
     * Kind 16 wraps the first element of a list. For example, a list holding a and b gives
     * ResultWrapper(a), and an empty list gives ResultWrapper(null).
     */
    @JvmField val errorResultMapper: ResponseMapper = ResponseMapper(16)
    @JvmField val userEventsMapper: ResponseMapper = ResponseMapper(23)
    @JvmField val domainStatisticsMapper: ResponseMapper = ResponseMapper(21)
    @JvmField val alvoNixMapper: ResponseMapper = ResponseMapper(22)
    /**
     * Kind 7 casts each element of the list to UnitViewedUpdateResponse, keeping the order and the
     * size.
     */
    @JvmField val unitViewedMapper: ResponseMapper = ResponseMapper(7)
    /**
     * Kind 0 passes the unit to UnitUtils.shuffleQuestions and returns the same unit object it
     * received.
     */
    @JvmField val unitMapper: ResponseMapper = ResponseMapper(0)
    @JvmField val sharedFilesListMapper: ResponseMapper = ResponseMapper(2)
    @JvmField val listPassthroughMapper: ResponseMapper = ResponseMapper(19)
    /**
     * Kinds 5 and 6 turn database rows into other objects one by one, so the output list has the
     * same length and order as the input list.
     */
    @JvmField val unitUpdatesMapper: ResponseMapper = ResponseMapper(5)
    /**
     * Kinds 10 and 18 have identical branches that only cast to MessageSearchRecipientsJson.
     */
    @JvmField val searchRecipientsMapper: ResponseMapper = ResponseMapper(10)
    @JvmField val searchRecipientsPassthroughMapper: ResponseMapper = ResponseMapper(18)
    @JvmField val updatesMapper: ResponseMapper = ResponseMapper(6)
  }

  /**
   * Returns Any, so callers must cast the result to the type their kind produces.
   */
  override fun apply(input: Any): Any {
    // A kind outside 0 to 26 reaches the else branch, which throws the input itself. If the input
    // is not a Throwable, the cast throws ClassCastException instead.
    return when (this.kind) {
      0 -> {
        val unitFromServer = input as Unit
        UnitUtils.shuffleQuestions(unitFromServer)
        unitFromServer
      }
      // Each file is cast to SharedFile, so one element of another type makes the whole call
      // throw. Three files give a mutable list of three, and null files gives an empty list.
      1 -> (input as CourseSharedFilesResponseJson).files?.map { it as SharedFile }?.toMutableList()
        ?: emptyList<SharedFile>()
      2 -> (input as List<SharedFileJson>).map { it as SharedFile }
      3 -> {
        // Turns a test-initiation response event into its error result
        val event = input as Notification<*>
        // An onNext whose value is null or has success false always returns early, with
        // invalid_password_error when the error type matches and unknown otherwise. A successful
        // onNext falls through and yields ResultWrapper(null).
        if (event.isOnNext()) {
          val response = event.getValue() as SimpleSuccessResponseJson?
          if (response == null || !response.success) {
            val error = (event.getValue() as SimpleSuccessResponseJson?)?.error
            return if (error?.type == ApiErrorCategory.invalid_password_error) ResultWrapper(InitiateTestError.invalid_password_error) else ResultWrapper(InitiateTestError.unknown)
          }
        }
        if (event.isOnError) {
          // An error that is not an ApiErrorException, or one whose apiError is null, is rethrown
          // instead of being mapped.
          val apiErrorException = event.getError() as? ApiErrorException ?: throw event.getError()!!
          val apiError = apiErrorException.apiError ?: throw event.getError()!!
          try {
            // The apiError's string form must match an InitiateTestError constant name exactly.
            // Otherwise valueOf throws, and the catch turns that into ResultWrapper(null).
            ResultWrapper(InitiateTestError.valueOf(apiError.toString()))
          } catch (throwable: Throwable) {
            ResultWrapper(null)
          }
        } else {
          // This branch is reached for a successful onNext and for onComplete.
          ResultWrapper(null)
        }
      }
      4 -> input as Map<*, *>
      5 -> {
        val unitUpdates = input as List<UnitUpdateDb>
        // Each UnitUpdateDb goes through InstabugHelpers.toPartialJson with null as the second
        // argument.
        unitUpdates.map { InstabugHelpers.toPartialJson(it, null) }
      }
      6 -> {
        val updates = input as List<MetricsEntity>
        // Each MetricsEntity goes through UnitViewMappers.mapUnitViewToEntity, again with null as
        // the second argument.
        updates.map { UnitViewMappers.mapUnitViewToEntity(it, null) }
      }
      7 -> (input as List<UnitViewedUpdateResponseJson>).map { it as UnitViewedUpdateResponse }
      8 -> (input as SimpleSuccessResponseJson).success
      9 -> (input as SimpleSuccessResponseJson).success
      10 -> input as MessageSearchRecipientsJson
      11 -> (input as SimpleSuccessResponseJson).success
      12 -> (input as SimpleSuccessResponseJson).success
      // Each topic becomes a new DiscussionJson, so the output list has the same length and order
      // as the input list.
      13 -> (input as List<DiscussionTopic>).map { discussionTopic ->
        val discussionJson = DiscussionJson()
        discussionJson.id = discussionTopic.id
        discussionJson.title = discussionTopic.title
        discussionJson.url = discussionTopic.permalink
        discussionJson.description = discussionTopic.displayName
        discussionJson.pinned = discussionTopic.pinned
        discussionJson.createdAt = discussionTopic.updatedTime
        discussionJson.excerpt = discussionTopic.url
        discussionJson.updatedAt = discussionTopic.lastReadTime
        discussionJson.authorName = discussionTopic.summary
        discussionJson.lastReplyAt = discussionTopic.slug
        val messageSender = discussionTopic.counters
        // The sender stays null when the topic has no counters; otherwise it comes from
        // MessageSenderMapper.
        discussionJson.sender = if (messageSender != null) MessageSenderMapper.toMessageSenderJson(messageSender) else null
        val recipientGroups = discussionTopic.settings
        // Recipients stays null when settings is null. Otherwise six lists are copied one by one,
        // and a null source list gives a null target list.
        discussionJson.recipients = if (recipientGroups != null) {
          val messageRecipientsJson = MessageRecipientsJson()
          val users = recipientGroups.users
          (messageRecipientsJson.users as? MutableList<String>)?.clear()
          messageRecipientsJson.users = users?.map { it as String }?.toMutableList()
          val courses = recipientGroups.courses
          (messageRecipientsJson.courses as? MutableList<String>)?.clear()
          messageRecipientsJson.courses = courses?.map { it as String }?.toMutableList()
          val branches = recipientGroups.branches
          (messageRecipientsJson.branches as? MutableList<String>)?.clear()
          messageRecipientsJson.branches = branches?.map { it as String }?.toMutableList()
          val groups = recipientGroups.groups
          (messageRecipientsJson.groups as? MutableList<String>)?.clear()
          messageRecipientsJson.groups = groups?.map { it as String }?.toMutableList()
          val userTypes = recipientGroups.userTypes
          (messageRecipientsJson.coursesInstructors as? MutableList<String>)?.clear()
          // userTypes and domains are the extension aliases below. On the source side they read
          // allRecipients and selectedUsers; on the target side they write coursesInstructors and
          // customReports.
          messageRecipientsJson.userTypes = userTypes?.map { it as String }?.toMutableList()
          val domains = recipientGroups.domains
          (messageRecipientsJson.customReports as? MutableList<String>)?.clear()
          messageRecipientsJson.domains = domains?.map { it as String }?.toMutableList()
          messageRecipientsJson
        } else {
          null
        }
        val titled = discussionTopic.author
        // The attachment stays null when author is null; otherwise it comes from
        // AttachmentMapper.toAttachmentJson.
        discussionJson.attachment = if (titled != null) AttachmentMapper.toAttachmentJson(titled) else null
        val discussionTopicLists = discussionTopic.collections
        // Audience options stay null without collections. The attachments feed courses and the
        // posts feed groups, each entry going through RecipientInfoMapper.toRecipientInfo and then
        // being cast to MessageRecipientInfoJson.
        discussionJson.audienceOptions = if (discussionTopicLists != null) {
          val discussionAudienceOptionsJson = DiscussionAudienceOptionsJson()
          val courses = discussionTopicLists.attachments?.map { RecipientInfoMapper.toRecipientInfo(it) }?.toMutableList()
          discussionAudienceOptionsJson.courses?.clear()
          discussionAudienceOptionsJson.courses = courses?.map { it as MessageRecipientInfoJson }?.toMutableList()
          val groups = discussionTopicLists.posts?.map { RecipientInfoMapper.toRecipientInfo(it) }?.toMutableList()
          discussionAudienceOptionsJson.groups?.clear()
          discussionAudienceOptionsJson.groups = groups?.map { it as MessageRecipientInfoJson }?.toMutableList()
          discussionAudienceOptionsJson
        } else {
          null
        }
        discussionJson.visibility = discussionTopic.visibility
        discussionJson.replyCount = discussionTopic.rating
        // Every reply must be an EditableDiscussionTopic or the cast throws. A null replies list
        // passes null to setReplies.
        discussionJson.setReplies(discussionTopic.replies?.map { discussionTopicReply ->
          discussionTopicReply as EditableDiscussionTopic
          val discussionReplyJson = DiscussionReplyJson()
          discussionReplyJson.id = discussionTopicReply.id
          discussionReplyJson.bodySimplified = discussionTopicReply.permalink
          discussionReplyJson.body = discussionTopicReply.displayName
          val replySender = discussionTopicReply.counters
          // A reply's sender follows the same null rule as the topic's sender.
          discussionReplyJson.sender = if (replySender != null) MessageSenderMapper.toMessageSenderJson(replySender) else null
          discussionReplyJson.parentId = discussionTopicReply.replyCount
          discussionReplyJson.timestamp = discussionTopicReply.updatedTime
          discussionReplyJson.timestampFormatted = discussionTopicReply.url
          discussionReplyJson.canBeModifiedBeforeTimestamp = discussionTopicReply.lastActivityTime
          val replyAttachment = discussionTopicReply.author
          // A reply's attachment follows the same null rule as the topic's attachment, using the
          // reply's author.
          discussionReplyJson.attachment = if (replyAttachment != null) AttachmentMapper.toAttachmentJson(replyAttachment) else null
          discussionReplyJson.votesCount = discussionTopicReply.pinnedOrder
          discussionReplyJson.voted = discussionTopicReply.isLocked
          discussionReplyJson.unsentBody = discussionTopicReply.createdDate
          discussionReplyJson
        }?.toMutableList())
        discussionJson.draft = discussionTopic.createdDate
        discussionJson.lastModified = discussionTopic.lastActivityTime
        discussionJson
      }
      14 -> (input as SimpleSuccessResponseJson).success
      15 -> {
        // The cast still enforces the type: any non-Boolean input throws ClassCastException before
        // true is returned.
        input as Boolean
        true
      }
      16 -> ResultWrapper((input as List<*>).firstOrNull())
      17 -> {
        input as MessageJson
        true
      }
      18 -> input as MessageSearchRecipientsJson
      19 -> input as List<*>
      20 -> input as TermsAcceptanceResponseJson
      21 -> input as DomainStatisticsResponseJson
      22 -> input as AlvoNixResponseJson
      23 -> input as UserEventsResponseJson
      24 -> input as UserProfileJson
      25 -> input as TermsResponseJson
      26 -> input as PasswordResetResponseJson
      else -> throw (input as Throwable)
    }
  }
}

// The reply JSON's and the audience options' fields under the names this mapper uses.
private var DiscussionReplyJson.bodySimplified
    get() = permalink
    set(value) { permalink = value }
private var DiscussionReplyJson.body
    get() = displayName
    set(value) { displayName = value }
private var DiscussionReplyJson.parentId
    get() = replyCount
    set(value) { replyCount = value }
private var DiscussionReplyJson.timestamp
    get() = updatedTime
    set(value) { updatedTime = value }
private var DiscussionReplyJson.timestampFormatted
    get() = url
    set(value) { url = value }
private var DiscussionReplyJson.canBeModifiedBeforeTimestamp
    get() = lastActivityTime
    set(value) { lastActivityTime = value }
private var DiscussionReplyJson.votesCount
    get() = pinnedOrder
    set(value) { pinnedOrder = value }
private var DiscussionReplyJson.voted
    get() = isLocked
    set(value) { isLocked = value }
/**
 * These properties delegate to the underscore-prefixed fields of the JSON class.
 */
private var DiscussionReplyJson.sender
    get() = _sender
    set(value) { _sender = value }
private var DiscussionReplyJson.attachment
    get() = _attachment
    set(value) { _attachment = value }
private var DiscussionAudienceOptionsJson.courses
    get() = _courses
    set(value) { _courses = value }
private var DiscussionAudienceOptionsJson.groups
    get() = _groups
    set(value) { _groups = value }
/**
 * Read-only aliases on RecipientGroups, used only as sources in kind 13.
 */
private val recipients.RecipientGroups.userTypes get() = allRecipients
private val recipients.RecipientGroups.domains get() = selectedUsers
/**
 * These aliases are used only as targets in kind 13, together with the two aliases above.
 */
private var MessageRecipientsJson.userTypes
    get() = coursesInstructors
    set(value) { coursesInstructors = value }
private var MessageRecipientsJson.domains
    get() = customReports
    set(value) { customReports = value }
/**
 * Read-only aliases: files is read by kind 1, error by the onNext path of kind 3, and apiError by
 * the error path of kind 3.
 */
private val CourseSharedFilesResponseJson.files get() = _files
private val SimpleSuccessResponseJson.error get() = _error
private val ApiErrorException.apiError get() = error
