package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitType
import domain.AssignmentConfig
import domain.CraftInfo
import domain.MediaConfig
import domain.Question
import domain.ScormConfig
import domain.Unit
import domain.UnitDetail
import domain.UnitProgress
import domain.UnitSettings
import domain.VideoConfig
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed Unit. Enums are held as name strings, and nested settings are Realm entities
 * exposed through safe casts.
 */
open class UnitDb : RealmObject(), Unit {

    override var id: Int = 0

    override var name: String? = null

    private var serverTypeName: String? = null

    private var typeName: String? = null

    private var questions: RealmList<QuestionRealm> = RealmList()

    private var completed: Boolean = false

    private var completion: QuizSettingsEntity? = null

    private var optional: Boolean? = null

    private var completionMethodName: String? = null

    override var locked: Boolean? = null

    private var hasReview: Boolean? = null

    private var description: String? = null

    private var video: LabelEntity? = null

    private var sortOrder: Int? = null

    private var thumbnailUrl: String? = null

    private var maxScore: Int? = null

    private var duration: Int? = null

    private var sequence: Int? = null

    private var version: Int? = null

    private var downloadable: Boolean? = null

    private var progress: Int? = null

    private var externalId: String? = null

    private var isPublic: Boolean? = null

    private var rating: Float? = null

    private var url: String? = null

    private var unitRef: SlotPairEntity? = null

    private var extraQuestions: RealmList<QuestionRealm> = RealmList()

    private var quizSettings: SingleLinkEntity? = null

    private var mediaSettings: LinkedAssignmentEntity? = null

    private var scormSettings: MultisessionRealm? = null

    private var pdfSettings: SingleValueEntity? = null

    private var published: Boolean? = null

    private var archived: Boolean? = null

    private var document: BooleanLongPair? = null

    override var subtitle: String? = null

    private var author: String? = null

    private var supportsOffline: Boolean? = null

    /**
     * Unlike most stored fields, completionStatusName and timeSpent are public and can be set
     * directly.
     */
    var completionStatusName: String? = null

    var timeSpent: Long? = null

    /**
     * Nothing in this class sets completed back to false.
     */
    override fun markCompleted() {
        completed = true
    }

    override fun setCompletionStatusText(status: UnitCompletionStatus?) {
        // toString stores the enum name. A null status stores "null", which getCompletionStatus
        // reads back as null.
        this.completionStatusName = status.toString()
    }

    /**
     * This replaces questions only, not extraQuestions. If a cast fails after the clear, questions
     * is left empty.
     */
    fun replaceQuestions(list: ArrayList<Question>) {
        questions.clear()
        questions.addAll(list.map { q -> q as QuestionRealm })
    }

    override fun isDone(): Boolean = completed

    /**
     * This reads questions, while getQuestionList reads extraQuestions. Each call returns a new
     * list.
     */
    override fun getQuestionItems(): MutableList<Question> = questions.map { q -> q as Question }.toMutableList()

    /**
     * Safe casts: an unset entity, or one not implementing the interface, yields null.
     */
    override fun getUnitDetail(): UnitDetail? = unitRef as? UnitDetail

    override fun getPdfConfig(): CraftInfo? = pdfSettings as? CraftInfo

    override fun getDocumentConfig(): UnitProgress? = document as? UnitProgress

    /**
     * A missing or unknown name returns null instead of throwing.
     */
    override fun getServerType(): UnitServerType? {
        return try {
            UnitServerType.valueOf(serverTypeName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getAssignmentConfig(): AssignmentConfig? = quizSettings as? AssignmentConfig

    override fun getOptionalFlag(): Boolean? = optional

    override fun getReviewFlag(): Boolean? = hasReview

    /**
     * completionStatusName is public, so any string may be stored, and unknown ones read as null.
     */
    override fun getCompletionStatus(): UnitCompletionStatus? {
        return try {
            UnitCompletionStatus.valueOf(completionStatusName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getTimeSpentValue(): Long? = timeSpent

    override fun setTimeSpentValue(value: Long?) {
        timeSpent = value
    }

    override fun getAuthorName(): String? = author

    override fun getPublicFlag(): Boolean? = isPublic

    /**
     * A null typeName parses "", which fails, so the result is null.
     */
    override fun getUnitType(): UnitType? {
        return try {
            UnitType.valueOf(typeName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getProgressValue(): Int? = progress

    override fun getMediaConfig(): MediaConfig? = mediaSettings as? MediaConfig

    override fun getPublishedFlag(): Boolean? = published

    override fun getArchivedFlag(): Boolean? = supportsOffline

    override fun getDescriptionText(): String? = description

    override fun getVideoConfig(): VideoConfig? = video as? VideoConfig

    override fun getSequenceText(): Int? = sequence

    override fun getSequenceValue(): Int? = sortOrder

    override fun setSequenceValue(value: Int?) {
        sequence = value
    }

    override fun getUrlText(): String? = url

    override fun getRatingValue(): Float? = rating

    override fun setRatingValue(value: Float?) {
        rating = value
    }

    override fun getExternalIdText(): String? = externalId

    override fun getMaxScoreValue(): Int? = maxScore

    override fun getVersionValue(): Int? = version

    override fun getThumbnailUrlText(): String? = thumbnailUrl

    override fun getScormConfig(): ScormConfig? = scormSettings as? ScormConfig

    override fun getQuestionList(): MutableList<Question> = extraQuestions.map { q -> q as Question }.toMutableList()

    override fun getArchivedValue(): Boolean? = archived

    override fun getCompletionConfig(): UnitSettings? = completion as? UnitSettings

    /**
     * This uses the same null-on-failure parsing as the other enum getters.
     */
    override fun getCompletionMethod(): UnitCompletionMethod? {
        return try {
            UnitCompletionMethod.valueOf(completionMethodName ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    override fun getDurationValue(): Int? = duration

    override fun isDownloadableValue(): Boolean? = downloadable
}
