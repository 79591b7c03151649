/*
 * Keeps several unrelated behaviours in one class, picked by the constructor used and by kind, and
 * reuses four untyped fields in a different way for each. As an RxJava Function, apply does one of
 * two things: it builds a question's answer-analysis HTML as a Single mapped through
 * AnalysisReportBuilder, or it turns an access status into a UnitAccessResult, navigating to the
 * unit when access is allowed. The other members serve other instances: one built around an
 * ImageView (loading image and tint attributes and reapplying tint), one holding a bitmap or byte
 * source, and one holding a coroutine scope whose counter is pushed to a PublishSubject. Callers
 * must use only the members that match their constructor, because each member casts the shared
 * fields to the types that constructor stored.
 */
package app.ui.support

import app.media.AnalysisReportBuilder
import app.media.AnswersAnalysisHtml
import app.media.QuestionOrChildQuestionData
import app.media.QuestionTypeSwitchMap
import app.media.QuestionValidationResult

import android.content.Context
import android.content.IntentFilter
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import args.CourseUnitArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as Task
import kotlinx.coroutines.delay

import catalog.CourseModel
import catalog.KeyComparator

import com.squareup.picasso.Picasso.LoadedFrom
import com.ixnolor.android.core.application.ui.NavigationScreens.Ids
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitType

import androidx.core.widget.ImageViewCompat


import app.util2.CoreUtils
import app.collections.CommonUtils

import course.AccessAllowed
import course.AccessStatus
import course.Answer
import course.ChildQuestion
import course.CourseUnit
import course.Question

import unit.support.UnitUtils

import failures.UnexpectedCaseException

import io.reactivex.rxjava3.functions.Function as Mapper

import holders.StateHolder

import app.rxdriver.stripHtml

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import app.navigation.ScreenRequest

import parsing.QuestionTextParser


import kotlin.jvm.internal.Ref

import androidx.appcompat.R

import app.support.AppUtils

import io.reactivex.rxjava3.core.Single

import okio.Source as ByteSource

import androidx.appcompat.widget.TintTypedArray

import io.reactivex.rxjava3.subjects.PublishSubject as EventSubject

import unitlist.UnitAccessResult
import unitlist.UnitListViewModel

import units.UnitModel

import androidx.core.view.ViewCompat

import widget.GamificationRealmProxy
import widget.TintApplier

/**
 * Takes Any and returns Any, so one instance can be passed to map on an Rx stream; the real input
 * and output types depend on kind.
 */
class ImageHelper : Mapper<Any, Any> {

    companion object {

        @JvmField
        var instance: ImageHelper? = null

        /**
         * Suspends for one second, then raises the counter and emits it on the subject held in
         * lock. It needs an instance built by the no-argument constructor, e.g. a counter of 2
         * becomes 3 and 3 is emitted.
         */
        @JvmStatic
        @JvmName("incrementAndEmit")
        suspend fun work(imageHelper: ImageHelper) {
            delay(1000L)
            // Pre-increment, so subscribers receive the updated count, not the previous one.
            val count = ++imageHelper.connectivityType
            (imageHelper.lock as EventSubject<Int>).onNext(count)
        }
    }

    // Selects which behaviour apply() performs for this instance
    @JvmField
    var kind: Int = 0

    /**
     * Set once by each constructor to the owner apply casts (AnswersAnalysisHtml or
     * UnitListViewModel), the coroutine scope, the ImageView, the map, or the LoadedFrom.
     */
    @JvmField
    val target: Any?

    @JvmField
    var lock: Any? = null

    /**
     * Reused slot: the CourseUnit or CourseModel for apply, the bitmap for kind 2, the second list
     * for kind 1, the fallback tint holder for applySupportImageTint, and the Job that reset
     * cancels.
     */
    @JvmField
    var connectivityListenerReferences: Any? = null

    /**
     * Integer slot whose meaning depends on kind: the zero-based question index in the analysis
     * path, the list position returned in the access path, the orientation for kind 2, and the
     * counter for kind 4.
     */
    @JvmField
    var connectivityType: Int = 0

