/*
 * Contract with a single accessor that supplies a SessionDataController instance.
 */
package app.session2;

public interface SessionDataProvider {
    SessionDataController getSessionDataController();
}
