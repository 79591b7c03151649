/*
 * Window callback decorator in which each method hands the call to the delegate inside a try
 * block; dispatchTouchEvent also passes each touch event to DeviceUtils.dispatchTouchForGestures
 * after the delegate has seen it. Only Exception is caught, so an Error thrown by the delegate
 * still propagates. Two methods return early below API 23, the level at which Android added the
 * SearchEvent and typed action-mode callbacks.
 */
package app.dispatch2;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.device.DeviceUtils;

/**
 * Forwards every window callback to the wrapped delegate; any exception thrown by the delegate
 * is swallowed and a neutral result is returned instead.
 */
public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Public and set from outside this class; while it is null, every method except
     * dispatchTouchEvent throws a NullPointerException inside its try and falls back to false,
     * null or nothing.
     */
    public Window.Callback delegate;

    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        try {
            // A false result tells the window the event was not consumed, which is the same answer
            // given after a failure.
            return this.delegate.dispatchGenericMotionEvent(motionEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        try {
            return this.delegate.dispatchKeyEvent(keyEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        try {
            return this.delegate.dispatchKeyShortcutEvent(keyEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        try {
            return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            // The only method that checks the delegate for null, so touch events still reach the
            // gesture hook when no delegate is set.
            Window.Callback callback = this.delegate;
            if (callback != null) {
                boolean dispatchTouchEvent = callback.dispatchTouchEvent(motionEvent);
                // Runs after the delegate; if the delegate throws, this call is skipped and false
                // is returned.
                DeviceUtils.dispatchTouchForGestures(motionEvent);
                return dispatchTouchEvent;
            }
            // With no delegate, the gesture hook still gets the event and the touch is reported as
            // not consumed.
            DeviceUtils.dispatchTouchForGestures(motionEvent);
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        try {
            return this.delegate.dispatchTrackballEvent(motionEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode actionMode) {
        try {
            // Void callbacks simply drop a failure, so the window carries on as if the delegate
            // had returned normally.
            this.delegate.onActionModeFinished(actionMode);
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode actionMode) {
        try {
            this.delegate.onActionModeStarted(actionMode);
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        try {
            this.delegate.onAttachedToWindow();
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        try {
            this.delegate.onContentChanged();
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        try {
            // Returning false means the panel's menu is not displayed, so a failing delegate hides
            // the menu.
            return this.delegate.onCreatePanelMenu(i, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int i) {
        try {
            // A null view lets the window create the panel's default content.
            return this.delegate.onCreatePanelView(i);
        } catch (Exception e) {
            return null;
        }
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        try {
            this.delegate.onDetachedFromWindow();
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        try {
            // Returning false reports the item as not handled.
            return this.delegate.onMenuItemSelected(i, menuItem);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int i, Menu menu) {
        try {
            // Returning false prevents the menu from opening.
            return this.delegate.onMenuOpened(i, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int i, Menu menu) {
        try {
            this.delegate.onPanelClosed(i, menu);
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        try {
            // Returning false keeps the panel from being displayed.
            return this.delegate.onPreparePanel(i, view, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        try {
            // Returning false reports that no search was started.
            return this.delegate.onSearchRequested();
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        try {
            this.delegate.onWindowAttributesChanged(layoutParams);
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean z) {
        try {
            this.delegate.onWindowFocusChanged(z);
        } catch (Exception e) {
        }
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.delegate.onWindowStartingActionMode(callback);
        } catch (Exception e) {
            return null;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        try {
            // Here the check sits inside the try, while in the action-mode variant below it comes
            // before it; either way, an SDK below 23 gets false without touching the delegate.
            if (Build.VERSION.SDK_INT < 23) {
                return false;
            }
            return this.delegate.onSearchRequested(searchEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        // Below API 23, null is returned before the delegate is consulted.
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        try {
            return this.delegate.onWindowStartingActionMode(callback, i);
        } catch (Exception e) {
            return null;
        }
    }
}