    /**
     * Stores every slot exactly as given. For kind 3, lock must be the Question and
     * connectivityListenerReferences the CourseUnit. For other kinds it must be a UnitModel and a
     * CourseModel, or the casts in apply throw ClassCastException.
     */
    constructor(
        target: Any?,
        connectivityListenerReferences: Any?,
        lock: Any?,
        connectivityType: Int,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.connectivityListenerReferences = connectivityListenerReferences
        this.lock = lock
        this.connectivityType = connectivityType
    }

    constructor(map: Map<*, *>, list: ArrayList<*>, list2: ArrayList<*>) {
        // Kind 1 keeps a map and two lists in target, connectivityListenerReferences and lock,
        // with the counter at zero.
        kind = 1
        target = map
        connectivityListenerReferences = list
        lock = list2
        connectivityType = 0
    }

    constructor() {
        // Kind 4 owns a scope on the default dispatcher and a fresh PublishSubject of Int in lock,
        // which work, currentConnectivityType and reset depend on.
        kind = 4
        target = CoroutineScope(Dispatchers.Default)
        lock = EventSubject.create<Int>()
    }

    constructor(imageView: ImageView) {
        // Kind 5 wraps an ImageView. lock starts null and is created as the tint holder the first
        // time applySupportImageTint runs on API 21.
        kind = 5
        connectivityType = 0
        target = imageView
    }

    /**
     * Throws NullPointerException with "source == null" before delegating, so the result always
     * carries a source and no bitmap, with orientation 0.
     */
    constructor(
        source: ByteSource?,
        loadedFrom: LoadedFrom?
    ) : this(null, source ?: throw NullPointerException("source == null"), loadedFrom, 0)

    /**
     * Kind 2 holds a bitmap or a raw source together with where it was loaded from and an
     * orientation. A null loadedFrom throws.
     */
    constructor(bitmap: Bitmap?, source: ByteSource?, loadedFrom: LoadedFrom?, orientation: Int) {
        kind = 2
        // Exactly one of bitmap and source must be present
        if ((bitmap != null) == (source != null)) {
            // Thrown when both are given or both are null, e.g. bitmap and source both null.
            throw AssertionError()
        }
        connectivityListenerReferences = bitmap
        lock = source
        target = loadedFrom ?: throw NullPointerException("loadedFrom == null")
        connectivityType = orientation
    }

