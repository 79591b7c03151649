package rx;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Functions by kind. Kind 12 applies a Kotlin function (e.g. a request to its work observable). */
public final class TaskFunction implements Function {
    public final int kind;
    public final Object target;

    public TaskFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 12:
                return ((Function1) this.target).invoke(value);
            default:
                throw new IllegalArgumentException("No TaskFunction kind " + this.kind);
        }
    }
}
