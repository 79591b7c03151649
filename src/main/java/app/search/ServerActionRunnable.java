/*
 * Defers an action on a SearchFragment with one RefreshParams. Kind 0 pushes the params into the
 * fragment's syncRelay. Any other kind passes a kind-0 copy, together with the fragment, to
 * ErrorHandler.runSafely.
 */
package app.search;

import callbacks.ActionCallback;
import lang.UnitResult;
import app.support.ErrorHandler;

/**
 * Server Action Runnable
 */
public final class ServerActionRunnable implements ActionCallback {

    public final SearchFragment owner;
    public final RefreshParams params;
    public final int kind;

    public ServerActionRunnable(SearchFragment fragment, RefreshParams params, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        SearchFragment fragment = owner;
        RefreshParams params = this.params;

        switch (kind) {
            case 0: {
                fragment.syncRelay.onNext(params);
                break;
            }
            default: {
                // The nested instance reuses the same fragment and params, so the only difference
                // from kind 0 is that the emission runs inside runSafely.
                ErrorHandler.runSafely(fragment, new ServerActionRunnable(fragment, params, 0));
                break;
            }
        }

        return unit;
    }
}
