package app.rensafen;

import app.mvp.BasePresenter;

import app.mvp.BaseView;

public final class RensaFenPresenter extends BasePresenter {
    /**
     * Subscription for the screenshot load; null until initViews starts one.
     */
    public We.b_2 disposable;

    public RensaFenPresenter(BaseView view) {
        super(view);
    }
}
