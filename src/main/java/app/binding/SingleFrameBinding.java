/*
 * Wraps a single FrameLayout and returns it from getRoot, giving a bare frame the ViewProvider
 * shape the other bindings share.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import ui.view.ViewProvider;

public final class SingleFrameBinding implements ViewProvider {
    public final FrameLayout rootFrame;

    public SingleFrameBinding(FrameLayout frameLayout) {
        this.rootFrame = frameLayout;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootFrame;
    }
}
