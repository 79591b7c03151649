/* Stand-in for the UI trace selectors (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): TO_MODEL gives a running trace's model, IS_NOT_NULL keeps non-null values. */
package selectors;

import kotlin.jvm.functions.Function1;

public final class TraceSelectors implements Function1 {
    public static final TraceSelectors TO_MODEL = new TraceSelectors(0);
    public static final TraceSelectors IS_NOT_NULL = new TraceSelectors(1);

    public final int kind;

    private TraceSelectors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ((uitraces.UiTraceWrapper) value).model;
            default:
                return value != null;
        }
    }
}
