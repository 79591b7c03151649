package app.core.util;

/**
 * The payload of a termination incident.
 */
public interface IncidentMetadata extends Payload {
}
