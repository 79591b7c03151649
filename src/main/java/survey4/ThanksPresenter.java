/*
 * Presenter for the thanks screen that only passes its view to BasePresenter.
 */
package survey4;

import app.mvp.BaseView;

import app.mvp.BasePresenter;

public final class ThanksPresenter extends BasePresenter {

    public ThanksPresenter(BaseView view) {
        super(view);
    }
}