    /**
     * For kind 3 the value is the Boolean correctness and the result is a Single of report HTML.
     * For any other kind the value is an AccessStatus and the result is a UnitAccessResult.
     */
    override fun apply(value: Any): Any {
        val owner = target
        when (kind) {
            3 -> {
                val isCorrect = value as Boolean
                val analysisHtml = owner as AnswersAnalysisHtml
                val context = analysisHtml.context
                val question = lock as Question
                val index = connectivityType
                // Built from the question, the incoming flag and the index. Its isCorrect is what
                // is handed to the report builder at the end.
                val validationResult = QuestionValidationResult(question, isCorrect, index)
                val unit = connectivityListenerReferences as CourseUnit
                // Null settings count as false, so the analysis stays hidden unless it is
                // explicitly enabled.
                val showAnalysis = unit.settings?.showAnalysis == true
                val questionId = question.id
                val feedback = question.feedback
                // The text arrives base64-encoded; a null text gives an empty paragraph instead of
                // failing.
                val text = question.text?.let { CoreUtils.base64Decode(it) }
                var analysis = ""
                val questionText = if (text != null) CommonUtils.toHtmlLineBreaks(text) else ""
                // The stored index is zero-based but formatted one-based, e.g. index 0 formats the
                // title with 1.
                val title = context.getString(2131887137, index + 1)
                // Match questions get no question-text paragraph in the report.
                val questionHtml = if (question.type != QuestionType.Match) {
                    "<p class=\"question-text\">" + questionText + "</p>"
                } else {
                    ""
                }
                // Ref holders are used because AnalysisReportBuilder receives the holders
                // themselves rather than copies of the strings.
                val feedbackButton = Ref.ObjectRef<String>()
                feedbackButton.element = ""
                val feedbackContainer = Ref.ObjectRef<String>()
                feedbackContainer.element = ""
                // Feedback is offered only when the question has an id and the feedback keeps some
                // characters after HTML is stripped, so feedback made only of markup counts as
                // empty.
                if (questionId != null && feedback != null && feedback.stripHtml().length > 0) {
                    // The button calls openFeedback with the question id, and the container id is
                    // feedback- plus that same id, e.g. id 7 gives feedback-7.
                    feedbackButton.element = "<span id=\"" + questionId +
                        "\" class=\"button-feedback\" onClick=\"openFeedback(" + questionId +
                        ")\"></span>"
                    // trimIndent drops the blank first and last lines of the literal and the
                    // common leading indentation.
                    feedbackContainer.element = (
                        "\n                    <div id=\"feedback-" + questionId +
                            "\" class=\"container-question-feedback\">\n                        <span class=\"question-feedback\">" +
                            feedback + "</span>\n                    </div>\n                "
                    ).trimIndent()
                }
                // Reveal in all cases needs showCorrectAnswers on and the mode set to always.
                val showAlways = if (unit.settings?.showCorrectAnswers == true) {
                    unit.settings?.showCorrectAnswersWhen == ShowCorrectAnswersWhen.always
                } else {
                    false
                }
                // The passed mode additionally needs the unit marked completed; a completed unit
                // in always mode already qualifies through showAlways.
                val showWhenPassed = if (unit.settings?.showCorrectAnswers == true &&
                    unit.completionStatus == UnitCompletionStatus.completed
                ) {
                    unit.settings?.showCorrectAnswersWhen == ShowCorrectAnswersWhen.passed
                } else {
                    false
                }
                // Surveys always show results, even when showResults is off.
                val showResults = unit.settings?.showResults == true ||
                    UnitUtils.getUnitType(unit) == UnitType.survey
                // Surveys never reveal correct answers, whatever the settings.
                val revealCorrect = (showAlways || showWhenPassed) &&
                    UnitUtils.getUnitType(unit) != UnitType.survey

                val type = question.type
                // A null type becomes -1 and shares the empty branch with 8; any other type is
                // looked up by ordinal in the table.
                val branch = if (type == null) {
                    -1
                } else {
                    QuestionTypeSwitchMap.`$SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType`[type.ordinal]
                }
                // Empty list iterated when given answers or child questions are null; branches 2
                // and 4 replace it with the given answers.
                var fallback: List<*> = emptyList<Any?>()
                val result: Single<*>
                when (branch) {
                    -1, 8 -> result = Single.just("")
                    // Hands the possible, correct and given answers to buildAnswersHtml together
                    // with both of the unit's visibility flags.
                    1 -> {
                        val correctAnswers = question.correctAnswers
                        val possibleAnswers = question.possibleAnswers
                        val givenAnswers = question.givenAnswers
                        result = Single.just(
                            AnswersAnalysisHtml.buildAnswersHtml(
                                QuestionOrChildQuestionData(possibleAnswers, correctAnswers, givenAnswers),
                                showResults,
                                revealCorrect
                            )
                        )
                    }
                    2 -> {
                        // Ordering analysis: rows follow the order in which the user gave the
                        // answers.
                        var html = "<div class=\"answers-analysis order\">"
                        // Without reveal, each given answer becomes a plain paragraph and nothing
                        // is compared.
                        if (!revealCorrect) {
                            val givenAnswers = question.givenAnswers
                            for (item in (if (givenAnswers != null) givenAnswers.items else fallback)) {
                                html = html + "<p>" + (item as Answer).value + "</p>"
                            }
                            analysis = html + "</div>"
                        } else {
                            val givenAnswers = question.givenAnswers
                            if (givenAnswers != null) {
                                fallback = givenAnswers.items
                            }
                            val correctAnswers = question.correctAnswers
                            // Correct answers are sorted with KeyComparator so they can be
                            // compared position by position with the given order.
                            val sorted: List<*>? = if (correctAnswers != null) {
                                val items = correctAnswers.items
                                items.sortedWith(KeyComparator())
                            } else {
                                null
                            }
                            // With no correct answers or a different count, analysis stays an
                            // empty string and nothing is shown for this question.
                            if (sorted != null && sorted.size == fallback.size) {
                                val size = sorted.size
                                for (i in 0 until size) {
                                    // A position whose keys differ shows the given value and then
                                    // the correct one. E.g. given A, C, B against sorted A, B, C:
                                    // positions 1 and 2 get two spans and position 0 gets one.
                                    html = html + if ((fallback[i] as Answer).key != (sorted[i] as Answer).key) {
                                        "<p> <span>" + (fallback[i] as Answer).value + "</span> <span>" +
                                            (sorted[i] as Answer).value + "</span> </p>"
                                    } else {
                                        "<p> <span>" + (fallback[i] as Answer).value + "</span> </p>"
                                    }
                                }
                                analysis = html + "</div>"
                            }
                        }
                        result = Single.just(analysis)
                    }
                    // The line-broken text is parsed through a Single and mapped by a StateHolder
                    // carrying the question, the reveal flag, the results flag and the normalized
                    // text. This branch is therefore asynchronous, while the others are immediate.
                    3 -> {
                        val rawText = text
                        if (rawText != null) {
                            val normalized = CommonUtils.toHtmlLineBreaks(rawText)
                            val textSource = analysisHtml.fillGapsHelperFactory.context
                            val parsed = QuestionTextParser(textSource).load(normalized)
                            val mapper = StateHolder(0)
                            mapper.primaryValue = question
                            mapper.primaryFlag = revealCorrect
                            mapper.secondaryFlag = showResults
                            mapper.secondaryValue = normalized
                            result = parsed.map(mapper)
                        } else {
                            result = Single.just("")
                        }
                    }
                    // Drag-and-drop analysis: given answers are read in pairs, an item at an even
                    // index followed by its placed value.
                    4 -> {
                        val givenAnswers = question.givenAnswers
                        if (givenAnswers != null) {
                            fallback = givenAnswers.items
                        }
                        val correctAnswers = question.correctAnswers
                        val list: List<*>? = if (correctAnswers != null) correctAnswers.items else null
                        // Rendering happens only when the correct and given lists have equal
                        // length; otherwise analysis stays empty.
                        if (list != null && list.size == fallback.size) {
                            // Correct answers come as key/value pairs on consecutive positions
                            val map = LinkedHashMap<Any?, Any?>()
                            var i = 0
                            while (i < list.size) {
                                map[(list[i] as Answer).key] = (list[i + 1] as Answer).value
                                i += 2
                            }
                            var html = "<div class=\"answers-analysis draganddrop\">"
                            var j = 0
                            while (true) {
                                if (j >= fallback.size) {
                                    analysis = html + "</div>"
                                    break
                                }
                                val item = fallback[j] as Answer
                                // If an item's key is missing from the map, the loop breaks before
                                // analysis is assigned. The rows built so far are then dropped and
                                // the result is an empty string.
                                val matched = map[item.key] as String? ?: break
                                val pair = fallback[j + 1] as Answer
                                val equals = matched == pair.value
                                // A wrong placement under reveal gives two rows: the placed value
                                // in failure colour, then the correct value in success colour.
                                if (revealCorrect && !equals) {
                                    val itemValue = item.value
                                    val pairValue = pair.value
                                    val itemValue2 = item.value
                                    val builder = StringBuilder()
                                    builder.append(html)
                                    builder.append("\n<div>\n    <p>\n        <span class=\"icon-incorrect\"></span>\n        <span class=\"box-drag-and-drop\">")
                                    builder.append(itemValue)
                                    builder.append("</span>\n        <span class=\"box-drag-and-drop color-failure\">")
                                    builder.append(pairValue)
                                    builder.append("</span>\n    </p>\n    <p>\n        <span class=\"icon-incorrect hidden\"></span>\n        <span class=\"box-drag-and-drop hidden\">")
                                    builder.append(itemValue2)
                                    builder.append("</span>\n        <span class=\"box-drag-and-drop color-success\">")
                                    builder.append(matched)
                                    html = builder.append("</span>\n    </p>\n</div>").toString()
                                } else {
                                    // Otherwise the correct icon appears only when reveal and
                                    // results are both on. Without reveal, a wrong pair gets the
                                    // same selection icon as a right one.
                                    html = html + "\n<div>\n    <p>\n        " + (if (revealCorrect && showResults) {
                                        "<span class=\"icon-correct\"></span>"
                                    } else {
                                        "<span class=\"icon-selection\"></span>"
                                    }) + "\n        <span class=\"box-drag-and-drop\">" + item.value +
                                        "</span>\n        <span class=\"box-drag-and-drop\">" +
                                        pair.value + "</span>\n    </p>\n</div>"
                                }
                                // Removing the key means a repeated item key stops the loop at the
                                // lookup above, e.g. keys k1, k1 render only the first pair.
                                map.remove(item.key)
                                j += 2
                            }
                        }
                        result = Single.just(analysis)
                    }
                    // Only the first given answer is rendered, and it is HTML-encoded so its
                    // characters show as text. With no answer the container is empty.
                    5, 6 -> {
                        val givenAnswers = question.givenAnswers
                        val firstAnswer = if (givenAnswers != null) {
                            givenAnswers.answerList.firstOrNull()
                        } else {
                            null
                        }
                        val answerValue: String? = firstAnswer?.value
                        result = Single.just(
                            (if (answerValue != null) {
                                "<div class=\"answers-analysis freetext\"><span>" + TextUtils.htmlEncode(answerValue) + "</span>"
                            } else {
                                "<div class=\"answers-analysis freetext\">"
                            }) + "</div>"
                        )
                    }
                    // Each child's decoded text is followed by its answer list. Children always
                    // pass true and false as the flags, not the unit's showResults and
                    // revealCorrect.
                    7 -> {
                        val childQuestions = question.childQuestions
                        var html = ""
                        for (child in (if (childQuestions != null) childQuestions else fallback)) {
                            val childQuestion = child as ChildQuestion
                            val childText = childQuestion.text?.let { CoreUtils.base64Decode(it) }
                            val withText = html + "<p class=\"question-text\">" +
                                (if (childText != null) CommonUtils.toHtmlLineBreaks(childText) else "") + "</p>"
                            val correctAnswers = childQuestion.correctAnswers
                            val possibleAnswers = childQuestion.possibleAnswers
                            val givenAnswers = childQuestion.givenAnswers
                            html = withText + AnswersAnalysisHtml.buildAnswersHtml(
                                QuestionOrChildQuestionData(possibleAnswers, correctAnswers, givenAnswers),
                                true,
                                false
                            )
                        }
                        result = Single.just(html)
                    }
                    else -> throw UnexpectedCaseException(14)
                }
                val correct = validationResult.isCorrect
                // Every branch's Single goes through AnalysisReportBuilder, which is constructed
                // with the analysis flag, correctness, context, title, question paragraph and both
                // feedback holders.
                return result.map(
                    AnalysisReportBuilder(
                        showAnalysis,
                        analysisHtml,
                        correct,
                        context,
                        validationResult,
                        title,
                        feedbackButton,
                        questionHtml,
                        feedbackContainer
                    )
                )
            }
            else -> {
                // Navigation to the course unit screen happens only for AccessAllowed. Every
                // status, allowed or not, is returned with the stored position.
                val accessStatus = value as AccessStatus
                if (accessStatus == AccessAllowed) {
                    val navigator = (owner as UnitListViewModel).router
                    val courseId = (connectivityListenerReferences as CourseModel).courseId
                    val unitId = (lock as UnitModel).unitId
                    val screen = Ids.COURSE_UNIT
                    val args = CourseUnitArgs(courseId, unitId)
                    navigator.navigateTo(ScreenRequest(screen, args))
                }
                val position = connectivityType
                return UnitAccessResult(accessStatus, position)
            }
        }
    }

