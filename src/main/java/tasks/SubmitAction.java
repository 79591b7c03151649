package tasks;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function where a Callable is needed and returns its result.
 */
public final class SubmitAction implements Callable {
    public final Function0 action;
    public final int kind;

    public SubmitAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return this.action.invoke();
    }
}
