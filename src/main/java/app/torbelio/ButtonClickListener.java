package app.torbelio;

import app.fragments.AppBaseFragment;
import app.tracing2.KProperty;
import surveys.ErrorLogger;

import android.view.View;

/**
 * One listener class serves several buttons, chosen by kind.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TorbeLioFragment fragment;

    public ButtonClickListener(TorbeLioFragment torbeLioFragment, int i) {
        this.kind = i;
        this.fragment = torbeLioFragment;
    }

    @Override
    public final void onClick(View view) {
        AppBaseFragment torbeLioFragment = this.fragment;
        // Every kind does the same thing: it reports the fragment's session store.
        switch (this.kind) {
            case 0:
                KProperty[] properties = TorbeLioFragment.delegatedProperties;
                ErrorLogger.report(torbeLioFragment.getSessionStore());
                break;
            default:
                KProperty[] properties2 = TorbeLioFragment.delegatedProperties;
                ErrorLogger.report(torbeLioFragment.getSessionStore());
                break;
        }
    }
}
