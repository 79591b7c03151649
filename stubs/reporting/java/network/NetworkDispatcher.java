/* Stand-in for the ANR reports uploader job (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 8
 * starts it while ANR reports remain; it runs the job's body (app.device.BackgroundTaskRunnable kind 14, the ANR uploader anr.AnrUploader) on the library's "CRASH"
 * network executor. */
package network;

public final class NetworkDispatcher {
    private static final NetworkDispatcher INSTANCE = new NetworkDispatcher();

    public static NetworkDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch() {
        com.instabug.library.util.threading.c_2.g("CRASH").execute(new app.device.BackgroundTaskRunnable(14));
    }
}
