/*
 * Shows a submit button whose label and tint follow a ButtonState, and which falls back from an
 * error message on its own. Setting state records the last non-error state, then applyState
 * redraws the button; the two error states also post a delayed reset through scheduleAutoReset.
 * pendingRequestId links each posted reset to the latest schedule.
 */
package com.ixnolor.android.core.application.ui.questions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import app.action.ActionRunner
import app.binding.MorphableButtonPairBinding
import com.ixnolor.android.R
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import android.content.res.ColorStateList
import java.lang.ref.WeakReference
import java.util.UUID

class QuestionSubmitButton(
    context : Context,
    attrs : AttributeSet?,
) : FrameLayout(context, attrs) {

    private val bindingDelegate = lazy { ActionRunner(context, 28, this).invoke() as MorphableButtonPairBinding }
    private val binding by bindingDelegate

    // id of the pending scheduled reset
    @JvmField
    internal var pendingRequestId: UUID? = null

    /**
     * Yields null instead of throwing when building or reading the binding fails.
     */
    val morphableButton: MorphableButton?
        get() = runCatching { binding.secondButton }.getOrNull()

    enum class ButtonState {
        SUBMIT_ANSWER, SUBMIT_TEST, SUBMIT_SURVEY, WRONG_ANSWER, EMPTY_ANSWER,
    }

    /**
     * Example: SUBMIT_TEST to WRONG_ANSWER stores SUBMIT_TEST; a later WRONG_ANSWER to
     * EMPTY_ANSWER leaves it alone, since the old value is an error state, so the reset still
     * lands on SUBMIT_TEST.
     */
    var state = ButtonState.SUBMIT_ANSWER
        set(value) {
            // Keeps the state held before the latest change away from a non-error state, so the
            // reset returns there.
            if (previousState == null ||
                (field != ButtonState.WRONG_ANSWER && field != ButtonState.EMPTY_ANSWER)
            ) {
                previousState = field
            }
            field = value
            applyState()
        }

    @JvmField
    internal var previousState: ButtonState? = null

    fun applyState() {
        val secondBtn = binding.secondButton
        // Each call made in an error state schedules a fresh reset, including the redraw done on
        // attach.
        secondBtn.text = when (state) {
            ButtonState.SUBMIT_SURVEY -> context.getString(R.string.submit_survey)
            ButtonState.SUBMIT_TEST -> context.getString(R.string.submit_test)
            ButtonState.SUBMIT_ANSWER -> context.getString(R.string.submit_answer)
            ButtonState.WRONG_ANSWER -> {
                scheduleAutoReset()
                context.getString(R.string.oops_wrong_answer)
            }
            ButtonState.EMPTY_ANSWER -> {
                scheduleAutoReset()
                context.getString(R.string.answer_question_first)
            }
        }
        // Only WRONG_ANSWER gets the red tint; EMPTY_ANSWER keeps the accent colour like the
        // submit states.
        @ColorRes val colorRes = when (state) {
            ButtonState.SUBMIT_ANSWER,
            ButtonState.SUBMIT_TEST,
            ButtonState.SUBMIT_SURVEY,
            ButtonState.EMPTY_ANSWER,
            -> R.color.accent

            ButtonState.WRONG_ANSWER -> R.color.soft_red
        }
        val color = ResourcesCompat.getColor(binding.secondButton.resources, colorRes, null)
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(color))
    }

    fun scheduleAutoReset() {
        // The weak reference keeps the posted callback from holding on to the view; if the view
        // has been collected, the reset is skipped.
        val activityRef = WeakReference(this)
        // Overwriting the id turns any earlier pending reset into a no-op, so only the latest one
        // acts, 2000 ms after its own call.
        val requestId = UUID.randomUUID().also { pendingRequestId = it }
        // reset the state back
        Handler(Looper.getMainLooper()).postDelayed(
            {
                activityRef.get()?.apply {
                    if (pendingRequestId == requestId) {
                        // With previousState null the fallback is SUBMIT_ANSWER; here the setter
                        // sees an error state as current, so previousState is not overwritten
                        // before it is cleared.
                        state = previousState ?: ButtonState.SUBMIT_ANSWER
                        previousState = null
                        pendingRequestId = null
                    }
                }
            }, 2000,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // addView throws if the child already has a parent, as on a second attach; runCatching
        // swallows that and any other error.
        runCatching { addView(binding.firstButton) }

        applyState()
    }

    /**
     * Listens on the second button rather than on this frame; passing null removes the listener.
     */
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        binding.secondButton.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }
}

// The second button under the name the view reads.
private val MorphableButtonPairBinding.secondButton get() = rootView
