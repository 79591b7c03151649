/*
 * Holds the session database handle given at construction.
 */
package app.session;

import app.data2.SessionDatabase;

public final class SessionHolder {
    public final SessionDatabase delegate;

    public SessionHolder(SessionDatabase delegate) {
        this.delegate = delegate;
    }
}
