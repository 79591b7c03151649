/*
 * A FrameLayout shows a progress indicator (badge) with a line of text (icon) that changes as the
 * seconds pass while the spinner is visible. Making the view visible starts a coroutine ticker
 * from a Koin-provided SpinnerViewModel that counts once per second. Attaching to a window
 * subscribes to the view model's state and calls updateMessageAt with each value. updateMessageAt
 * finds the message for that second in cumulative start times built from messagesType, and fades
 * the badge tint between two colors every colorChangeFrequencyInSeconds. Detaching drops the
 * subscription and cancels the fade.
 */
package com.ixnolor.android.core.application.util.view

import colors.toColorStateList

import app.config2.AppConfig

import app.binding.ActionBinding

import app.download.AccountsStore

import app.ui.player.MessageDuration
import spinner.SpinnerViewModel
import com.ixnolor.android.core.application.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.widget.TextView

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SpinnerWithMessage(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    /**
     * When false, content becomes INVISIBLE (it keeps its layout space) and the text color
     * switches.
     */
    var withOverlay: Boolean = true
        set(value) {
            field = value
            updateOverlayVisibility()
        }

    var messagesType: MessagesType = MessagesType.SlowConnection
        set(value) {
            field = value
            updateMessagesForType()
        }
    /**
     * How many seconds between color changes
     */
    var colorChangeFrequencyInSeconds: Int = 3
        set(value) {
            // Non-positive values are ignored, which keeps the division in getStripeColor away
            // from zero.
            if (value <= 0) return
            field = value
        }
    private var messages: List<MessageDuration> = emptyList()
    /**
     * Start second of each message, one entry per message.
     */
    private var cumulativeDurations = arrayListOf<Int>()
    /**
     * Each start minus one. updateMessageAt fades the text out at these seconds, so it goes dark
     * on the second before a new message appears.
     */
    private var messageStarts: List<Int> = emptyList()

    internal val binding: ActionBinding
    private val appConfig: AccountsStore by inject()
    private var compositeDisposable = CompositeDisposable()

    /**
     * Null in the layout editor or when Koin has no SpinnerViewModel, which is why every use is
     * null-safe.
     */
    private val viewModel: SpinnerViewModel? by lazy {
        if (isInEditMode) null
        else getKoin().getOrNull<SpinnerViewModel>()
    }

    enum class MessagesType {
        SlowConnection,
        SendingMessage,
        SendingReply,
        PostingTopic,
        PostingComment
    }

    private var colorAnimator: ObjectAnimator? = null
    /**
     * Used by tintGetter to blend two colors.
     */
    internal val argbEvaluator = ArgbEvaluator()

    //  Blends the default colors of two color state lists
    private val tintGetter = TypeEvaluator<ColorStateList> { fraction, startValue, endValue ->
        (argbEvaluator.evaluate(fraction, startValue.defaultColor, endValue.defaultColor) as Int).toColorStateList()
    }

    init {
        // Inflated without attaching and then added by hand, so the view is added exactly once
        // before it is bound. binding must be set before the attribute reads below, because their
        // setters touch binding.
        binding = LayoutInflater.from(context).inflate(2131558672, this, false)
            .also {
                addView(it)
            }
            .let { ActionBinding.bind(it) }
        // Index 1 feeds withOverlay (default true) and index 0 feeds the message type. An index
        // outside the enum keeps SlowConnection.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SpinnerWithMessage, 0, 0).apply {
            try {
                withOverlay = getBoolean(1, true)
                val messagesTypeIndex = getInt(0, 0)
                if (messagesTypeIndex in 0 until MessagesType.values().size)
                    messagesType = MessagesType.values()[messagesTypeIndex]
            } finally {
                recycle()
            }
        }
    }

    private fun setMessageAndDurationList(messageAndDurationList: List<MessageDuration>) {
        messages = messageAndDurationList

        //  Get the start second of each message. So durations 2,4,5 give 0,2,6
        if (messages.isNotEmpty()) {
            cumulativeDurations = arrayListOf(0)
            messages.map { it.duration }.forEachIndexed { index, duration ->
                val totalDurationSoFar = cumulativeDurations.getOrNull(index) ?: 0
                val newTotalDuration = totalDurationSoFar + duration
                cumulativeDurations.add(newTotalDuration)
            }
            // Drops the final running total, the end of the last message, so one start remains per
            // message.
            cumulativeDurations.removeAt(cumulativeDurations.lastIndex)
            // For example, starts 0, 4, 11, 18 give -1, 3, 10, 17.
            messageStarts = cumulativeDurations.map { it - 1 }
        }
    }

    /**
     * Alternates in blocks of colorChangeFrequencyInSeconds. With 3, seconds 0 to 2 get the first
     * color, 3 to 5 the second and 6 to 8 the first again.
     */
    fun getStripeColor(second: Int): Int {
        return if ((second / colorChangeFrequencyInSeconds) % 2 == 0) {
            2131099673
        } else {
            2131099721
        }.let { ContextCompat.getColor(context, it) }
    }

    fun updateMessagesForType() {
        val messageAndDurationList = when (messagesType) {
            // Durations 4, 7, 7, 4 give starts 0, 4, 11, 18. The first entry has empty text, so
            // nothing shows for the first 4 seconds.
            MessagesType.SlowConnection -> listOf(
                MessageDuration("", 4),
                MessageDuration(resources.getString(2131887057), 7),
                MessageDuration(resources.getString(2131887058), 7),
                MessageDuration(resources.getString(2131887059), 4)
            )
            MessagesType.SendingMessage -> listOf(MessageDuration(resources.getString(2131886916), 4))
            MessagesType.SendingReply -> listOf(MessageDuration(resources.getString(2131886917), 4))
            MessagesType.PostingTopic -> listOf(MessageDuration(resources.getString(2131886320), 4))
            MessagesType.PostingComment -> listOf(MessageDuration(resources.getString(2131886318), 4))
        }
        setMessageAndDurationList(messageAndDurationList)
    }

    fun updateMessageAt(second: Int) {
        with(binding) {
            icon.animate().alpha(if (messageStarts.contains(second)) 0f else 1f)
            //  Find the message that goes with this second
            var message = ""
            // The last start has no upper bound (Int.MAX_VALUE), so the final message stays once
            // the list runs out, and negative seconds give empty text. For example, second 12 with
            // starts 0, 4, 11, 18 picks the third message.
            for ((index, cumulativeDuration) in cumulativeDurations.withIndex()) {
                val nextCumulativeDuration = cumulativeDurations.getOrNull(index + 1) ?: Int.MAX_VALUE
                if (cumulativeDuration <= second && second < nextCumulativeDuration) {
                    message = messages.getOrNull(index)?.message ?: ""
                    break
                }
            }
            (icon as TextView).text = message

            //  The injected config must be an AppConfig
            appConfig as AppConfig
            val thisColor = getStripeColor(second)
            val nextColor = getStripeColor(second + 1)
            // Starts a fade only on the second before the color flips, and only if no fade is
            // running. With frequency 3, second 2 fades from the first color toward the second.
            if (thisColor != nextColor && colorAnimator?.isRunning != true) {
                // The tint is a ColorStateList, so this custom Property reads and writes
                // indeterminateTintList for the animator.
                val tintProperty = object : Property<ProgressBar, ColorStateList>(ColorStateList::class.java, "indeterminateTint") {
                    override fun get(progressBar: ProgressBar): ColorStateList? = progressBar.indeterminateTintList

                    override fun set(progressBar: ProgressBar, value: ColorStateList?) {
                        progressBar.indeterminateTintList = value
                    }
                }
                colorAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    badge,
                    PropertyValuesHolder.ofObject(tintProperty, tintGetter, thisColor.toColorStateList(), nextColor.toColorStateList())
                )
                colorAnimator?.start()
            }
        }

    }

    fun enableViewModel() {
        viewModel?.active = true
    }

    /**
     * Acts only on an active view model. It marks the model inactive and, if the ticker job is
     * running, resets the count and pushes 0 through the ticker's subject without stopping the
     * job.
     */
    fun disableViewModel() {
        val viewModel = viewModel
        if (viewModel != null && viewModel.active) {
            viewModel.active = false
            val ticker = viewModel.ticker
            val job = ticker.job
            if (job != null && job.isActive) {
                ticker.seconds = 0
                ticker.subject.onNext(0)
            }
        }
    }

    fun updateOverlayVisibility() {
        with(binding) {
            // INVISIBLE rather than GONE keeps the content's space in the layout.
            content.visibility = if (withOverlay) VISIBLE else INVISIBLE
            (icon as TextView).setTextColor(ContextCompat.getColor(context, if (withOverlay) 2131100717 else 2131099838))
        }
    }

    /**
     * Refreshes overlay and messages before subscribing, so the first tick already has its tables.
     * Each attach adds a new subscription.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateOverlayVisibility()
        updateMessagesForType()

        viewModel?.state?.subscribe { updateMessageAt(it) }?.let { compositeDisposable.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A disposed CompositeDisposable disposes anything added later, so it is replaced for the
        // next attach.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
        colorAnimator?.cancel()
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            // Starts a new count only when no ticker job is running, so repeated VISIBLE calls do
            // not stack loops.
            viewModel?.ticker?.let { ticker ->
                val job = ticker.job
                if (job == null || !job.isActive) {
                    ticker.stop()
                    ticker.seconds = 0
                    //  Count the seconds while the spinner is shown
                    ticker.job = ticker.scope.launch {
                        // Never ends by itself. It stops only when the job is cancelled, which
                        // delay honors.
                        while (true) {
                            delay(1000)
                            ticker.seconds++
                            ticker.subject.onNext(ticker.seconds)
                        }
                    }
                }
            }
        } else {
            // Both INVISIBLE and GONE stop the ticker.
            viewModel?.ticker?.stop()
        }
        super.setVisibility(visibility)
    }
}
