/*
 * Keeps the most recent user steps in a bounded list and drops the oldest once the limit is
 * reached. Failures while trimming or adding are reported and logged under IBG-Core instead of
 * being thrown.
 */
package app.dispatch2;

import java.util.Collections;

import app.attachments.TaggedCallback;
import app.logging.AccessUtils;
import app.logs.LogListener;
import app.usersteps.UserStep;
import reporting.log.LogEntry;

import java.util.ArrayList;
import java.util.List;

public final class UserStepsLog implements LogListener {

    //=== The list of saved steps log entries
    public final List steps;

    //=== Limit override
    public final TaggedCallback limiter;

    @Override
    public void addStep(LogEntry step) {
        UserStep userStep = (UserStep) step;

        // Collections.synchronizedList locks on the list itself. This block therefore makes the
        // size check, removal and add a single step for other threads too.
        synchronized (steps) {
        // Remove the first step if limit is reached
        try {
            int size = steps.size();
            // Calculated limit
            int limit = limiter != null
                    ? (int) limiter.scaleTimeout(100) : 100;
            // The constructor sets limiter to null, so the limit is 100. With 100 steps stored,
            // the oldest at index 0 goes before the new one is added, and the size stays at 100.
            if (size >= limit) {
                steps.remove(0); // remove the first one
            }
        } catch (Throwable t) {
            String errorMessage = eh.e_2.o("Error while removing step from user steps", t);
            android.support.v4.media.session.NonFatalReporter.report(errorMessage, 0, t);
            AccessUtils.logError("IBG-Core", errorMessage, t);
        }

        try {
            // A failed removal still lets the add run.
            steps.add(userStep);
        } catch (Throwable t) {
            String errorMessage = eh.e_2.o("Error while adding step to user steps", t);
            android.support.v4.media.session.NonFatalReporter.report(errorMessage, 0, t);
            AccessUtils.logError("IBG-Core", errorMessage, t);
        }
        }
    }

    public UserStepsLog() {
        this.limiter = null;

        List in = new ArrayList(100);
        this.steps = Collections.synchronizedList(in);
    }
}
