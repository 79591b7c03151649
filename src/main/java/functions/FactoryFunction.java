package functions;

import lambdas.ActionCallback;
import runtime.LambdaBase;

public final class FactoryFunction extends LambdaBase implements ActionCallback {
    /**
     * A shared instance. Every create call still returns a new SequenceBuilder.
     */
    public static final FactoryFunction factory = new FactoryFunction(0);

    public FactoryFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object create() {
        return new sequences.SequenceBuilder(5);
    }
}
