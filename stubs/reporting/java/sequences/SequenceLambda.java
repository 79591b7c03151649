/* Stand-in for the ANR-v2 migration's sequence predicate (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 1 keeps the sessions whose migration found a validated
 * ANR trace (anr.AnrTraceResult), the ones AnrSessionLambda kind 4 turns into incidents. The second argument (3) is kept and not read. */
package sequences;

import kotlin.jvm.functions.Function1;

public final class SequenceLambda implements Function1 {
    public final int kind;
    public final int arity;

    public SequenceLambda(int kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object value) {
        return value instanceof anr.AnrTraceResult;
    }
}
