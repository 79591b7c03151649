package app.delegates;

import android.content.Context;

/**
 * A crash-reporting delegate that follows the feature's lifecycle: set up with the context, then
 * started, put to sleep, woken and stopped.
 */
public interface BindingFactory {
    void init(Context context);

    void start(Context context);

    void sleep();

    void wake();

    void stop();
}
