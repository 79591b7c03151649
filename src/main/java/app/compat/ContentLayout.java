/*
 * Content frame that lets its AppCompatDelegateImpl handle key events before normal dispatch, and
 * closes the delegate's panel 0 when a touch-down lands more than 5 pixels outside the view.
 */
package app.compat;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.res.AppCompatResources;
import app.theme.ThemeContext;

public final class ContentLayout extends ContentFrameLayout {
    public final AppCompatDelegateImpl delegate;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The delegate goes first; the superclass sees the event only when handleKeyEvent returns
        // false.
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean z = true;
        // Action 0 is MotionEvent.ACTION_DOWN; moves and ups are never checked against the bounds.
        if (ev.getAction() != 0) {
            z = false;
        }
        if (z) {
            // Example: with width 100, a down event at x 106 closes the panel and is consumed,
            // while x 105 goes to the superclass.
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A touch just outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
                appCompatDelegateImpl.closePanel(appCompatDelegateImpl.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public ContentLayout(AppCompatDelegateImpl appCompatDelegateImpl, ThemeContext context) {
        super(context, null);
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), i));
    }
}
