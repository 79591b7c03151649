/*
 * One Function1 class serves three selectors picked by kind: 0 returns an ItemData's title, 1 its
 * id, and any other kind returns whether a TraceResult's parentId is null. Each branch casts its
 * argument first, so the wrong type throws ClassCastException.
 */
package functions;

import lambdas.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

import app.cache.spans.TraceResult;

import items.ItemData;

public final class FieldSelector extends LambdaBase implements Function1 {
    public static final FieldSelector titleSelector = new FieldSelector(1, 0);
    public static final FieldSelector idSelector = new FieldSelector(1, 1);
    public static final FieldSelector nullCheck = new FieldSelector(1, 2);
    public final int kind;

    public FieldSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ItemData data = (ItemData) p0;
                Intrinsics.checkNotNullParameter(data, "it");
                return data.title;
            case 1:
                ItemData data2 = (ItemData) p0;
                Intrinsics.checkNotNullParameter(data2, "it");
                return data2.id;
            default:
                TraceResult trace = (TraceResult) p0;
                Intrinsics.checkNotNullParameter(trace, "it");
                // Yields a boxed Boolean that is true for a trace with no parent, so nullCheck
                // works as a root-trace predicate.
                return trace.parentId == null;
        }
    }
}
