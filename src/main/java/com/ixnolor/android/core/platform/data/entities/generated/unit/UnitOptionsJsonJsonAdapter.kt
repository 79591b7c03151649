/*
 * Converts UnitOptionsJson to and from a JSON object of 40 snake_case keys, most of which fill a
 * property with a different name: "repeatable" fills allowsRetake and "url" fills sourceUrl, for
 * example. fromJson reads every value into a local with a presence flag, then builds one
 * UnitOptionsJson and overwrites only the properties whose keys appeared. toJson writes the same
 * 40 keys in the same order, each paired with the same property that fromJson fills. Six adapters,
 * one per value type, do all value conversion and are shared across keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen

/**
 * Reads and writes UnitOptionsJson key by key. Each key is the server's snake_case name (the
 * UnitOptionsDb column in the same position); "captions" fills _captions.
 */
class UnitOptionsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitOptionsJson>() {
    /**
     * A name's position in this list is its case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "repeatable_when", "repeatable", "autoplay", "accumulated_points", "allow_one_answer",
            "show_given_answers", "show_correct_answers", "show_correct_answers_when", "url", "show_answers",
            "show_indicator", "show_score", "shuffle_questions", "shuffle_answers", "attempts_limit",
            "attempts_limit_times", "delay_attempt_1_2", "delay_attempt_2_3", "delay_attempt_3_4", "delay_attempt_4_5", "show_statistics",
            "hide_correctly_answered_questions", "check_answers", "go_back_forth", "abandon_immediately", "message_if_passed", "message_if_notpassed",
            "mandatory_answers", "test_evidence", "test_password", "test_password_salt", "source_type",
            "embeded_file", "file_id", "scorm_zip", "video_url",
            "launch_point", "sync_timer", "show_speed", "captions"
    )

    /**
     * Used only for "repeatable_when"; the last argument names the property for Moshi's lookup
     * error messages.
     */
    private val nullableRepeatableWhenAdapter: JsonAdapter<RepeatableWhen?> =
            moshi.adapter(RepeatableWhen::class.java, emptySet(), "repeatableWhen")

    /**
     * Shared by all 18 Boolean keys; "allowsRetake" only names the first property that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowsRetake")

    /**
     * Shared by the 8 Int keys: accumulated_points, show_answers, attempts_limit_times, the four
     * delay_attempt keys, and mandatory_answers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "timeLimit")

    /**
     * Used only for "show_correct_answers_when".
     */
    private val nullableShowCorrectAnswersWhenAdapter: JsonAdapter<ShowCorrectAnswersWhen?> =
            moshi.adapter(ShowCorrectAnswersWhen::class.java, emptySet(), "showCorrectAnswersWhen")

    /**
     * Shared by the 11 String keys: url, the two message_if keys, and test_password_salt through
     * sync_timer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sourceUrl")

    /**
     * Used only for "captions", whose nested object goes to whatever adapter Moshi returns for
     * CaptionsJson.
     */
    private val nullableCaptionsJsonAdapter: JsonAdapter<CaptionsJson?> =
            moshi.adapter(CaptionsJson::class.java, emptySet(), "_captions")

