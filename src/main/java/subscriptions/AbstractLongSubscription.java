package subscriptions;

import He.e_2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The long state lives in the inherited AtomicLong. offer is unsupported and always throws.
 */
public abstract class AbstractLongSubscription extends AtomicLong
    implements e_2 {

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
