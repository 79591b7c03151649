/*
 * Subscription that hands one stored value to upstream, either pushed on the first valid request
 * or pulled once through poll. The inherited atomic int holds the state: 0 while the value is
 * pending, 1 once it is taken or cleared, and 2 after cancel. Fusion is granted only for mode 1.
 */
package subscriptions;

import Be.g_2;

import He.e_2;

import Jh.b_2;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleValueSubscription extends AtomicInteger
    implements e_2 {

    private static final int STATE_PENDING  = 0;
    private static final int STATE_CLEARED  = 1;
    private static final int STATE_CANCELED = 2;

    public final g_2 upstream;
    public final Object value;

    public SingleValueSubscription(g_2 upstream, Object value) {
        this.upstream = upstream;
        this.value = value;
    }

    @Override
    public int requestFusion(int mode) {
        // Returns mode 1 only when mode 1 is among the requested modes.
        return mode & 1;
    }

    @Override
    public void request(long n) {
        // A non-positive n fails validation, and nothing is emitted.
        if (SubscriptionHelper.validate(n)) {
            // The compare-and-set lets only one request, even from racing callers, deliver the
            // value. A request made after poll, clear or cancel finds a non-zero state and emits
            // nothing.
            if (compareAndSet(STATE_PENDING, STATE_CLEARED)) {
                b_2 subscriber = upstream;
                subscriber.onNext(value);
                // If cancel runs during onNext, the state becomes 2 and onComplete is skipped.
                if (get() != STATE_CANCELED) {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(STATE_CANCELED);
    }

    @Override
    public boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        // poll returns the value once and null on every later call, and also returns null after
        // clear or cancel.
        if (get() == STATE_PENDING) {
            lazySet(STATE_CLEARED);
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // isEmpty is true once the value has been polled or cleared, or the subscription has been
        // canceled.
        return get() != STATE_PENDING;
    }

    @Override
    public void clear() {
        lazySet(STATE_CLEARED);
    }
}
