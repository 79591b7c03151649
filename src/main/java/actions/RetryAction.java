package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A retry handed to an error display (app.callbacks.ActionRunner's default kind): running it calls
 * the function again with the value it failed on.
 */
public final class RetryAction implements Function0 {
    public final Function1 function;
    public final int kind;
    public final Object value;

    public RetryAction(Function1 function, int kind, Object value) {
        this.function = function;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        function.invoke(value);
        return Unit.INSTANCE;
    }
}
