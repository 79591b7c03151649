/* Stand-in for the crash reports uploader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). There is no reporting backend (see
 * com.instabug.library.networkv2.NetworkManager), so start sends nothing: the stored reports stay in crashes_table. */
package uploading;

public class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    /** Starts sending the stored reports: with no backend there is nothing to send them to. */
    public void start() {
    }

    /** start under the name app.dispatch.CoreTask calls once the stale crash states are cleared. */
    public void flush() {
        start();
    }

    /** Sends one report (app.continuation.SessionTask kind 9): with no backend it fails at once through callbacks. */
    public void upload(crash.CrashReport report, network.RequestCallbacks callbacks, boolean flag) {
        callbacks.onFailed(new java.io.IOException("The reporting backend is not available"));
    }

    /** Sends the stored reports (the uploader job's body, app.dispatch.CoreTask kind 20): with no backend there is nothing to send them to. */
    public static void uploadCrashes(android.content.Context context) {
    }

    /** Sends the stored reports' attachments: with no backend there is nothing to send them to. */
    public static void uploadCrashAttachments(android.content.Context context) {
    }
}
