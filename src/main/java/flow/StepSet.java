package flow;

import gesture2.ViewDescriber;

import java.util.Set;

/**
 * The kinds of view content a screenshot masks. app.compat.DispatchHolder (kind 6) asks it which
 * views of the described tree are masked, and collects their visible rects.
 */
public final class StepSet {
    public final Set steps;

    public StepSet(Set steps) {
        this.steps = steps;
    }

    public boolean isTargetView(ViewDescriber viewDescriber) {
        for (Object step : this.steps) {
            if (((Step) step).matches(viewDescriber)) {
                return true;
            }
        }
        return false;
    }
}
