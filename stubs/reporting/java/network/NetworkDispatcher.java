/* Stand-in for the ANR reports uploader job (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.dispatch.CoreTask kind 8
 * starts it while ANR reports remain; it hands them to the ANR uploader (anr.AnrUploader). */
package network;

public final class NetworkDispatcher {
    private static final NetworkDispatcher INSTANCE = new NetworkDispatcher();

    public static NetworkDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch() {
        anr.AnrUploader.upload(com.instabug.library.f_2.c());
    }
}
