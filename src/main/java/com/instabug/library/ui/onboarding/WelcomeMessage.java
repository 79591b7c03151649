package com.instabug.library.ui.onboarding;

/**
 * The welcome message shown on the first launch: for a live app, for a beta build, or none.
 */
public final class WelcomeMessage {
    public enum State {
        LIVE,
        BETA,
        DISABLED
    }

    /** The state set through Instabug.setWelcomeMessageState (CallbackDispatcher id 18). */
    public static volatile State state = State.LIVE;
}
