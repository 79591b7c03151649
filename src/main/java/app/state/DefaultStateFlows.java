package app.state;

import android.support.v4.media.session.b_2;

import app.core.util.LazyValue;

public abstract class DefaultStateFlows {
    /**
     * Built from StatePresenterHolder.INSTANCE, whose invoke creates a new LegacyStateFlows on
     * each call.
     */
    public static final LazyValue lazyInstance = b_2.y(StatePresenterHolder.INSTANCE);
}
