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
}
