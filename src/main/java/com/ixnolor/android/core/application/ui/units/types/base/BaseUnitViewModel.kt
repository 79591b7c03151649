/*
 * Holds a course unit's display state and runs a countdown that marks timed units completed.
 * Assigning lifeCycleEvent first re-checks the countdown through updateCountdown and only then
 * calls the onLifeCycleEventChanged hook. A countdown starts with one immediate tick. Each tick
 * measures seconds since startTime, clamps the remainder at zero and marks the unit completed at
 * zero, then invokes timer and reposts itself on the main looper every 250 ms. Leaving DISPLAYED
 * clears startTime and every counter, so a later display times from zero.
 */
package com.ixnolor.android.core.application.ui.units.types.base

import android.os.Handler
import android.os.Looper
import app.attachments.AttachmentUtils
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import courses.Course
import unit.support.UnitUtils
import app.unit2.WeakActionTask
import com.ixnolor.android.core.domain.entities.unit.CourseUnit as Unit
import app.fragments.BaseViewModel

open class BaseUnitViewModel : BaseViewModel() {

    enum class LifeCycleEvent {
        UNDEFINED,
        DISPLAYED,
        SUSPENDED,
        DESTROYED
    }

    var lifeCycleEvent: LifeCycleEvent = LifeCycleEvent.UNDEFINED
        set(value) {
            field = value
            updateCountdown()
            onLifeCycleEventChanged()
        }

    @JvmField
    var index: Int = -1

    var dataSource: Any? = null
    open var unit: Unit? = null

    var repository: Course? = null

    @JvmField
    var unitStarted: Boolean = false
    @JvmField
    var startTime: Int? = null
    // Elapsed seconds at which the app went to the background while the timer counted
    // (LifecycleEventHandler kind 0); on return the gap moves startTime on by as much.
    @JvmField
    var backgroundedAt: Int? = null
    var previousEvent: LifeCycleEvent? = null

    @JvmField
    var countdownEnabled: Boolean = false
    @JvmField
    var requiredTime: Int = 0
    open fun computeRequiredTime(): Int = unit?.duration ?: 0

    @JvmField
    var elapsedTime: Int = 0
    /**
     * The first call after a reset stores now as startTime and returns 0; later calls return now
     * minus that start, e.g. start 100 and now 130 give 30.
     */
    open fun computeElapsedTime(): Int {
        val now = AttachmentUtils.getElapsedSeconds()
        return now - (startTime ?: run {
            startTime = now
            now
        })
    }

    @JvmField
    var remainingTime: Int = 0

    @JvmField
    internal var lastRequiredTime: Int? = null
    @JvmField
    internal var lastElapsedTime: Int? = null
    @JvmField
    internal var countingDown: Boolean = false
    @JvmField
    internal var timeCompleted: Boolean = false
    @JvmField
    internal var timer: WeakActionTask? = null
    private val tickHandler = Handler(Looper.getMainLooper())
    private val tickRunnable = Runnable { countDownTimerTicked() }

    open fun onLifeCycleEventChanged() {
    }

    open fun updateCountdown() {

        // countingDown in this check stops a second tick loop from starting while one already
        // runs.
        val eligible: Boolean = (
            unit?.completionMethod == UnitCompletionMethod.time ||
            unit?.let(UnitUtils::isTimedVideo) == true
        ) && (
            unit?.completionStatus != UnitCompletionStatus.completed &&
            lifeCycleEvent == LifeCycleEvent.DISPLAYED &&
            countdownEnabled == true &&
            countingDown == false &&
            timeCompleted == false
        )

        if (eligible) {
            requiredTime = computeRequiredTime()
            // A timed video needs a positive required time; other units start even at 0, which
            // then completes on the first tick because remaining is 0.
            val trigger = if (unit?.let(UnitUtils::isTimedVideo) == true) 0 else -1
            if (requiredTime <= trigger) {
                return
            }
            countingDown = true
            timeCompleted = false
            countDownTimerTicked()

        } else if (lifeCycleEvent != LifeCycleEvent.DISPLAYED) {
            // Reached only when not DISPLAYED; a displayed but ineligible unit, such as one
            // already counting, keeps its state.
            startTime = null
            requiredTime = 0
            countingDown = false
            timeCompleted = false
            elapsedTime = 0
            remainingTime = 0
        }
    }

    /** countDownTimerTicked under the name CourseListCommand (kind 4) calls. */
    fun tickCountdown() = countDownTimerTicked()

    fun countDownTimerTicked() {
        // After completion one queued tick still runs, and it stops here without reposting, which
        // ends the loop.
        if (countingDown == false) {
            return
        }
        if (lifeCycleEvent != LifeCycleEvent.DISPLAYED) {
            startTime = null
            requiredTime = 0
            countingDown = false
            timeCompleted = false
            elapsedTime = 0
            remainingTime = 0
            return
        }
        elapsedTime = computeElapsedTime()
        val remaining = requiredTime - elapsedTime
        // Example: requiredTime 60 and elapsed 75 give -15, stored as 0 and treated as done.
        remainingTime = if (remaining > 0) remaining else 0
        if (remainingTime <= 0) {
            timeCompleted = true
            countingDown = false
            unit?.markCompleted()
        }
        // Runs on every tick, including the completing one, so observers also see the final zero.
        timer?.invoke()
        // Schedules the next tick on the main thread
        tickHandler.removeCallbacks(tickRunnable)
        // Removing first keeps at most one pending tick, even when this method is also called
        // directly from updateCountdown or tickCountdown.
        tickHandler.postDelayed(tickRunnable, 250)
    }
}
