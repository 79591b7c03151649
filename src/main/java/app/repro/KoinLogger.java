/*
 * Provides one shared logger created at level 6; BaseLogger decides what that level means.
 */
package app.repro;

public final class KoinLogger extends app.di.BaseLogger {
    public static final KoinLogger instance = new KoinLogger(6);

    public KoinLogger(int level) {
        super(level);
    }
}
