/*
 * Stores one pending unit update as a Realm row and exposes it through UnitUpdate's accessor
 * methods. Status and reply type are kept as enum name strings and parsed on each read, giving
 * null when the name is missing or unknown. Question updates are stored as QuestionUpdateRealm
 * rows. questionsList copies them out cast to QuestionUpdate, and setQuestions replaces them.
 */
package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import zd.ExtraInfo
import domain.UnitUpdate
import io.realm.RealmList
import io.realm.RealmObject

open class UnitUpdateDb : RealmObject(), UnitUpdate {

    /**
     * id, course_id and time read as 0, not null, when never set.
     */
    @JvmField var id: Int = 0

    var course_id: Int = 0

    var time: Long = 0

    var totaltime: Long? = null

    var _status: String? = null

    var score: Float? = null

    var _questions: RealmList<QuestionUpdateRealm> = RealmList()

    var _extra: StatefulLinkEntity? = null

    var _reply_type: String? = null

    var reply: String? = null

    var attachment_id: Int? = null

    override fun getId(): Int = id

    override fun courseIdValue(): Int = course_id

    override fun timestamp(): Long = time

    override fun totalTimeValue(): Long? = totaltime

    override fun replyText(): String? = reply

    override fun attachment(): Int? = attachment_id

    /**
     * For example, a stored status of null becomes valueOf(""), which throws; the Throwable catch
     * returns null. replyTypeValue parses _reply_type the same way.
     */
    override fun statusValue(): UnitUpdateStatus? {
        return try {
            UnitUpdateStatus.valueOf(_status ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun scoreValue(): Float? = score

    override fun replyTypeValue(): UnitUpdateAssignmentReplyType? {
        return try {
            UnitUpdateAssignmentReplyType.valueOf(_reply_type ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A new list on each call, so changing it does not change the stored questions.
     */
    override fun questionsList(): ArrayList<QuestionUpdate>? = ArrayList(_questions.map { q -> q as QuestionUpdate })

    /**
     * The stored list is emptied first; every element must be a QuestionUpdateRealm.
     */
    override fun setQuestions(question: ArrayList<QuestionUpdate>?) {
        _questions.clear()
        // A null argument leaves the list cleared rather than keeping the old entries.
        if (question != null) {
            _questions.addAll(question.map { q -> q as QuestionUpdateRealm })
        }
    }

    /**
     * This is null both when assignment is unset and when it is not an ExtraInfo.
     */
    override fun extraOrNull(): ExtraInfo? = _extra as? ExtraInfo
}
