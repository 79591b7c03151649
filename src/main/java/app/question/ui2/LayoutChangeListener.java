/*
 * Adapts Android's View.OnLayoutChangeListener callback to KeyboardLayoutHandler.onLayoutChanged,
 * boxing the eight int bounds (new left, top, right, bottom, then the old ones) into Integer
 * values.
 */
package app.question.ui2;


import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Selector for the switch below; case 0 and the default make the same call.
     */
    public final int kind;
    public final KeyboardLayoutHandler handler;

    public LayoutChangeListener(KeyboardLayoutHandler keyboardLayoutHandler, int i) {
        this.kind = i;
        this.handler = keyboardLayoutHandler;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                // The Unit that onLayoutChanged returns is discarded, since Android's callback
                // returns void.
                this.handler.onLayoutChanged(view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8));
                return;
            default:
                this.handler.onLayoutChanged(view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8));
                return;
        }
    }
}
