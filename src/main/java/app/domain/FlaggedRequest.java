/*
 * Wraps one voteReply call on an IxnoLorApi. It holds the count and flag so the call is built only
 * when an API instance is passed to invoke.
 */
package app.domain;

import app.network2.IxnoLorApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlaggedRequest implements Function1 {
    public final int count;
    public final boolean enabled;

    public FlaggedRequest(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        IxnoLorApi it = (IxnoLorApi) value;
        // A null API instance fails here, before any call is made.
        Intrinsics.checkNotNullParameter(it, "it");
        // voteReply receives the boolean as an int, 1 for enabled and 0 for disabled.
        return it.voteReply(this.count, this.enabled ? 1 : 0);
    }
}
