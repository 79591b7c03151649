package com.instabug.library;

/**
 * Holds the on/off state an SDK feature can be in.
 */
public final class Feature {
    public enum State {
        ENABLED,
        DISABLED
    }
}
