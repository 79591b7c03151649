package functions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryFunction extends Lambda implements Function0 {
    /**
     * A shared instance. Every invoke call still returns a new SequenceBuilder.
     */
    public static final FactoryFunction factory = new FactoryFunction(0);

    public FactoryFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new sequences.SequenceBuilder(5);
    }
}