    /**
     * For kind 5: the drawable goes through prepareDrawable. On API 21, tint is rebuilt from the
     * view's own tint list and mode into the holder in lock; otherwise the holder in
     * connectivityListenerReferences, if any, is applied.
     */
    fun applySupportImageTint() {
        val imageView = target as ImageView
        val drawable: Drawable? = imageView.drawable
        if (drawable != null) {
            GamificationRealmProxy.prepareDrawable(drawable)
        }
        if (drawable != null) {
            val v = Build.VERSION.SDK_INT
            if (v <= 21 && v == 21) {
                // Created once and cleared on every call, so tint read on an earlier call does not
                // carry over.
                if ((lock as StateHolder?) == null) {
                    lock = StateHolder(0)
                }

                val tintInfo = lock as StateHolder
                tintInfo.primaryValue = null
                tintInfo.secondaryFlag = false
                tintInfo.secondaryValue = null
                tintInfo.primaryFlag = false
                val tintList = ImageViewCompat.getImageTintList(imageView)
                if (tintList != null) {
                    // secondaryFlag marks a tint list held in primaryValue; primaryFlag marks a
                    // mode held in secondaryValue.
                    tintInfo.secondaryFlag = true
                    tintInfo.primaryValue = tintList
                }
                val mode = ImageViewCompat.getImageTintMode(imageView)
                if (mode != null) {
                    tintInfo.primaryFlag = true
                    tintInfo.secondaryValue = mode
                }
                // Returning here skips the fallback holder, so the view's own tint wins whenever
                // it has a list or a mode.
                if (tintInfo.secondaryFlag || tintInfo.primaryFlag) {
                    TintApplier.tint(drawable, tintInfo, imageView.drawableState)
                    return
                }
            }
            val imageTint = connectivityListenerReferences as StateHolder?
            if (imageTint != null) {
                TintApplier.tint(drawable, imageTint, imageView.drawableState)
            }
        }
    }

