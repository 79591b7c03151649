package app.replay;

/**
 * The reporting state kept with a termination incident (TerminationIncident.requestState).
 */
public final class ReplayMetadata {
}
