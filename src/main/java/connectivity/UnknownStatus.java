package connectivity;

/** The network status while it is not known yet: no sync is started for it (ChatEventDispatcher kind 5). */
public final class UnknownStatus extends ConnectionStatus {
    public static final UnknownStatus INSTANCE = new UnknownStatus();

    private UnknownStatus() {
    }
}
