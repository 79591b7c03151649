/* Stand-in for a merged-lambda initializer of the embedded reporting library under a mangled name (declared nowhere in the tree; see README "Stand-ins"): app.dispatch5.ActionDispatcher's kind 7 constructor (the consents repository) builds its lazy configuration map with kind 23.
 * The map starts empty. */
package Qf;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class J_2 implements Function0 {
    public final int kind;
    public final Object owner;

    public J_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return new LinkedHashMap<>();
        }
        throw new UnsupportedOperationException("J_2 kind " + kind);
    }
}
