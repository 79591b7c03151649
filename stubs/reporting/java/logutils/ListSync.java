/* Stand-in for the reporting library's log helpers under the name io.realm.internal.b_2 calls (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a response line (code, then a new builder for the body), an error line with the cause's message, and the settings store (app.instabug.core.CompositeCallback, null before it is set up). */
package logutils;

import com.instabug.library.networkv2.RequestResponse;

public final class ListSync {
    private ListSync() {
    }

    /** Logs prefix + the response code under tag, and gives a builder started with bodyPrefix. */
    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder prefix, String tag, String bodyPrefix) {
        prefix.append(response.getResponseCode());
        logging.AccessUtils.logInfo(tag, prefix.toString());
        return new StringBuilder(bodyPrefix);
    }

    public static void logErrorWithTag(String tag, StringBuilder prefix, Throwable error) {
        prefix.append(error.getMessage());
        logging.AccessUtils.logError(tag, prefix.toString(), error);
    }

    public static app.instabug.core.CompositeCallback getSettingsManager() {
        return app.instabug.core.CompositeCallback.instance;
    }
}