    /**
     * 37 is the length of "GeneratedJsonAdapter(UnitOptionsJson)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UnitOptionsJson").append(')')
    }

    /**
     * Worked example: {"url": "x", "repeatable": null, "extra": 1} sets sourceUrl to "x" and
     * allowsRetake to null, skips "extra", and leaves every other property at the UnitOptionsJson
     * default.
     */
    override fun fromJson(reader: JsonReader): UnitOptionsJson {
        // Each flag records that its key appeared, so an absent key keeps the default of
        // UnitOptionsJson while an explicit null is stored.
        var repeatableWhen: RepeatableWhen? = null
        var repeatableWhenSet = false
        var allowsRetake: Boolean? = null
        var allowsRetakeSet = false
        var showsTimer: Boolean? = null
        var showsTimerSet = false
        var timeLimit: Int? = null
        var timeLimitSet = false
        var isRequired: Boolean? = null
        var isRequiredSet = false
        var isVisible: Boolean? = null
        var isVisibleSet = false
        var isEnabled: Boolean? = null
        var isEnabledSet = false
        var showCorrectAnswersWhen: ShowCorrectAnswersWhen? = null
        var showCorrectAnswersWhenSet = false
        var sourceUrl: String? = null
        var sourceUrlSet = false
        var pageCount: Int? = null
        var pageCountSet = false
        var allowsSkip: Boolean? = null
        var allowsSkipSet = false
        var hasAudio: Boolean? = null
        var hasAudioSet = false
        var hasVideo: Boolean? = null
        var hasVideoSet = false
        var allowsNavigation: Boolean? = null
        var allowsNavigationSet = false
        var allowsFullscreen: Boolean? = null
        var allowsFullscreenSet = false
        var maxScore: Int? = null
        var maxScoreSet = false
        var minScore: Int? = null
        var minScoreSet = false
        var retryDelay: Int? = null
        var retryDelaySet = false
        var maxRetries: Int? = null
        var maxRetriesSet = false
        var sortOrder: Int? = null
        var sortOrderSet = false
        var isTimed: Boolean? = null
        var isTimedSet = false
        var allowsPause: Boolean? = null
        var allowsPauseSet = false
        var isShuffled: Boolean? = null
        var isShuffledSet = false
        var isLooping: Boolean? = null
        var isLoopingSet = false
        var isPreview: Boolean? = null
        var isPreviewSet = false
        var themeName: String? = null
        var themeNameSet = false
        var embedUrl: String? = null
        var embedUrlSet = false
        var maxAttempts: Int? = null
        var maxAttemptsSet = false
        var allowsReview: Boolean? = null
        var allowsReviewSet = false
        var showsProgress: Boolean? = null
        var showsProgressSet = false
        var titleText: String? = null
        var titleTextSet = false
        var descriptionText: String? = null
        var descriptionTextSet = false
        var instructionsText: String? = null
        var instructionsTextSet = false
        var footerText: String? = null
        var footerTextSet = false
        var hintText: String? = null
        var hintTextSet = false
        var successMessage: String? = null
        var successMessageSet = false
        var failureMessage: String? = null
        var failureMessageSet = false
        var linkUrl: String? = null
        var linkUrlSet = false
        var isLocked: Boolean? = null
        var isLockedSet = false
        var _captions: CaptionsJson? = null
        var _captionsSet = false
        // beginObject throws if the current value is not a JSON object, so an array here fails
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its case again, so the last value wins and the flag stays true.
            when (reader.selectName(options)) {
                // "repeatable_when" fills repeatableWhen through the RepeatableWhen enum adapter.
                0 -> {
                    repeatableWhen = nullableRepeatableWhenAdapter.fromJson(reader)
                    repeatableWhenSet = true
                }
                // "repeatable" fills allowsRetake as a Boolean.
                1 -> {
                    allowsRetake = nullableBooleanAdapter.fromJson(reader)
                    allowsRetakeSet = true
                }
                // "autoplay" fills showsTimer as a Boolean.
                2 -> {
                    showsTimer = nullableBooleanAdapter.fromJson(reader)
                    showsTimerSet = true
                }
                // "accumulated_points" fills timeLimit as an Int; {"accumulated_points": 5} gives
                // timeLimit 5.
                3 -> {
                    timeLimit = nullableIntAdapter.fromJson(reader)
                    timeLimitSet = true
                }
                // "allow_one_answer" fills isRequired.
                4 -> {
                    isRequired = nullableBooleanAdapter.fromJson(reader)
                    isRequiredSet = true
                }
                // "show_given_answers" fills isVisible.
                5 -> {
                    isVisible = nullableBooleanAdapter.fromJson(reader)
                    isVisibleSet = true
                }
                // "show_correct_answers" fills isEnabled as a Boolean; the key with the "_when"
                // suffix at index 7 is a separate enum value.
                6 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    isEnabledSet = true
                }
                // "show_correct_answers_when" fills showCorrectAnswersWhen through its enum
                // adapter.
                7 -> {
                    showCorrectAnswersWhen = nullableShowCorrectAnswersWhenAdapter.fromJson(reader)
                    showCorrectAnswersWhenSet = true
                }
                // "url" fills sourceUrl as a String.
                8 -> {
                    sourceUrl = nullableStringAdapter.fromJson(reader)
                    sourceUrlSet = true
                }
                // "show_answers" fills pageCount and is read as an Int, not a Boolean.
                9 -> {
                    pageCount = nullableIntAdapter.fromJson(reader)
                    pageCountSet = true
                }
                // "show_indicator" fills allowsSkip.
                10 -> {
                    allowsSkip = nullableBooleanAdapter.fromJson(reader)
                    allowsSkipSet = true
                }
                // "show_score" fills hasAudio.
                11 -> {
                    hasAudio = nullableBooleanAdapter.fromJson(reader)
                    hasAudioSet = true
                }
                // "shuffle_questions" fills hasVideo.
                12 -> {
                    hasVideo = nullableBooleanAdapter.fromJson(reader)
                    hasVideoSet = true
                }
                // "shuffle_answers" fills allowsNavigation.
                13 -> {
                    allowsNavigation = nullableBooleanAdapter.fromJson(reader)
                    allowsNavigationSet = true
                }
                // "attempts_limit" is read as a Boolean into allowsFullscreen; the Int under
                // "attempts_limit_times" is a separate value.
                14 -> {
                    allowsFullscreen = nullableBooleanAdapter.fromJson(reader)
                    allowsFullscreenSet = true
                }
                // "attempts_limit_times" fills maxScore as an Int.
                15 -> {
                    maxScore = nullableIntAdapter.fromJson(reader)
                    maxScoreSet = true
                }
                // The four delay_attempt keys fill minScore, retryDelay, maxRetries and sortOrder
                // in that order; this one is "delay_attempt_1_2".
                16 -> {
                    minScore = nullableIntAdapter.fromJson(reader)
                    minScoreSet = true
                }
                // "delay_attempt_2_3" fills retryDelay.
                17 -> {
                    retryDelay = nullableIntAdapter.fromJson(reader)
                    retryDelaySet = true
                }
                // "delay_attempt_3_4" fills maxRetries.
                18 -> {
                    maxRetries = nullableIntAdapter.fromJson(reader)
                    maxRetriesSet = true
                }
                // "delay_attempt_4_5" fills sortOrder.
                19 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    sortOrderSet = true
                }
                // "show_statistics" fills isTimed.
                20 -> {
                    isTimed = nullableBooleanAdapter.fromJson(reader)
                    isTimedSet = true
                }
                // "hide_correctly_answered_questions" fills allowsPause.
                21 -> {
                    allowsPause = nullableBooleanAdapter.fromJson(reader)
                    allowsPauseSet = true
                }
                // "check_answers" fills isShuffled.
                22 -> {
                    isShuffled = nullableBooleanAdapter.fromJson(reader)
                    isShuffledSet = true
                }
                // "go_back_forth" fills isLooping.
                23 -> {
                    isLooping = nullableBooleanAdapter.fromJson(reader)
                    isLoopingSet = true
                }
                // "abandon_immediately" fills isPreview.
                24 -> {
                    isPreview = nullableBooleanAdapter.fromJson(reader)
                    isPreviewSet = true
                }
                // "message_if_passed" fills themeName as a String.
                25 -> {
                    themeName = nullableStringAdapter.fromJson(reader)
                    themeNameSet = true
                }
                // "message_if_notpassed" fills embedUrl as a String.
                26 -> {
                    embedUrl = nullableStringAdapter.fromJson(reader)
                    embedUrlSet = true
                }
                // "mandatory_answers" fills maxAttempts and is read as an Int.
                27 -> {
                    maxAttempts = nullableIntAdapter.fromJson(reader)
                    maxAttemptsSet = true
                }
                // "test_evidence" fills allowsReview.
                28 -> {
                    allowsReview = nullableBooleanAdapter.fromJson(reader)
                    allowsReviewSet = true
                }
                // "test_password" is read as a Boolean into showsProgress, unlike the next key,
                // "test_password_salt", which is a String.
                29 -> {
                    showsProgress = nullableBooleanAdapter.fromJson(reader)
                    showsProgressSet = true
                }
                // "test_password_salt" fills titleText.
                30 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    titleTextSet = true
                }
                // "source_type" fills descriptionText as a String.
                31 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                    descriptionTextSet = true
                }
                // "embeded_file" fills instructionsText.
                32 -> {
                    instructionsText = nullableStringAdapter.fromJson(reader)
                    instructionsTextSet = true
                }
                // "file_id" is read as a String, not an Int, into footerText.
                33 -> {
                    footerText = nullableStringAdapter.fromJson(reader)
                    footerTextSet = true
                }
                // "scorm_zip" fills hintText.
                34 -> {
                    hintText = nullableStringAdapter.fromJson(reader)
                    hintTextSet = true
                }
                // "video_url" fills successMessage.
                35 -> {
                    successMessage = nullableStringAdapter.fromJson(reader)
                    successMessageSet = true
                }
                // "launch_point" fills failureMessage.
                36 -> {
                    failureMessage = nullableStringAdapter.fromJson(reader)
                    failureMessageSet = true
                }
                // "sync_timer" is read as a String into linkUrl.
                37 -> {
                    linkUrl = nullableStringAdapter.fromJson(reader)
                    linkUrlSet = true
                }
                // "show_speed" fills isLocked as a Boolean.
                38 -> {
                    isLocked = nullableBooleanAdapter.fromJson(reader)
                    isLockedSet = true
                }
                // "captions" is a nested object, decoded as a whole by the CaptionsJson adapter.
                39 -> {
                    _captions = nullableCaptionsJsonAdapter.fromJson(reader)
                    _captionsSet = true
                }
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name unread;
                    // skipValue then discards the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Every key has been consumed by now, so endObject closes this object and returns the
        // reader to the enclosing value.
        reader.endObject()
        // The result is built only after the whole object has been read, so an exception from any
        // value leaves no half-filled UnitOptionsJson behind.
        val result = UnitOptionsJson()
        // For {"repeatable": false}, only allowsRetake is assigned (false) among these copies, and
        // the other 39 properties keep whatever UnitOptionsJson() set.
        if (repeatableWhenSet) result.repeatableWhen = repeatableWhen
        if (allowsRetakeSet) result.allowsRetake = allowsRetake
        if (showsTimerSet) result.showsTimer = showsTimer
        if (timeLimitSet) result.timeLimit = timeLimit
        if (isRequiredSet) result.isRequired = isRequired
        if (isVisibleSet) result.isVisible = isVisible
        if (isEnabledSet) result.isEnabled = isEnabled
        if (showCorrectAnswersWhenSet) result.showCorrectAnswersWhen = showCorrectAnswersWhen
        if (sourceUrlSet) result.sourceUrl = sourceUrl
        if (pageCountSet) result.pageCount = pageCount
        if (allowsSkipSet) result.allowsSkip = allowsSkip
        if (hasAudioSet) result.hasAudio = hasAudio
        if (hasVideoSet) result.hasVideo = hasVideo
        if (allowsNavigationSet) result.allowsNavigation = allowsNavigation
        if (allowsFullscreenSet) result.allowsFullscreen = allowsFullscreen
        if (maxScoreSet) result.maxScore = maxScore
        if (minScoreSet) result.minScore = minScore
        if (retryDelaySet) result.retryDelay = retryDelay
        if (maxRetriesSet) result.maxRetries = maxRetries
        if (sortOrderSet) result.sortOrder = sortOrder
        if (isTimedSet) result.isTimed = isTimed
        if (allowsPauseSet) result.allowsPause = allowsPause
        if (isShuffledSet) result.isShuffled = isShuffled
        if (isLoopingSet) result.isLooping = isLooping
        if (isPreviewSet) result.isPreview = isPreview
        if (themeNameSet) result.themeName = themeName
        if (embedUrlSet) result.embedUrl = embedUrl
        if (maxAttemptsSet) result.maxAttempts = maxAttempts
        if (allowsReviewSet) result.allowsReview = allowsReview
        if (showsProgressSet) result.showsProgress = showsProgress
        if (titleTextSet) result.titleText = titleText
        if (descriptionTextSet) result.descriptionText = descriptionText
        if (instructionsTextSet) result.instructionsText = instructionsText
        if (footerTextSet) result.footerText = footerText
        if (hintTextSet) result.hintText = hintText
        if (successMessageSet) result.successMessage = successMessage
        if (failureMessageSet) result.failureMessage = failureMessage
        if (linkUrlSet) result.linkUrl = linkUrl
        if (isLockedSet) result.isLocked = isLocked
        if (_captionsSet) result._captions = _captions
        return result
    }

    /**
     * Writes all 40 keys in options order, using the same key-to-property pairs as fromJson, so
     * every non-null property survives a write followed by a read.
     */
    override fun toJson(writer: JsonWriter, value_: UnitOptionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their adapters. With serializeNulls off, Moshi's
        // JsonWriter drops the pending key, so reading the output back leaves those properties at
        // their defaults instead of null.
        writer.beginObject()
        writer.name("repeatable_when")
        nullableRepeatableWhenAdapter.toJson(writer, value_.repeatableWhen)
        writer.name("repeatable")
        nullableBooleanAdapter.toJson(writer, value_.allowsRetake)
        writer.name("autoplay")
        nullableBooleanAdapter.toJson(writer, value_.showsTimer)
        writer.name("accumulated_points")
        // timeLimit is written under "accumulated_points", mirroring case 3.
        nullableIntAdapter.toJson(writer, value_.timeLimit)
        writer.name("allow_one_answer")
        nullableBooleanAdapter.toJson(writer, value_.isRequired)
        writer.name("show_given_answers")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("show_correct_answers")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("show_correct_answers_when")
        nullableShowCorrectAnswersWhenAdapter.toJson(writer, value_.showCorrectAnswersWhen)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("show_answers")
        // pageCount is written as an Int under "show_answers".
        nullableIntAdapter.toJson(writer, value_.pageCount)
        writer.name("show_indicator")
        nullableBooleanAdapter.toJson(writer, value_.allowsSkip)
        writer.name("show_score")
        nullableBooleanAdapter.toJson(writer, value_.hasAudio)
        writer.name("shuffle_questions")
        nullableBooleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("shuffle_answers")
        nullableBooleanAdapter.toJson(writer, value_.allowsNavigation)
        writer.name("attempts_limit")
        // allowsFullscreen is written as a Boolean under "attempts_limit", and maxScore follows
        // under "attempts_limit_times".
        nullableBooleanAdapter.toJson(writer, value_.allowsFullscreen)
        writer.name("attempts_limit_times")
        nullableIntAdapter.toJson(writer, value_.maxScore)
        writer.name("delay_attempt_1_2")
        // minScore through sortOrder are written under the four delay_attempt keys in the order
        // 1_2, 2_3, 3_4, 4_5.
        nullableIntAdapter.toJson(writer, value_.minScore)
        writer.name("delay_attempt_2_3")
        nullableIntAdapter.toJson(writer, value_.retryDelay)
        writer.name("delay_attempt_3_4")
        nullableIntAdapter.toJson(writer, value_.maxRetries)
        writer.name("delay_attempt_4_5")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("show_statistics")
        nullableBooleanAdapter.toJson(writer, value_.isTimed)
        writer.name("hide_correctly_answered_questions")
        nullableBooleanAdapter.toJson(writer, value_.allowsPause)
        writer.name("check_answers")
        nullableBooleanAdapter.toJson(writer, value_.isShuffled)
        writer.name("go_back_forth")
        nullableBooleanAdapter.toJson(writer, value_.isLooping)
        writer.name("abandon_immediately")
        nullableBooleanAdapter.toJson(writer, value_.isPreview)
        writer.name("message_if_passed")
        nullableStringAdapter.toJson(writer, value_.themeName)
        writer.name("message_if_notpassed")
        nullableStringAdapter.toJson(writer, value_.embedUrl)
        writer.name("mandatory_answers")
        nullableIntAdapter.toJson(writer, value_.maxAttempts)
        writer.name("test_evidence")
        nullableBooleanAdapter.toJson(writer, value_.allowsReview)
        writer.name("test_password")
        // showsProgress is written as a Boolean under "test_password".
        nullableBooleanAdapter.toJson(writer, value_.showsProgress)
        writer.name("test_password_salt")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("source_type")
        nullableStringAdapter.toJson(writer, value_.descriptionText)
        writer.name("embeded_file")
        nullableStringAdapter.toJson(writer, value_.instructionsText)
        writer.name("file_id")
        nullableStringAdapter.toJson(writer, value_.footerText)
        writer.name("scorm_zip")
        nullableStringAdapter.toJson(writer, value_.hintText)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.successMessage)
        writer.name("launch_point")
        nullableStringAdapter.toJson(writer, value_.failureMessage)
        writer.name("sync_timer")
        nullableStringAdapter.toJson(writer, value_.linkUrl)
        writer.name("show_speed")
        nullableBooleanAdapter.toJson(writer, value_.isLocked)
        writer.name("captions")
        // _captions is written last, as a nested object from the CaptionsJson adapter.
        nullableCaptionsJsonAdapter.toJson(writer, value_._captions)
        writer.endObject()
    }
}
