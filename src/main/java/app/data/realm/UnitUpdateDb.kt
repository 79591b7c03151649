package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateAssignmentReplyType
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus
import domain.StatefulLink
import domain.UnitUpdate
import io.realm.RealmList
import io.realm.RealmObject

open class UnitUpdateDb : RealmObject(), UnitUpdate {

    /**
     * unitId, revision and timestamp read as 0, not null, when never set.
     */
    private var unitId: Int = 0

    private var revision: Int = 0

    private var timestamp: Long = 0

    private var serverId: Long? = null

    private var statusName: String? = null

    private var score: Float? = null

    private var questions: RealmList<QuestionUpdateRealm> = RealmList()

    private var assignment: StatefulLinkEntity? = null

    private var replyTypeName: String? = null

    private var message: String? = null

    private var count: Int? = null

    override fun getId(): Int = unitId

    override fun getRevisionValue(): Int = revision

    override fun getTimestampValue(): Long = timestamp

    override fun getServerIdValue(): Long? = serverId

    override fun getMessageValue(): String? = message

    override fun getCountValue(): Int? = count

    /**
     * A missing or unrecognised status name returns null rather than throwing.
     */
    override fun getStatus(): UnitUpdateStatus? {
        return try {
            UnitUpdateStatus.valueOf(statusName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getScoreValue(): Float? = score

    /**
     * A missing or unknown reply type name returns null as well.
     */
    override fun getReplyType(): UnitUpdateAssignmentReplyType? {
        return try {
            UnitUpdateAssignmentReplyType.valueOf(replyTypeName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * This builds a new list per call, and each element must implement QuestionUpdate.
     */
    override fun getQuestionList(): MutableList<QuestionUpdate> = questions.map { q -> q as QuestionUpdate }.toMutableList()

    /**
     * This is null both when assignment is unset and when it is not a StatefulLink.
     */
    override fun getAssignmentValue(): StatefulLink? = assignment as? StatefulLink
}
