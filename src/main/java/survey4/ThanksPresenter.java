package survey4;

import base.BaseView;

import core.BaseImpl;

/**
 * Presenter for the thank-you screen; all behaviour is inherited from BaseImpl.
 */
public final class ThanksPresenter extends BaseImpl {

    public ThanksPresenter(BaseView view) {
        super(view);
    }
}
