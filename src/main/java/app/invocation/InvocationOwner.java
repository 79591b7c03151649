package app.invocation;

import android.net.Uri;

import com.instabug.library.core.plugin.PluginRequest;

/**
 * The invocation that waits for a screenshot: once ScreenshotInvocationListener has the capture
 * result, the picked prompt option is invoked with it.
 */
public final class InvocationOwner {
    private InvocationOwner() {
    }

    /** Invokes the request's prompt option with the screenshot, or with null when capturing failed. */
    public static void onScreenshotResult(Uri screenshotUri, PluginRequest request) {
        if (request != null) {
            request.invoke(screenshotUri);
        }
    }
}
