package com.instabug.library;

/**
 * Holds the SDK's current life-cycle state for the whole process; it is NOT_BUILT until a build
 * sets it.
 */
public class InstabugStateProvider {
    private static InstabugStateProvider instance;

    public InstabugState state = InstabugState.NOT_BUILT;

    public static synchronized InstabugStateProvider getInstance() {
        if (instance == null) {
            instance = new InstabugStateProvider();
        }
        return instance;
    }
}
