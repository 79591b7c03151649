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
     * unitId, revision and timestamp read as 0, not null, when never set.
     */
    var unitId: Int = 0

    var revision: Int = 0

    var timestamp: Long = 0

    var serverId: Long? = null

    var statusName: String? = null

    var score: Float? = null

    var questions: RealmList<QuestionUpdateRealm> = RealmList()

    var assignment: StatefulLinkEntity? = null

    var replyTypeName: String? = null

    var message: String? = null

    var count: Int? = null

    override fun getId(): Int = unitId

    override fun courseIdValue(): Int = revision

    override fun timestamp(): Long = timestamp

    override fun totalTimeValue(): Long? = serverId

    override fun replyText(): String? = message

    override fun attachment(): Int? = count

    /**
     * A missing or unrecognised status name returns null rather than throwing.
     */
    override fun statusValue(): UnitUpdateStatus? {
        return try {
            UnitUpdateStatus.valueOf(statusName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun scoreValue(): Float? = score

    /**
     * A missing or unknown reply type name returns null as well.
     */
    override fun replyTypeValue(): UnitUpdateAssignmentReplyType? {
        return try {
            UnitUpdateAssignmentReplyType.valueOf(replyTypeName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * This builds a new list per call, and each element must implement QuestionUpdate.
     */
    override fun questionsList(): ArrayList<QuestionUpdate>? = ArrayList(questions.map { q -> q as QuestionUpdate })

    /**
     * The stored list is emptied first; every element must be a QuestionUpdateRealm.
     */
    override fun setQuestions(question: ArrayList<QuestionUpdate>?) {
        questions.clear()
        if (question != null) {
            questions.addAll(question.map { q -> q as QuestionUpdateRealm })
        }
    }

    /**
     * This is null both when assignment is unset and when it is not an ExtraInfo.
     */
    override fun extraOrNull(): ExtraInfo? = assignment as? ExtraInfo
}
