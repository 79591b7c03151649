/*
 * A button the user can drag around inside a parent ConstraintLayout, with its position saved per
 * screen orientation in a key-value settings store and restored when the view is attached. The
 * view intercepts every touch. ACTION_DOWN on the button records the finger-to-view offset and
 * launches a coroutine job. startDragging must set dragging before ACTION_MOVE will change the
 * layout margins. ACTION_UP or ACTION_CANCEL ends the drag, and snapIntoParent then clamps the
 * position and hands it to moveTo, which stores it and reapplies it as constraints with a short
 * bounds transition.
 */
package com.ixnolor.android.core.application.util.view

import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as v_2
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.CardActionsBinding
import app.device.DeviceUtils
import app.flags2.FullScreenButtonPosition
import app.flags2.SettingsProvider
import app.media.ScreenConfigChecker
import app.ui.core.Sentinel
import app.ui.player.DraggableExitHideJob
import com.ixnolor.android.core.application.R.styleable as Styleable
import settings.AppSettingsStore
import androidx.constraintlayout.widget.ConstraintSet as n_2
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import androidx.viewbinding.ViewBindings
import units.Dimensions
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton

/**
 * Only the (Context, AttributeSet?) constructor exists, so the view is built with attributes, as
 * it is when inflated from XML.
 */
class DraggableExitButton : ConstraintLayout, org.koin.core.component.KoinComponent {

    /**
     * init assigns this before anything else runs, and every arrow and button access goes through
     * it.
     */
    lateinit var binding: CardActionsBinding

    /**
     * Set on each ACTION_DOWN that hits the button. It is cancelled by startDragging,
     * ACTION_CANCEL, ACTION_UP, and by a non-drag ACTION_MOVE that leaves the button.
     */
    var dragJob: v_2? = null

    /**
     * Read from the first styled attribute in init, and 0 px if absent. Only snapIntoParent
     * applies it; a live drag ignores it.
     */
    @Px
    var screenEdgeMargin: Int = DEFAULT_VALUE

    private val exitButton: ImageButton
        get() = binding.closeButton as ImageButton

    /**
     * Gates margin updates in ACTION_MOVE and blocks the click in ACTION_UP. Touch handling clears
     * it when the drag ends.
     */
    var dragging = false

    /**
     * Holds at most one running arrow pulse, so showArrows can cancel it before starting another
     * or when hiding.
     */
    private var arrowAnimator: ValueAnimator? = null

    /**
     * Set at ACTION_DOWN so that rawX plus this offset gives the start margin during ACTION_MOVE.
     */
    @Px
    private var touchOffsetX = 0f

    @Px
    private var touchOffsetY = 0f

