/* Stand-in for the crash reports uploader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). There is no reporting backend (see
 * com.instabug.library.networkv2.NetworkManager), so start sends nothing: the stored reports stay in crashes_table. */
package uploading;

public final class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    /** Starts sending the stored reports: with no backend there is nothing to send them to. */
    public void start() {
    }
}
