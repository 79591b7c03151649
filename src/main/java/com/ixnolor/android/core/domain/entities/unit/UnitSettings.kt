package com.ixnolor.android.core.domain.entities.unit

/**
 * The options of a unit: retakes, time limit, messages and display settings.
 */
interface UnitSettings {
    val repeatableWhen: RepeatableWhen?
    val allowsRetake: Boolean?
    val showsTimer: Boolean?
    val timeLimit: Int?
    val isRequired: Boolean?
    val isVisible: Boolean?
    val isEnabled: Boolean?
    val showCorrectAnswersWhen: ShowCorrectAnswersWhen?
    val sourceUrl: String?
    val pageCount: Int?
    val allowsSkip: Boolean?
    val hasAudio: Boolean?
    val hasVideo: Boolean?
    val allowsNavigation: Boolean?
    val allowsFullscreen: Boolean?
    val maxScore: Int?
    val minScore: Int?
    val retryDelay: Int?
    val maxRetries: Int?
    val sortOrder: Int?
    val isTimed: Boolean?
    val allowsPause: Boolean?
    val isShuffled: Boolean?
    val isLooping: Boolean?
    val isPreview: Boolean?
    val themeName: String?
    val embedUrl: String?
    val maxAttempts: Int?
    val allowsReview: Boolean?
    val showsProgress: Boolean?
    val titleText: String?
    val descriptionText: String?
    val instructionsText: String?
    val footerText: String?
    val hintText: String?
    val successMessage: String?
    val failureMessage: String?
    val linkUrl: String?
    val isLocked: Boolean?
    val captionSettings: Captions?
    // Read by the test flow; each names the stored option it reads (UnitOptionsDb column).
    val autoSubmit: Boolean? // allow_one_answer
    val requiresAllAnswers: Boolean? // mandatory_answers (stored as a number; non-zero = required)
    val showAnswers: Boolean? // check_answers
    fun requiresPassword(): Boolean? // test_password
    fun hasAttemptLimit(): Boolean? // test_evidence (TestStartActions sends the evidence id)
    val password: String? // test_password_salt
    val showAnalysis: Boolean? // show_indicator (the correct/incorrect indicator of the report)
    val showCorrectAnswers: Boolean? // show_correct_answers
    val showResults: Boolean? // show_given_answers
    val completionMessage: String? // message_if_passed
    val notPassedMessage: String? // message_if_notpassed
    val isShowScore: Boolean? // show_score
    val attemptLimit: Int? // attempts_limit_times
    // Read by UnitUtils; each reads the option of the JSON key named (UnitOptionsJson's order).
    val provider: String? get() = descriptionText // source_type
    val restrictRetake: Boolean? get() = allowsFullscreen // attempts_limit
    val shufflesQuestions: Boolean? get() = hasVideo // shuffle_questions (isShuffled reads check_answers)
    val isShuffleOne: Boolean? get() = allowsNavigation // shuffle_answers
    val trackingMode: String? get() = linkUrl // sync_timer
    val requiredScore: Int? get() = timeLimit // accumulated_points (the points a free-text answer must reach)
    // Read by app.unit.UnitState for a test: retakes switched off (repeatable), and a test that is
    // never repeatable once finished (repeatable_when never).
    val retakeDisabled: Boolean? get() = allowsRetake?.not()
    val lockedAfterCompletion: Boolean? get() = repeatableWhen?.let { it == RepeatableWhen.never }
    // Read by the test's submit step (WeakActionTask kind 23) under these names: allow_one_answer,
    // check_answers (feedback after each question), and mandatory_answers as its number.
    val submitOnAnswer: Boolean? get() = autoSubmit
    val showFeedback: Boolean? get() = showAnswers
    val requiredMode: Int? get() = requiresAllAnswers?.let { if (it) 1 else 0 }
    // allowsRetake under the name UnitUtils uses.
    fun isRetakeAllowed(): Boolean? = allowsRetake
    // The unit's file id (file_id), which UnitContentDownloader.createUnitStatus stores.
    val value: String? get() = footerText // file_id
    // Whether the test is taken outside the app (app.instabug.core.CompositeCallback's initiate-test
    // result then reports the unknown error): no stored option carries it, so it is null and no test is external.
    fun isExternal(): Boolean? = null
}
