/*
 * Supplies screen-off helpers as a no-argument Kotlin function; the arity 0 passed to Lambda
 * matches Function0.
 */
package app.dispatch2;

import android.app.Application;

import app.dispatch3.MultiDispatcher;
import app.factory.CacheManager;
import com.instabug.library.InstabugContextHolder;

public final class ScreenProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;
    public static final ScreenProvider DEFAULT = new ScreenProvider(0, 0);
    public static final ScreenProvider REPORTER = new ScreenProvider(0, 1);

    @Override
    public final Object invoke() {
        Application application;
        // Type 0, as in DEFAULT, builds a ScreenOffHandler. Any other type, such as REPORTER's 1,
        // builds a ScreenOffReceiver from the application context, or returns null when there is
        // no context.
        switch (type) {
            case 0: {
                return new ScreenOffHandler();
            }
            default: {
                application = (Application) InstabugContextHolder.getContext();
                if (application != null) {
                    return new ScreenOffReceiver(application);
                } else {
                    return null;
                }
            }
        }
    }

    public ScreenProvider(int arity, int type) {
        super(arity);
        this.type = type;
    }
}