    private val settingsManager: SettingsProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SettingsProvider>()
    }

    private val viewUtil: Sentinel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Sentinel>()
    }

    /**
     * Each orientation has its own pair of keys, so portrait and landscape positions are kept
     * apart. The orientation is checked on every access, so a read or write goes to whichever
     * orientation is current at that moment.
     */
    private var storedPosition: FullScreenButtonPosition
        get() {
            val isPortrait = (viewUtil as ScreenConfigChecker).context.resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
            return if (isPortrait) {
                val store = (settingsManager as AppSettingsStore).store
                // Catching Throwable makes a missing value, a non-String value or non-numeric text
                // all read as null for that coordinate.
                val left = try {
                    (store.get("", "settings.unit_exit_fullscreen_button_left_margin_portrait") as String?)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                val top = try {
                    (store.get("", "settings.unit_exit_fullscreen_button_top_margin_portrait") as String?)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                // Either coordinate may be null here; onAttachedToWindow restores only when both
                // are present.
                FullScreenButtonPosition(left, top)
            } else {
                val store = (settingsManager as AppSettingsStore).store
                val left = try {
                    (store.get("", "settings.unit_exit_fullscreen_button_left_margin_landscape") as String?)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                val top = try {
                    (store.get("", "settings.unit_exit_fullscreen_button_top_margin_landscape") as String?)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                FullScreenButtonPosition(left, top)
            }
        }
        set(value) {
            val isPortrait = (viewUtil as ScreenConfigChecker).context.resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
            // A null coordinate is written as the text "null", which toInt rejects on the next
            // read, so it reads back as null.
            if (isPortrait) {
                val store = (settingsManager as AppSettingsStore).store
                store.put(value.x.toString(), "settings.unit_exit_fullscreen_button_left_margin_portrait")
                store.put(value.y.toString(), "settings.unit_exit_fullscreen_button_top_margin_portrait")
            } else {
                val store = (settingsManager as AppSettingsStore).store
                store.put(value.x.toString(), "settings.unit_exit_fullscreen_button_left_margin_landscape")
                store.put(value.y.toString(), "settings.unit_exit_fullscreen_button_top_margin_landscape")
            }
        }

    /**
     * Every child view is required. A missing one throws NullPointerException with its resource
     * name before binding is assigned.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // inflate the layout and look up every required child view.
        val root = LayoutInflater.from(context).inflate(2131558453, this, false)
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // inflated root becomes this view's only child.
        addView(root)
        val arrowBottom = ViewBindings.findChildViewById<View>(root, 2131361942) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361942))
        val closeButton = ViewBindings.findChildViewById<View>(root, 2131361990) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361990))
        val arrowEnd = ViewBindings.findChildViewById<View>(root, 2131362237) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362237))
        val layout = root as ConstraintLayout
        val arrowStart = ViewBindings.findChildViewById<View>(root, 2131363131) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363131))
        val arrowTop = ViewBindings.findChildViewById<View>(root, 2131363340) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131363340))
        // The positional arguments are read back through the arrow-named extension properties at
        // the end of the class.
        binding = CardActionsBinding(layout, arrowBottom, closeButton, arrowEnd, arrowStart, arrowTop)

        // recycle runs in finally, so the typed array is released even if reading the dimension
        // throws.
        context.theme.obtainStyledAttributes(attrs, Styleable.DraggableExitButton, 0, 0).apply {
            try {
                screenEdgeMargin = getDimensionPixelSize(0, DEFAULT_VALUE)
            } finally {
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        init(context, attrs)
    }

    /**
     * Hides the arrows and moves the button back inside the parent, keeping the screen edge margin.
     */
    private fun snapIntoParent() {
        showArrows(false)
        // Without a View parent the arrows are already hidden and nothing moves.
        val parentView = parent as? View ?: return
        val pRect = Rect(parentView.left, parentView.top, parentView.right, parentView.bottom)
        var newTop = y.toInt()
        // Example: parent top 0, view height 200, button height 48, margin 16 give minTop = 24 +
        // (0 - 100) + 16 = -60. A parent bottom of 1000 gives maxTop = 1000 - 100 - 24 - 16 = 860.
        val minTop = exitButton.measuredHeight / 2 + (pRect.top - measuredHeight / 2) + screenEdgeMargin
        if (newTop < minTop) newTop = minTop
        val maxTop = pRect.bottom - measuredHeight / 2 - exitButton.measuredHeight / 2 - screenEdgeMargin
        if (newTop > maxTop) newTop = maxTop
        var newStart = x.toInt()
        val minStart = exitButton.measuredWidth / 2 + (pRect.left - measuredWidth / 2) + screenEdgeMargin
        if (newStart < minStart) newStart = minStart
        val maxStart = pRect.right - measuredWidth / 2 - exitButton.measuredWidth / 2 - screenEdgeMargin
        // Going through moveTo both persists the clamped position and swaps the drag margins for
        // constraints.
        moveTo(if (newStart > maxStart) maxStart else newStart, newTop)
    }

    fun startDragging() {
        dragging = true
        // Cancelling the pending job here means it cannot fire once the drag has begun.
        dragJob?.cancel(null)
        exitButton.animate().scaleX(1.25f).scaleY(1.25f).setDuration(100L).withStartAction { showArrows(true) }.start()
        // Passing nulls re-anchors the view at its current left and top and stores that position.
        moveTo(null, null)
    }

    private fun animateVisibility(view: View, show: Boolean) {
        // The alpha is reset to the opposite end first, so each call runs a full fade. The view is
        // made VISIBLE so that a fade-out can be seen.
        view.alpha = if (show) 0f else 1f
        view.visibility = View.VISIBLE
        view.animate()
            .withStartAction { if (show) view.visibility = View.VISIBLE }
            .withEndAction { if (!show) view.visibility = View.INVISIBLE }
            .alpha(if (show) 1f else 0f)
            .setDuration(100L)
            .start()
    }

    fun hitsExitButton(event: MotionEvent): Boolean {
        // Both edges are inclusive, so a touch exactly on the button's border counts as a hit.
        return event.x >= exitButton.x && event.x <= exitButton.x + exitButton.measuredWidth &&
                event.y >= exitButton.y && event.y <= exitButton.y + exitButton.measuredHeight
    }

    /**
     * A null argument falls back to the view's current top or left. The position is stored even
     * when the parent is not a ConstraintLayout and nothing is applied.
     */
    fun moveTo(@Px x: Int?, @Px y: Int?) {
        val top = y ?: top
        val end = x ?: left
        storedPosition = FullScreenButtonPosition(end, top)

        // the position is applied through the constraints of the parent `ConstraintLayout`.
        val set = n_2()
        val parent = parent
        if (parent is ConstraintLayout) {
            // Cloning keeps the parent's constraints for every other child, so only this view's
            // anchors change.
            set.clone(parent)
            // constraint sides: 3 = top, 4 = bottom, 6 = start, 7 = end; 0 is the parent.
            set.connect(id, 3, 0, 3, top)
            // Clearing the bottom anchor leaves the top margin as the only thing that sets the
            // vertical position.
            set.clear(id, 4)

            if (DeviceUtils.isRtlLocale()) {
                // In RTL locales the horizontal value becomes the end margin, and the start anchor
                // is cleared so the two cannot conflict.
                set.connect(id, 7, 0, 7, end)
                set.clear(id, 6)
            } else {
                set.connect(id, 6, 0, 6, end)
                set.clear(id, 7)
            }

            val transition = ChangeBounds().apply {
                duration = 100L
                interpolator = OvershootInterpolator(1.0f)
            }
            // The delayed transition must begin before applyTo so that it captures the old bounds
            // and animates to the new ones.
            TransitionManager.beginDelayedTransition(parent, transition)
            set.applyTo(parent)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val buttonPosition = storedPosition
        val (x, y) = buttonPosition
        // If only one coordinate was saved, the view keeps its layout position.
        if (x != null && y != null) {
            moveTo(buttonPosition.x, buttonPosition.y)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val actionMasked = event.actionMasked
        when (actionMasked) {
            MotionEvent.ACTION_CANCEL -> {
                dragJob?.cancel(null)
                // Cancel never consumes the event, but a running drag is still ended with the
                // shrink-and-snap animation.
                return if (dragging) {
                    dragging = false
                    exitButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L)
                        .withStartAction { snapIntoParent() }.start()
                    false
                } else {
                    false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // A press outside the button returns false and starts no job, so the rest of that
                // gesture is not handled here.
                if (!hitsExitButton(event)) return false
                val dX: Float = event.x - measuredWidth / 2
                val dY: Float = event.y - measuredHeight / 2
                // Example: view x 100, raw x 300, local x 60, width 80 give dX = 20 and an offset
                // of -180. A later raw x of 350 then gives a start margin of 170.
                touchOffsetX = x - event.rawX + dX
                touchOffsetY = y - event.rawY + dY

                // launch the delayed job while the button is pressed.
                dragJob = findViewTreeLifecycleOwner()?.let { owner ->
                    owner.lifecycleScope.launch { DraggableExitHideJob(this@DraggableExitButton).run() }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val touchX = event.rawX
                    val touchY = event.rawY

                    // Dragging moves the view by margins, so its layout params must be
                    // MarginLayoutParams or this cast throws.
                    val params = layoutParams as MarginLayoutParams
                    val parentView = parent as? View
                    if (parentView != null) {
                        val pRect = Rect(parentView.left, parentView.top, parentView.right, parentView.bottom)

                        // move view with touch coordinates
                        var newTopMargin = (touchY + touchOffsetY).toInt()
                        // clamp to parent boundaries
                        val minTopMargin = pRect.top - measuredHeight / 2
                        if (newTopMargin < minTopMargin) newTopMargin = minTopMargin
                        val maxTopMargin = pRect.bottom - measuredHeight / 2
                        if (newTopMargin > maxTopMargin) newTopMargin = maxTopMargin
                        var newStartMargin = (touchX + touchOffsetX).toInt()
                        val minStartMargin = pRect.left - measuredWidth / 2
                        if (newStartMargin < minStartMargin) newStartMargin = minStartMargin
                        val maxStartMargin = pRect.right - measuredWidth / 2
                        if (newStartMargin > maxStartMargin) newStartMargin = maxStartMargin

                        // apply new values.
                        params.topMargin = newTopMargin
                        if (DeviceUtils.isRtlLocale()) {
                            params.marginEnd = newStartMargin
                        } else {
                            params.marginStart = newStartMargin
                        }
                        // Reassigning layoutParams triggers a relayout. The position is stored
                        // only when the drag ends and moveTo runs.
                        layoutParams = params
                    }
                } else {
                    // the finger left the button before dragging started, so cancel the pending job.
                    if (!hitsExitButton(event)) {
                        dragJob?.cancel(null)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // a tap on the button only counts as a click while not dragging.
                val handled = if (!dragging && hitsExitButton(event)) {
                    // This fires the click listeners on this view, not on the inner button.
                    super.performClick()
                    true
                } else {
                    false
                }
                // The job is cancelled on every release, whether or not it was a tap.
                dragJob?.cancel(null)
                if (dragging) {
                    dragging = false
                    exitButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L)
                        .withStartAction { snapIntoParent() }.start()
                }
                return handled
            }
            else -> return super.onTouchEvent(event)
        }

        // ACTION_DOWN on the button and every ACTION_MOVE are consumed, which keeps this view
        // receiving the rest of the gesture.
        return true
    }

    fun showArrows(show: Boolean) {
        // Both side arrows turn 180 degrees in RTL locales and face 0 degrees otherwise.
        binding.arrowEnd.rotationY = if (DeviceUtils.isRtlLocale()) 180f else 0f
        binding.arrowStart.rotationY = if (!DeviceUtils.isRtlLocale()) 0f else 180f
        // Hiding cancels the pulse, and the arrows fade out from the offset they had at that
        // moment.
        if (!show) {
            binding.arrowStart.clearAnimation()
            binding.arrowEnd.clearAnimation()
            binding.arrowTop.clearAnimation()
            binding.arrowBottom.clearAnimation()
            arrowAnimator?.cancel()
            arrowAnimator = null
        } else {
            // The offset runs from B(20f) to 0 and back until the arrows are hidden, so the four
            // arrows pulse outward in step.
            arrowAnimator?.cancel()
            val animator = ValueAnimator.ofFloat(Dimensions.dpToPx(20.0f).toFloat(), 0f)
            animator.addUpdateListener { animation ->
                val offset = animation.animatedValue as Float
                binding.arrowStart.translationX = -offset
                binding.arrowEnd.translationX = offset
                binding.arrowTop.translationY = -offset
                binding.arrowBottom.translationY = offset
            }
            // With REVERSE and INFINITE repeats, each 300 ms half-cycle runs 20 dp to 0 and then
            // back, until the animator is cancelled.
            animator.duration = 300L
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            arrowAnimator = animator
            animator.start()
        }
        // All four arrows fade together in either direction.
        animateVisibility(binding.arrowStart, show)
        animateVisibility(binding.arrowEnd, show)
        animateVisibility(binding.arrowTop, show)
        animateVisibility(binding.arrowBottom, show)
    }

    /**
     * Because touches over the inner button also arrive in onTouchEvent, hitsExitButton decides
     * whether a touch counts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // intercept all touch events.
        return true
    }

    /**
     * These properties give the positional binding fields their arrow names for showArrows.
     */
    private val CardActionsBinding.arrowBottom: View get() = primaryButton
    private val CardActionsBinding.arrowEnd: View get() = card
    private val CardActionsBinding.arrowStart: View get() = secondaryButton
    private val CardActionsBinding.arrowTop: View get() = tertiaryButton

    /** The arrows' show/hide step under the name DraggableExitAction (kind 0) calls. */
    fun animateIcons(show: Boolean) = showArrows(show)

    companion object {

        // The margin, in pixels, used when the styled attribute is absent.
        const val DEFAULT_VALUE = 0

        /** Snaps the button back inside its parent (DraggableExitAction's other kind). */
        @JvmStatic
        fun clampToParent(button: DraggableExitButton) = button.snapIntoParent()
    }
}

// The settings store and its typed read under the names the button reads.
private val AppSettingsStore.store get() = keyValueStore
/**
 * Reads a typed value, with the default given first and the key second.
 */
private fun account.KeyValueStore.get(defaultValue: Any?, key: String): Any? = getTyped(defaultValue, key)
