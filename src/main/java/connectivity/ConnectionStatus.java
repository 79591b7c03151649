package connectivity;

/** The device's network status as the status sync sees it (ChatEventDispatcher kind 5); UnknownStatus while it is not known. */
public class ConnectionStatus {
}
