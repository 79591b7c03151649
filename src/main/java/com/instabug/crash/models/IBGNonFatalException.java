package com.instabug.crash.models;

/**
 * A handled exception reported as a non-fatal; Level is the severity it is reported at.
 */
public final class IBGNonFatalException {
    public enum Level {
        INFO,
        WARNING,
        ERROR,
        CRITICAL
    }
}
