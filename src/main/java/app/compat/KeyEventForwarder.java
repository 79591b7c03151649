package app.compat;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

/**
 * Sends each key event to the owner's superDispatchKeyEvent and returns whether it was handled.
 */
public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final AppCompatDialog owner;

    public KeyEventForwarder(AppCompatDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.owner.superDispatchKeyEvent(event);
    }
}
