package app.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a presenter that outlives its screen does not keep the screen alive.
 * The reporting screens reach it as base.BasePresenter, and its view reference also as viewRef.
 */
public class BasePresenter extends base.BasePresenter implements app.ui.BaseContractPresenter {
    public WeakReference viewReference;
    public WeakReference viewRef;

    public BasePresenter(BaseView view) {
        this.viewReference = new WeakReference(view);
        this.viewRef = this.viewReference;
    }
}
