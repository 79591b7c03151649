package network;

/**
 * The network diagnostics subscriber of the reporting core (SwitchingSubscriber kind 1 hands it
 * the core events): it keeps the diagnostics collected in this session and the ordered executor
 * that their dump to the cache runs on.
 */
public class ProfileCallback {
    /** The diagnostics collected in this session, logged when the session ends. */
    public Object networkDiagnostics;
    public final com.instabug.library.util.threading.k_2 executor;

    public ProfileCallback(com.instabug.library.util.threading.k_2 executor) {
        this.executor = executor;
    }
}
