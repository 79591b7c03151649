/*
 * Abstract queue subscription whose state lives in the inherited AtomicLong; offer is final and
 * always throws UnsupportedOperationException.
 */
package subscriptions;

import io.reactivex.rxjava3.operators.QueueSubscription;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractLongSubscription extends AtomicLong
    implements QueueSubscription {

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
