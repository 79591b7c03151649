package com.ixnolor.android.core.domain.entities.unit

/**
 * A unit of a course.
 */
interface CourseUnit {
    val isCompleted: Boolean
    val video: UnitVideo?
    val questions: ArrayList<Question>?
    val ilt: ILT?
    val serverType: UnitServerType?
    val options: UnitSettings?
    val summary: String?
    val compatibility: UnitCompatibility?
    val craft: CraftInfo?
    val extraParams: ExtraParams?
    val delayAvailability: UnitProgress?
    val assignment: Assignment?
    val progress: Float?
    val sortOrder: Int?
    val externalId: String?
    val enabled: Boolean?
    val description: String?
    val required: Boolean?
    val hidden: Boolean?
    val id: Int
    val name: String?
    val type: UnitType?
    val bookmarked: Boolean?
    val completionMethod: UnitCompletionMethod?
    val optional: Boolean?
    val visible: Boolean?
    val duration: Int?
    val label: String?
    val attempts: Int?
    val maxScore: Int?
    val passingScore: Int?
    val graded: Boolean?
    val order: Int?
    val published: Boolean?
    val notes: String?
    val completionStatus: UnitCompletionStatus?
    val title: String?
    val deadline: Long?
    val children: MutableList<CourseUnit>
    val isOpenAccess: Boolean? // always_requires_initialization: the test is always initiated first
    val scorePercent: Float? // completion_score
    val isFreeToView: Boolean? // sample
    val testAllowed: Boolean? // requires_initialization: the test is initiated before it starts
    val attemptLimit: Int? get() = options?.attemptLimit
    // The unit JSON's other keys (CourseUnitJson's adapter reads them), as stored in the Realm
    // columns of the same name.
    val sequental: Boolean? // sequental
    val maxTimeAllowed: Int? // maxtimeallowed
    val timeLimitAction: String? // timelimitaction
    val completionThreshold: Int? // completion_threshold
    val unitContentId: Int? // unit_content_id
    /** The content version a download is stored with: the unit's content id, which changes with its content. */
    val version: Int? get() = unitContentId
    val temporary: Int? // temporary
    val divider: Boolean? // divider
    val dividerId: Int? // divider_id
    val dataInternal: String? // data
    val completionDate: String? // completion_date
    val completionTimestamp: Long? // completion_timestamp
    val attemptsSoFar: Int? // attempts_so_far
    val questionsText: String? // questions
    val marketplaceCourse: Boolean? // marketplace_course
    val file: String? // file
    fun markCompleted()
    fun setCompletionStatus(status: UnitCompletionStatus?)
    // The server's answer to a unit update written onto the unit (UnitUpdateHandler): score =
    // completion_score, completed on = completion_date, total time = completion_timestamp (UnitDb's
    // time spent), attempts = attempts_so_far.
    fun setScore(score: Float?)
    fun setCompletedOn(date: String?)
    fun setTotalTime(time: Long?)
    fun setAttemptsCount(count: Int?)
    // A unit counts as attempted once the server reports an attempt made (attempts_so_far > 0);
    // null while the count is unknown.
    val alreadyAttempted: Boolean?
        get() = attemptsSoFar?.let { it > 0 }
    // UnitUtils reads these under UnitDb's accessor names.
    fun getAuthorName(): String? = dataInternal // data: the unit's content
    fun getUrlText(): String? = file
    fun getExternalIdText(): String? = questionsText // questions: what TestRepository.decryptUnitQuestion reads as externalId
    fun getDocumentConfig(): UnitProgress? = delayAvailability
    fun getSequenceText(): Int? = attemptsSoFar // the attempt count getAttemptLimits subtracts
    // Read by app.unit.UnitState for a test: a finished test whose tries are limited and used up
    // (the "no tries left" rule of UnitUtils.isAttemptAllowed), and a test finished as completed.
    val attemptsExhausted: Boolean?
        get() {
            val status = completionStatus
            if (status == UnitCompletionStatus.not_attempted || status == UnitCompletionStatus.pending
                || status == UnitCompletionStatus.incomplete) return false
            val limited = options?.restrictRetake == true || options?.allowsRetake != true
            val triesLeft = (options?.maxAttempts ?: 0) - (getSequenceText() ?: 0)
            return limited && triesLeft <= 0
        }
    val passed: Boolean?
        get() = completionStatus?.let { it == UnitCompletionStatus.completed }
    // The options and the hidden flag under the names the Java callers use (UnitState, WeakActionTask).
    fun getSettings(): UnitSettings? = options
    // The options under the name UnitUtils and UnitDownloadSubscriber use.
    fun getCompletionConfig(): UnitSettings? = options
    fun isHidden(): Boolean? = hidden
}
