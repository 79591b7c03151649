/*
 * Adapts AppCompatDialog to KeyEventListener by passing each key event to the dialog's
 * superDispatchKeyEvent and returning whether it was handled.
 */
package app.compat;

import android.view.KeyEvent;

import app.keys.KeyEventListener;

public final class KeyEventForwarder implements KeyEventListener {
    public final AppCompatDialog owner;

    public KeyEventForwarder(AppCompatDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return this.owner.superDispatchKeyEvent(event);
    }
}
