/* Stand-in name for a lazily made value (see README "Stand-ins"): a kotlin.Lazy that forwards to the one it wraps, under the name
 * app.dispatch.DispatchRunnable kind 12 reads the screen-off monitor's lazies by. */
package featurestate;

import kotlin.Lazy;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<?> delegate;

    public LazyValue(Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
