/*
 * Groups the terms fragment's no-argument callbacks, chosen by mode. Modes 0 and 2 push Unit into
 * the fragment's lifecycleEvents stream. Mode 1 builds the retry/error view, mode 3 dismisses the
 * screen, and any other mode restores the toolbar margins. TermsContinuation uses modes 3 and 4.
 */
package app.terms;

import kotlin.jvm.functions.Function0;

import app.device.DeviceUtils;
import app.ui.player.RetryErrorView;
import app.ui.player.EmptyOrErrorViewFactory;


import kotlin.Unit;

public final class TermsDialogAction implements Function0 {
    public final int mode;
    public final TermsFragment fragment;

    public TermsDialogAction(TermsFragment termsFragment, int i) {
        this.mode = i;
        this.fragment = termsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TermsFragment termsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                termsFragment.lifecycleEvents.onNext(unit);
                return unit;
            case 1:
                TermsResponseMapper termsResponseMapper = TermsFragment.Companion;
                // Adds the empty-or-error view to the binding's root, using an icon and strings
                // from resources. It is returned hidden, and TermsContinuation later sets its
                // alpha to 1 when the terms are missing.
                RetryErrorView emptyOrErrorView = EmptyOrErrorViewFactory.addEmptyOrErrorView(termsFragment.getBinding().rootView, 2131231242, termsFragment.getString(2131887107), termsFragment.getString(2131887103), null, null, 100);
                emptyOrErrorView.hideInstantly();
                return emptyOrErrorView;
            case 2:
                termsFragment.lifecycleEvents.onNext(unit);
                return unit;
            case 3:
                TermsResponseMapper termsResponseMapper2 = TermsFragment.Companion;
                try {
                    // Removes the error view from its parent, then steps back through the
                    // fragment's screen cache.
                    DeviceUtils.removeFromParent((RetryErrorView) termsFragment.actionButton.getValue());
                    termsFragment.getScreenCache().goBack();
                } catch (Throwable unused) {
                    // Cleanup failures are ignored so the dismiss callback still runs.
                }
                // onDismiss is optional. When it is unset, dismissal only removes the view and
                // goes back.
                Function0 actionCallback = termsFragment.getViewModel().state.onDismiss;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return unit;
            default:
                TermsResponseMapper termsResponseMapper4 = TermsFragment.Companion;
                termsFragment.updateToolbarMargins(true);
                return unit;
        }
    }
}
