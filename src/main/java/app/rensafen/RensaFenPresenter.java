/*
 * Presenter that holds the Disposable of the preview fragment's screenshot load, so that onDestroy
 * can cancel it.
 */
package app.rensafen;

import app.mvp.BasePresenter;

import app.mvp.BaseView;

public final class RensaFenPresenter extends BasePresenter {
    public io.reactivex.rxjava3.disposables.Disposable disposable;

    public RensaFenPresenter(BaseView view) {
        super(view);
    }
}
