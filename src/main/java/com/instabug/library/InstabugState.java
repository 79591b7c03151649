package com.instabug.library;

/**
 * The SDK's life cycle: not built yet, being built, then enabled or disabled.
 */
public enum InstabugState {
    NOT_BUILT,
    BUILDING,
    ENABLED,
    DISABLED
}
