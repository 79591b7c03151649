package helpers;

import com.instabug.library.networkv2.RequestResponse;

import logging.AccessUtils;

/**
 * Log lines of the reporting library's requests.
 */
public class SdkHelpers {
    protected SdkHelpers() {
    }

    /**
     * Appends the response code to message and logs it under tag; returns a new builder that
     * starts with next, for the line that follows (usually the response body).
     */
    /** appendResponseCode under the name the sync tasks call. */
    /** The library's application context (core.ContextProvider's), or null before it is set. */
    public static android.content.Context currentContext() {
        return core.ContextProvider.getContext();
    }

    public static StringBuilder logCodeAndBegin(RequestResponse response, StringBuilder message, String tag, String next) {
        return appendResponseCode(response, message, tag, next);
    }

    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder message, String tag, String next) {
        message.append(response.getResponseCode());
        AccessUtils.logVerbose(tag, message.toString());
        return new StringBuilder(next);
    }

    /**
     * Appends the error's message to message and logs it as an error under tag.
     */
    public static void appendErrorAndLog(String tag, StringBuilder message, Throwable error) {
        message.append(error.getMessage());
        AccessUtils.logError(tag, message.toString(), error);
    }

    /** appendErrorAndLog under the name the survey country resolve calls. */
    public static void logFailure(String tag, StringBuilder message, Throwable error) {
        appendErrorAndLog(tag, message, error);
    }
}
