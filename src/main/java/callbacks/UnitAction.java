package callbacks;

import app.action.ActionRunner;
import kotlin.jvm.functions.Function0;

/**
 * A unit screen's initializer under the name app.bugs.BugStore.createWithSource builds it by: runs
 * app.action.ActionRunner's action (19 hands the unit info to an empty unit screen) on its target.
 */
public final class UnitAction implements Function0<Object> {
    private final ActionRunner runner;

    public UnitAction(Object target, int action, Object argument) {
        this.runner = new ActionRunner(target, action, argument);
    }

    @Override
    public Object invoke() {
        return runner.invoke();
    }
}
