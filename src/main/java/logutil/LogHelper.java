package logutil;

import com.instabug.library.networkv2.RequestResponse;

import helpers.SdkHelpers;

/**
 * Log lines of the reporting library's requests under the name some callers use; the work is done
 * by {@link SdkHelpers}.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static StringBuilder logResponseCode(RequestResponse response, StringBuilder message, String tag, String next) {
        return SdkHelpers.appendResponseCode(response, message, tag, next);
    }

    public static void logThrowable(String tag, StringBuilder message, Throwable error) {
        SdkHelpers.appendErrorAndLog(tag, message, error);
    }
}
