package functions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryFunction extends Lambda implements Function0 {
    /**
     * A shared instance. Every invoke call still returns a new map.
     */
    public static final FactoryFunction factory = new FactoryFunction(0);

    /** The name io.realm.internal.b_2 (mode 12, the UI traces map) reads it under. */
    public static final FactoryFunction UI_TRACES_MAP = factory;

    public FactoryFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new maps.TraceMap();
    }
}
