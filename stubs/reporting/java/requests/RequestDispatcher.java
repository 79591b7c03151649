/* Stand-in for part of the embedded reporting library's core: the queue that serves screenshot requests (declared nowhere in
 * the tree; see README "Stand-ins"). The library's capturer is not in the tree, so screenshot capturing is off: each request
 * fails at once through its own callback, as a disabled capturer does (app.events.TaskRunnable kind 7). */
package requests;

import capture.CaptureRequest;

public final class RequestDispatcher {
    public static final RequestDispatcher INSTANCE = new RequestDispatcher();

    private RequestDispatcher() {
    }

    public void dispatch(CaptureRequest request) {
        request.callback.onError(new IllegalStateException("Screenshot capturing is not available"));
    }
}
