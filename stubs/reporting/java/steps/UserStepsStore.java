/* Stand-in for the user-steps store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): the gesture steps the user-steps tracker records
 * (TaskRunnable kind 3), oldest first, the newest MAX_STEPS kept. One store (getInstance), reached as app.dispatch2.MultiRoleHandler's stepsStore.
 * Nothing in the tree reads the steps yet. */
package steps;

import java.util.ArrayDeque;

import app.steps.GestureStep;

public final class UserStepsStore {
    public static final int MAX_STEPS = 100;
    private static final UserStepsStore INSTANCE = new UserStepsStore();

    private final ArrayDeque<GestureStep> steps = new ArrayDeque<>();

    public static UserStepsStore getInstance() {
        return INSTANCE;
    }

    /** Adds the step; a null step is refused with IllegalArgumentException. */
    public synchronized void add(GestureStep step) {
        if (step == null) {
            throw new IllegalArgumentException("step is null");
        }
        steps.addLast(step);
        while (steps.size() > MAX_STEPS) {
            steps.removeFirst();
        }
    }
}
