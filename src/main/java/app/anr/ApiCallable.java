package app.anr;

import kotlin.jvm.functions.Function0;

/**
 * SessionEventConsumer's name for a {@link SwitchLambda}: the same (receiver, kind, argument)
 * action, run through the lambda it wraps.
 */
public final class ApiCallable implements Function0 {
    public final SwitchLambda lambda;

    public ApiCallable(Object receiver, int kind, Object argument) {
        this.lambda = new SwitchLambda(receiver, kind, argument);
    }

    @Override
    public final Object invoke() {
        return this.lambda.invoke();
    }
}
