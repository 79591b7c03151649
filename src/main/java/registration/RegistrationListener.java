package registration;

/**
 * A listener that the reporting core keeps in its listener registry once the session has been
 * ended on screen off (DispatchRunnable kind 13 registers it).
 */
public interface RegistrationListener {
}
