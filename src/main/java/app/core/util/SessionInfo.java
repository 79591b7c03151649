package app.core.util;

/**
 * The session details an ANR report carries (app.dispatch2.MultiRoleHandler.createAnrReport): an
 * incident payload.
 */
public interface SessionInfo extends IncidentMetadata {
}
