/*
 * Holds one test screen's state: the TestState, the answers map and a countdown timer. It also
 * holds three long-running tasks, built in the constructor around TestStepHandler kinds 0, 1 and
 * 2, for loading, scoring and submitting. Those steps read and write the state and answers, and
 * publish reports on issuesSubject. The timer re-posts itself on the main looper every 250 ms
 * while timerRunning is set.
 */
package app.test;

import android.os.Handler;
import android.os.Looper;


import app.attachments.AttachmentUtils;
import app.device2.ServiceRegistry;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.TestUnitLoader;
import app.media.UnitUpdateTaskFactory;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.media.AppRatingPrompter;
import app.unit2.WeakActionTask;
import ui.rxbinding.ViewEventObservable;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class TestViewModel extends BaseViewModel {

    /**
     * Optional callback that runs on every tick after the remaining time is updated.
     */
    public WeakActionTask countDownTimer;

    /**
     * Stays null until the first tick, which stores the current clock value as the start.
     */
    public Integer timerStart;

    public boolean timeUp;

    public boolean timerRunning;

    /**
     * Time budget the countdown subtracts the elapsed time from.
     */
    public int allowedSeconds;

    /**
     * Never below 0; when it reaches 0, timeUp is set and timerRunning is cleared.
     */
    public int remainingTime;

    public final ServiceRegistry crashLog;

    public final UnitUpdateTaskFactory unitCompletionHelperFactory;

    public final AppRatingPrompter moodManager;

    public final TestUnitLoader useCase;
    // useCase and viewEvents, under the names the unit reload (DispatchHolder kind 9) reads.
    public final TestUnitLoader unitLoader;
    public final ViewEventObservable optionalHandler;

    public final TestState state;

    public WeakReference activityRef;

    public final ViewEventObservable viewEvents;

    public final app.fragments.LongRunningTask loadUnit;

    public final app.fragments.LongRunningTask completeUnit;

    public final PublishSubject issuesSubject;

    public final app.fragments.LongRunningTask submitUnit;

    public final PublishSubject resultSubject;

    /** Checks the last saved page's answers once per trigger (submit-on-answer tests). */
    public final AnswerCheck submitAnswers = new AnswerCheck(this);

    /**
     * Answers per question; scoring and submission read its values in insertion order as the
     * answer list.
     */
    public final LinkedHashMap answers;

    public TestViewModel(ServiceRegistry crashLog, UnitUpdateTaskFactory unitCompletionHelperFactory, AppRatingPrompter moodManager, TestUnitLoader useCase) {
        this.crashLog = crashLog;
        this.unitCompletionHelperFactory = unitCompletionHelperFactory;
        this.moodManager = moodManager;
        this.useCase = useCase;
        this.state = new TestState();
        // Starts as an empty reference, so get() returns null until another activity reference is
        // assigned.
        this.activityRef = new WeakReference<>(null);
        this.viewEvents = new ViewEventObservable();
        this.unitLoader = useCase;
        this.optionalHandler = this.viewEvents;
        // Each task wraps one TestStepHandler kind in FLAT_MAP mode: 0 loads, 1 scores, 2 checks
        // and submits.
        TestStepHandler loadStep = new TestStepHandler(this, 0);
        BaseViewModel.LongRunningTask.Mode baseViewModel$LongRunningTask$ModeFLAT_MAP = BaseViewModel.LongRunningTask.Mode.FLAT_MAP;
        this.loadUnit = startTask(baseViewModel$LongRunningTask$ModeFLAT_MAP, loadStep);
        this.completeUnit = startTask(baseViewModel$LongRunningTask$ModeFLAT_MAP, new TestStepHandler(this, 1));
        this.issuesSubject = PublishSubject.create();
        this.submitUnit = startTask(baseViewModel$LongRunningTask$ModeFLAT_MAP, new TestStepHandler(this, 2));
        this.resultSubject = PublishSubject.create();
        this.answers = new LinkedHashMap<>();
    }

    /** countDownTimerTicked under the name CourseListCommand's default kind calls. */
    public final void countDownTimerTicked2() {
        countDownTimerTicked();
    }

    // Updates the remaining time and schedules the next tick in 250 ms while the timer runs.
    public final void countDownTimerTicked() {
        // A stopped timer neither updates nor reschedules, so it stays stopped until timerRunning
        // is set again.
        if (!this.timerRunning) {
            return;
        }
        int elapsedSeconds = AttachmentUtils.getElapsedSeconds();
        Integer num = this.timerStart;
        int start;
        if (num == null) {
            this.timerStart = elapsedSeconds;
            start = elapsedSeconds;
        } else {
            start = num;
        }
        // For example, allowedSeconds 60, start 100 and now 130 give 30 remaining; at 170 the
        // result is -10, which is clamped to 0 and ends the timer.
        int iIntValue = elapsedSeconds - start;
        int iIntValue2 = this.allowedSeconds - iIntValue;
        if (iIntValue2 < 0) {
            iIntValue2 = 0;
        }
        this.remainingTime = iIntValue2;
        if (iIntValue2 <= 0) {
            this.timeUp = true;
            this.timerRunning = false;
        }
        // The task also runs on the tick that ends the timer; the tick after that returns at once
        // because timerRunning is false, which ends the chain.
        WeakActionTask weakActionTask = this.countDownTimer;
        if (weakActionTask != null) {
            // The stored timer task runs on each tick, before the next tick is posted.
            weakActionTask.invoke();
        }
        // The next tick is posted to the main looper and calls this method again.
        new Handler(Looper.getMainLooper()).postDelayed(this::countDownTimerTicked, 250L);
    }
}
