/*
 * Click listener for TorbeLioFragment, where the kind value picks the action.
 */
package app.torbelio;

import app.fragments.AppBaseFragment;

import android.view.View;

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
        // Kind 0 and every other kind do the same thing: go back through the fragment's screen
        // cache.
        switch (this.kind) {
            case 0:
                torbeLioFragment.getScreenCache().goBack();
                break;
            default:
                torbeLioFragment.getScreenCache().goBack();
                break;
        }
    }
}
