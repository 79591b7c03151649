package listeners;

import android.view.View;

import app.sheet.SheetClickHandler;

/**
 * app.sheet.SheetClickHandler under the name WrappedCallback uses: the same click listener, kind
 * picking the action (kind 1 runs a Function0, and ignores the click when there is none).
 */
public final class ClickListener implements View.OnClickListener {
    private final SheetClickHandler handler;

    public ClickListener(int kind, Object target) {
        this.handler = new SheetClickHandler(kind, target);
    }

    @Override
    public void onClick(View view) {
        this.handler.onClick(view);
    }
}
