package app.diagnostics2;

import registration.RegistrationListener;

/**
 * The listener a screen-off broadcast hands to DispatchRunnable kind 13, which ends the session
 * and registers it.
 */
public final class DiagnosticsEvent implements RegistrationListener {
}
