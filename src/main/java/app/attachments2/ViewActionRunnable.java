/*
 * Runs one of five view changes picked by mode: slide in from below, show the keyboard, restore
 * full scale, hide (8 is GONE), or shrink to 15% and show (0 is VISIBLE).
 */
package app.attachments2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.mode) {
            case 0:
                // Height is read when run executes, so a view not yet measured (height 0) does not
                // move.
                int height = view.getHeight();
                view.setTranslationY(height);
                view.setAlpha(1.0f);
                view.animate().setDuration(100).translationYBy(-height);
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 2:
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
            case 3:
                view.setVisibility(8);
                return;
            default:
                view.setScaleX(0.15f);
                view.setScaleY(0.15f);
                view.setVisibility(0);
                return;
        }
    }
}