    /**
     * Reads the counter while holding the monitor of lock; lock must be non-null, as for kind 4,
     * or this throws NullPointerException.
     */
    @JvmName("getCurrentValue")
    fun currentConnectivityType(): Int {
        synchronized(lock!!) {
            return connectivityType
        }
    }

    /**
     * Reads the AppCompatImageView attributes for the wrapped view with defStyleAttr i and no
     * default style resource, and records them on the view through ViewCompat before applying
     * them.
     */
    fun loadFromAttributes(attributeSet: AttributeSet?, i: Int) {
        val imageView = target as ImageView
        val context = imageView.context
        val iArr = R.styleable.AppCompatImageView
        val tintTypedArray = TintTypedArray.obtainStyledAttributes(context, attributeSet, iArr, i, 0)
        ViewCompat.saveAttributeDataForStyleable(
            imageView,
            imageView.context,
            iArr,
            attributeSet,
            tintTypedArray.wrappedTypeArray,
            i,
            0
        )

        // recycle sits in finally, so the typed array is released even if a lookup throws; it must
        // not be read after this method.
        try {
            var imageViewDrawable: Drawable? = imageView.drawable
            val typedArray = tintTypedArray.wrappedTypeArray

            if (imageViewDrawable == null) {
                // A missing resource reads as -1 and loads nothing; a drawable already set on the
                // view is never replaced.
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    imageViewDrawable = AppUtils.getDrawable(imageView.context, resourceId)
                    if (imageViewDrawable != null) {
                        imageView.setImageDrawable(imageViewDrawable)
                    }
                }
            }
            if (imageViewDrawable != null) {
                GamificationRealmProxy.prepareDrawable(imageViewDrawable)
            }
            if (typedArray.hasValue(2)) {
                ImageViewCompat.setImageTintList(imageView, tintTypedArray.getColorStateList(2))
            }
            if (typedArray.hasValue(3)) {
                // The raw int is turned into a tint mode, with null as the default.
                val mode = GamificationRealmProxy.parseTintMode(typedArray.getInt(3, -1), null)
                val v = Build.VERSION.SDK_INT
                ImageViewCompat.setImageTintMode(imageView, mode)
                // On API 21, when a drawable and a tint list are both present, the drawable takes
                // the view's state if it is stateful and is set on the view again after the mode
                // change.
                if (v == 21) {
                    val imageViewDrawable2: Drawable? = imageView.drawable
                    if (imageViewDrawable2 != null && ImageViewCompat.getImageTintList(imageView) != null) {
                        if (imageViewDrawable2.isStateful) {
                            imageViewDrawable2.setState(imageView.drawableState)
                        }
                        imageView.setImageDrawable(imageViewDrawable2)
                    }
                }
            }
        } finally {
            tintTypedArray.recycle()
        }
    }

    /**
     * Counterpart of work for kind 4: resets the counter to 0, emits 0 and cancels the stored Job.
     * Without a job, only the counter and the emission happen.
     */
    fun reset() {
        connectivityType = 0
        (lock as EventSubject<Int>).onNext(0)
        val job = connectivityListenerReferences as Task?
        job?.cancel(null)
    }
}

// Names this file reads on the unit and its questions, for the members that hold them.
private val CourseUnit.settings get() = options
/**
 * Question and ChildQuestion expose possible and given answers under the same names, so branches 1
 * and 7 build QuestionOrChildQuestionData the same way.
 */
private val Question.possibleAnswers get() = answers
private val Question.givenAnswers get() = userAnswers
private val ChildQuestion.possibleAnswers get() = answers
private val ChildQuestion.givenAnswers get() = userAnswers
