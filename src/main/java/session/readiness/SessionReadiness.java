package session.readiness;

/**
 * Data needed by the [SessionDataReadinessChecker] class to prepare the result to return for each session.
 */

public final class SessionReadiness {

    /**
     * Set to true before listeners get the request; read afterwards as the result.
     */
    public boolean ready;
}
