/*
 * On dispose, sets the volatile disposed flag, visible across threads, and then cancels the
 * upstream e_2.
 */
package app.rx4;

import Lh.e_2;

public final class SubscriptionDisposable implements Ce.b_2 {
    public final e_2 upstream;
    public volatile boolean disposed;

    public SubscriptionDisposable(e_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.upstream.cancel();
    }
}
