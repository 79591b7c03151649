/*
 * Single shared holder for the polling cache that ScreenTimer reads.
 */
package app.dispatch2;

import app.polling.PollingCache;

public final class ScreenSettings {

    public static final ScreenSettings INSTANCE = new ScreenSettings();

    public final PollingCache cache = new PollingCache(3, false);
}
