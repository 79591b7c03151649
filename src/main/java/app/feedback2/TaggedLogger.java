/*
 * Sends messages to Timber at error, debug, info or warn level, each with no format arguments,
 * after applying a tag when one is given; error behaves exactly like logError.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

import app.device2.Logger2;
import timber.log.Timber;

public final class TaggedLogger implements Logger2, services.AppLogger {
    /**
     * Timber uses the tag only for the next log call on the current thread. A null tag therefore
     * leaves Timber's default tag in place.
     */
    public static void setThreadTag(String tag) {
        if (tag != null) {
            Timber.Forest.tag(tag);
        }
    }

    public final void logError(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        Timber.Forest.e(message, new Object[0]);
    }

    /** The same as logError (the name the unit completion steps call). */
    public final void error(String message, String tag) {
        logError(message, tag);
    }

    public final void logDebug(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        Timber.Forest.d(message, new Object[0]);
    }

    public final void logInfo(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        Timber.Forest.i(message, new Object[0]);
    }

    public final void logWarn(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        setThreadTag(tag);
        Timber.Forest.w(message, new Object[0]);
    }
}
