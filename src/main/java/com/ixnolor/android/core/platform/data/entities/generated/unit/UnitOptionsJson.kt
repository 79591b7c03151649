/*
 * Holds unit options decoded from JSON and exposes them through UnitSettings. Every stored option
 * is a nullable var starting at null, so any option the JSON omits reads as null. The read-only
 * members and two functions store nothing; each returns one stored option under another name, such
 * as autoSubmit returning isRequired, and requiresAllAnswers derives a Boolean from maxAttempts.
 * Captions arrive under the "captions" key and reach UnitSettings only as CaptionsSettings.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen
import unit.CaptionsSettings
import unit.UnitSettings
/**
 * The unit options.
 */
@JsonClass(generateAdapter = true)
public class UnitOptionsJson : UnitSettings {

    override var repeatableWhen: RepeatableWhen? = null

    override var allowsRetake: Boolean? = null

    override var showsTimer: Boolean? = null

    override var timeLimit: Int? = null

    override var isRequired: Boolean? = null

    override var isVisible: Boolean? = null

    override var isEnabled: Boolean? = null

    override var showCorrectAnswersWhen: ShowCorrectAnswersWhen? = null

    override var sourceUrl: String? = null

    override var pageCount: Int? = null

    override var allowsSkip: Boolean? = null

    override var hasAudio: Boolean? = null

    override var hasVideo: Boolean? = null

    override var allowsNavigation: Boolean? = null

    override var allowsFullscreen: Boolean? = null

    override var maxScore: Int? = null

    override var minScore: Int? = null

    override var retryDelay: Int? = null

    override var maxRetries: Int? = null

    override var sortOrder: Int? = null

    override var isTimed: Boolean? = null

    override var allowsPause: Boolean? = null

    override var isShuffled: Boolean? = null

    override var isLooping: Boolean? = null

    override var isPreview: Boolean? = null

    override var themeName: String? = null

    override var embedUrl: String? = null

    override var maxAttempts: Int? = null

    override var allowsReview: Boolean? = null

    override var showsProgress: Boolean? = null

    override var titleText: String? = null

    override var descriptionText: String? = null

    override var instructionsText: String? = null

    override var footerText: String? = null

    override var hintText: String? = null

    override var successMessage: String? = null

    override var failureMessage: String? = null

    override var linkUrl: String? = null

    override var isLocked: Boolean? = null

    // The test flow's names for the options above (same order as the UnitOptionsDb columns).
    override val autoSubmit: Boolean? get() = isRequired
    /**
     * Null when maxAttempts is null; 0 gives false, and any other value, such as 3, gives true.
     */
    override val requiresAllAnswers: Boolean? get() = maxAttempts?.let { it != 0 }
    override val showAnswers: Boolean? get() = isShuffled
    /**
     * Written as functions rather than properties, but like the getters each only reads a stored
     * option, here showsProgress.
     */
    override fun requiresPassword(): Boolean? = showsProgress
    override fun hasAttemptLimit(): Boolean? = allowsReview
    /**
     * Reads titleText, so any change to titleText also changes the password reported here.
     */
    override val password: String? get() = titleText
    override val showAnalysis: Boolean? get() = allowsSkip
    override val showCorrectAnswers: Boolean? get() = isEnabled
    override val showResults: Boolean? get() = isVisible
    override val completionMessage: String? get() = themeName
    override val notPassedMessage: String? get() = embedUrl
    override val isShowScore: Boolean? get() = hasAudio
    override val attemptLimit: Int? get() = maxScore

    /**
     * The safe cast yields null both when _captions is null and when the CaptionsJson instance
     * does not implement CaptionsSettings; it never throws.
     */
    override val captionSettings: CaptionsSettings?
        get() = _captions as? CaptionsSettings

    /**
     * The captions.
     */
    @Json(name = "captions")
    public var _captions: CaptionsJson? = null
}
