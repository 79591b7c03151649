package app.core.util;

/**
 * The keyboard visibility last seen (currentState) and the owner whose captor hears changes.
 */
public class KeyboardState {
    public boolean currentState;
    public Owner parentState = new Owner();

    /** Holds the callback that hears each change of keyboard visibility. */
    public static class Owner {
        public Callback screenshotCaptor;
    }

    public interface Callback {
        void onChanged(boolean visible);
    }
}
