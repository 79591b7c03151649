package app.core.util;

/**
 * The keyboard watcher of the user-steps capture: each visibility check (DispatchTask kind 7) is
 * handed on the main looper to ConfigurationUpdateTask kind 1 with this listener. parentState 0
 * records a result without telling the captor; any other value tells it of real changes.
 */
public class KeyboardListener {
    public int parentState;
    public KeyboardState keyboardState = new KeyboardState();
}
