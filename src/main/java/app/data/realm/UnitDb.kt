/*
 * Persists one course unit as a Realm row keyed by id and serves it both as CourseUnit and as
 * entity.UnitEntity. Enum values are kept as name strings and parsed on each read, giving null
 * when the name is missing or unknown. Linked objects are kept as concrete Realm classes, and the
 * interface setters cast with as?, so a value of any other class is stored as null. Several
 * accessors share one column under different names, so a write through one shows through the
 * others. Properties marked @Ignore live only in the object and are not written to the row.
 */
package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.Assignment
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import domain.CraftInfo
import com.ixnolor.android.core.domain.entities.unit.ExtraParams
import com.ixnolor.android.core.domain.entities.unit.ILT
import com.ixnolor.android.core.domain.entities.unit.Question
import com.ixnolor.android.core.domain.entities.unit.UnitCompatibility
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import domain.UnitProgress
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitSettings
import com.ixnolor.android.core.domain.entities.unit.UnitType
import com.ixnolor.android.core.domain.entities.unit.UnitVideo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class UnitDb : RealmObject(), CourseUnit, entity.UnitEntity {

    /**
     * Realm keeps this key unique among UnitDb rows; a new object holds 0 until it is assigned.
     */
    @PrimaryKey
    override var id: Int = 0

    override var name: String? = null

    private var _typeInternal: String? = null

    private var _typeActual: String? = null

    /**
     * The two question lists are kept apart. replaceQuestions and getQuestionItems use this one,
     * while questions, getQuestionList and questionsPlaintext use _questions_plaintext, so writing
     * one leaves the other unchanged.
     */
    private var __questionsDecrypted: RealmList<QuestionRealm> = RealmList()

    /**
     * The completion flag: markCompleted and setHasBeenShuffled write it, and isDone and
     * isCompleted read it.
     */
    private var hasBeenShuffled: Boolean = false

    private var _options: QuizSettingsEntity? = null

    override var sequental: Boolean? = null

    private var _completion: String? = null

    var mobile_compatible: Boolean? = null

    private var offline_compatible: Boolean? = null

    private var status: String? = null

    private var _compatibility: LabelEntity? = null

    private var maxtimeallowed: Int? = null

    private var timelimitaction: String? = null

    private var completion_threshold: Int? = null

    private var unit_content_id: Int? = null

    override var temporary: Int? = null

    private var divider_id: Int? = null

    override var divider: Boolean? = null

    private var attempts_so_far: Int? = null

    /**
     * A text date set by setCompletedOn and completionDate; setCompletionDate(Long) writes
     * completion_timestamp instead.
     */
    private var completion_date: String? = null

    private var sample: Boolean? = null

    private var completion_score: Float? = null

    override var file: String? = null

    private var _video: SlotPairEntity? = null

    private var _questions_plaintext: RealmList<QuestionRealm> = RealmList()

    private var _extra_params: SingleLinkEntity? = null

    private var _assignment: LinkedAssignmentEntity? = null

    private var _ilt: MultisessionRealm? = null

    private var _craft: CraftInfoDb? = null

    private var marketplace_course: Boolean? = null

    private var requires_initialization: Boolean? = null

    private var _delay_availability: BooleanLongPair? = null

    /**
     * Mapped to the column named questions; getExternalIdText returns this same text.
     */
    @RealmField("questions")
    override var questionsText: String? = null

    override var dataInternal: String? = null

    private var always_requires_initialization: Boolean? = null

    /**
     * Unlike most stored fields, _completion_status and completion_timestamp are public and can be set
     * directly.
     */
    var _completion_status: String? = null

    var completion_timestamp: Long? = null

    /**
     * Nothing in this class sets hasBeenShuffled back to false.
     */
    override fun markCompleted() {
        hasBeenShuffled = true
    }

    override fun setCompletionStatus(status: UnitCompletionStatus?) = setCompletionStatusText(status)

    fun setCompletionStatusText(status: UnitCompletionStatus?) {
        // A null status is stored as the text "null", because Kotlin's toString on a null receiver
        // returns that; completionStatus then reads it back as null.
        this._completion_status = status.toString()
    }

    /**
     * This replaces __questionsDecrypted only, not _questions_plaintext. If a cast fails after the clear, it
     * is left empty.
     */
    fun replaceQuestions(list: ArrayList<Question>) {
        __questionsDecrypted.clear()
        __questionsDecrypted.addAll(list.map { q -> q as QuestionRealm })
    }

    fun isDone(): Boolean = hasBeenShuffled

    /**
     * This reads __questionsDecrypted, while getQuestionList reads _questions_plaintext. Each call returns a new
     * list.
     */
    fun getQuestionItems(): MutableList<Question> = __questionsDecrypted.map { q -> q as Question }.toMutableList()

    fun getUnitDetail(): UnitVideo? = _video as? UnitVideo

    fun getPdfConfig(): CraftInfo? = _craft as? CraftInfo

    override fun getDocumentConfig(): UnitProgress? = _delay_availability as? UnitProgress

    /**
     * Parses _typeInternal. For example, a null column becomes valueOf(""), which throws, and the
     * catch turns that into null. getUnitType reads the separate _typeActual column the same way.
     */
    override val serverType: UnitServerType? get() {
        return try {
            UnitServerType.valueOf(_typeInternal ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    fun getAssignmentConfig(): ExtraParams? = _extra_params as? ExtraParams

    fun getOptionalFlag(): Boolean? = sequental

    /**
     * getReviewFlag and visible both read offline_compatible; offlineCompatible writes it.
     */
    fun getReviewFlag(): Boolean? = offline_compatible

    /**
     * _completion_status is public, so any string may be stored, and unknown ones read as null.
     */
    override val completionStatus: UnitCompletionStatus? get() {
        return try {
            UnitCompletionStatus.valueOf(_completion_status ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Returns completion_timestamp, the same value completionTimestamp exposes.
     */
    fun getTimeSpentValue(): Long? = completion_timestamp

    fun setTimeSpentValue(value: Long?) {
        completion_timestamp = value
    }

    override fun getAuthorName(): String? = dataInternal

    fun getPublicFlag(): Boolean? = sample

    fun getUnitType(): UnitType? {
        return try {
            UnitType.valueOf(_typeActual ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    fun getProgressValue(): Int? = attempts_so_far

    fun getMediaConfig(): Assignment? = _assignment as? Assignment

    fun getPublishedFlag(): Boolean? = marketplace_course

    fun getArchivedFlag(): Boolean? = always_requires_initialization

    fun getDescriptionText(): String? = status

    fun getVideoConfig(): UnitCompatibility? = _compatibility as? UnitCompatibility

    /**
     * Returns attempts_so_far, the same column as getProgressValue, attemptsSoFar and
     * setAttemptsCount.
     */
    override fun getSequenceText(): Int? = attempts_so_far

    /**
     * Reads maxtimeallowed, the column maxTimeAllowed also reads and writes.
     */
    fun getSequenceValue(): Int? = maxtimeallowed

    fun setSequenceValue(value: Int?) {
        maxtimeallowed = value
    }

    override fun getUrlText(): String? = file

    fun getRatingValue(): Float? = completion_score

    fun setRatingValue(value: Float?) {
        completion_score = value
    }

    /**
     * Writes completion_score, which scorePercent, getScore and getRatingValue then return.
     */
    override fun setScore(score: Float?) = setRatingValue(score)

    override fun setCompletedOn(date: String?) {
        completion_date = date
    }

    /**
     * Writes completion_timestamp, as do setCompletionDate and completionTimestamp; whichever runs
     * last decides the stored value.
     */
    override fun setTotalTime(time: Long?) = setTimeSpentValue(time)

    override fun setAttemptsCount(count: Int?) {
        attempts_so_far = count
    }

    override fun getExternalIdText(): String? = questionsText

    /**
     * Reads completion_threshold, the column behind completionThreshold and passingScore.
     */
    fun getMaxScoreValue(): Int? = completion_threshold

    fun getVersionValue(): Int? = divider_id

    fun getThumbnailUrlText(): String? = timelimitaction

    fun getScormConfig(): ILT? = _ilt as? ILT

    fun getQuestionList(): MutableList<Question> = _questions_plaintext.map { q -> q as Question }.toMutableList()

    /**
     * Reads requires_initialization, the same column as testAllowed and requiresInitialization,
     * not the one getArchivedFlag reads.
     */
    fun getArchivedValue(): Boolean? = requires_initialization

    override fun getCompletionConfig(): UnitSettings? = _options as? UnitSettings

    override val completionMethod: UnitCompletionMethod? get() {
        return try {
            UnitCompletionMethod.valueOf(_completion ?: "")
        } catch (e: Throwable) {
            null
        }
    }

    fun getDurationValue(): Int? = unit_content_id

    fun isDownloadableValue(): Boolean? = divider

    // CourseUnit, read from the stored fields as CourseUnitJson's adapter fills them from the same
    // JSON keys (status -> summary, mobile_compatible -> optional, offline_compatible -> visible).
    override val isCompleted: Boolean get() = hasBeenShuffled

    /**
     * The setter's as? cast stores null for any value that is not a SlotPairEntity, which clears
     * the link. The other linked-object setters below behave the same way with their own classes.
     */
    override var video: UnitVideo? get() = getUnitDetail()
        set(value) { _video = value as? SlotPairEntity }

    /**
     * A new list copied from _questions_plaintext on each read; replaceQuestions does not change
     * what this returns.
     */
    override val questions: ArrayList<Question>? get() = ArrayList(getQuestionList())

    override var ilt: ILT? get() = getScormConfig()
        set(value) { _ilt = value as? MultisessionRealm }

    override var options: UnitSettings? get() = getCompletionConfig()
        set(value) { _options = value as? QuizSettingsEntity }

    override val summary: String? get() = status

    override var compatibility: UnitCompatibility? get() = getVideoConfig()
        set(value) { _compatibility = value as? LabelEntity }

    override var craft: CraftInfo? get() = getPdfConfig()
        set(value) { _craft = value as? CraftInfoDb }

    override var extraParams: ExtraParams? get() = getAssignmentConfig()
        set(value) { _extra_params = value as? SingleLinkEntity }

    override var delayAvailability: UnitProgress? get() = getDocumentConfig()
        set(value) { _delay_availability = value as? BooleanLongPair }

    override var assignment: Assignment? get() = getMediaConfig()
        set(value) { _assignment = value as? LinkedAssignmentEntity }

    override val type: UnitType? get() = getUnitType()

    override val optional: Boolean? get() = mobile_compatible

    override val visible: Boolean? get() = offline_compatible

    /**
     * Reads always_requires_initialization, the column alwaysRequiresInitialization and
     * getArchivedFlag also use.
     */
    override val isOpenAccess: Boolean? get() = always_requires_initialization

    override val scorePercent: Float? get() = completion_score

    override val isFreeToView: Boolean? get() = sample

    override val testAllowed: Boolean? get() = requires_initialization

    // Not stored: as in CourseUnitJson, no JSON key or column fills these.
    @Ignore override var progress: Float? = null
    @Ignore override var sortOrder: Int? = null
    @Ignore override var externalId: String? = null
    @Ignore override var enabled: Boolean? = null
    @Ignore override var description: String? = null
    @Ignore override var required: Boolean? = null
    @Ignore override var hidden: Boolean? = null
    @Ignore override var bookmarked: Boolean? = null
    @Ignore override var duration: Int? = null
    @Ignore override var label: String? = null
    @Ignore override var attempts: Int? = null
    @Ignore override var maxScore: Int? = null
    @Ignore override var graded: Boolean? = null
    @Ignore override var order: Int? = null
    @Ignore override var published: Boolean? = null
    @Ignore override var notes: String? = null
    @Ignore override var title: String? = null
    @Ignore override var deadline: Long? = null
    @Ignore override val children: MutableList<CourseUnit> = ArrayList()
    // Write access for DownloadQueueCleaner.convertToUnit: each reads and writes the field that the
    // Realm proxy maps to the column of that name.
    var typeInternal: String? get() = _typeInternal
        set(value) { _typeInternal = value }
    var typeActual: String? get() = _typeActual
        set(value) { _typeActual = value }
    fun setHasBeenShuffled(value: Boolean) { hasBeenShuffled = value }
    var completion: String? get() = _completion
        set(value) { _completion = value }
    var offlineCompatible: Boolean? get() = offline_compatible
        set(value) { offline_compatible = value }
    fun setStatus(value: String?) { status = value }
    override var maxTimeAllowed: Int? get() = maxtimeallowed
        set(value) { maxtimeallowed = value }
    override var timeLimitAction: String? get() = timelimitaction
        set(value) { timelimitaction = value }
    /**
     * completionThreshold and passingScore read and write the same column. For example, setting
     * passingScore to 80 makes completionThreshold and getMaxScoreValue read 80.
     */
    override var completionThreshold: Int? get() = completion_threshold
        set(value) { completion_threshold = value }
    // The pass mark that the test's submit and its pass-still-reachable check read: the same column.
    override var passingScore: Int? get() = completion_threshold
        set(value) { completion_threshold = value }
    override var unitContentId: Int? get() = unit_content_id
        set(value) { unit_content_id = value }
    override var dividerId: Int? get() = divider_id
        set(value) { divider_id = value }
    fun setSample(value: Boolean?) { sample = value }
    override var completionDate: String? get() = completion_date
        set(value) { completion_date = value }
    override var completionTimestamp: Long? get() = completion_timestamp
        set(value) { completion_timestamp = value }
    override var attemptsSoFar: Int? get() = attempts_so_far
        set(value) { attempts_so_far = value }
    override var marketplaceCourse: Boolean? get() = marketplace_course
        set(value) { marketplace_course = value }
    /**
     * Returns the stored list itself, not a copy, so adding to it changes the row; on a managed
     * object Realm requires a write transaction for that.
     */
    val questionsPlaintext: RealmList<QuestionRealm> get() = _questions_plaintext
    var requiresInitialization: Boolean? get() = requires_initialization
        set(value) { requires_initialization = value }
    var alwaysRequiresInitialization: Boolean? get() = always_requires_initialization
        set(value) { always_requires_initialization = value }
    // The unit as a unit update changes it (entity.UnitEntity, UnitUpdateTask).
    override fun getUnitId(): Int? = id
    /**
     * Returns the same object as extraParams, typed as model.UnitContent without a cast.
     */
    override fun getContent(): model.UnitContent? = _extra_params
    /**
     * Writes the Long into completion_timestamp; the text column completion_date is changed only
     * by setCompletedOn and completionDate.
     */
    override fun setCompletionDate(timestamp: Long?) {
        completion_timestamp = timestamp
    }
    /**
     * Uses the same parse as completionStatus, so an unknown stored name gives null.
     */
    override fun getStatusValue(): UnitCompletionStatus? = completionStatus
    override fun getScore(): Float? = completion_score
}
