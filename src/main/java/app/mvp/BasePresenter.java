package app.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a presenter that outlives its screen does not keep the screen alive.
 */
public class BasePresenter {
    public WeakReference viewReference;

    public BasePresenter(BaseView view) {
        this.viewReference = new WeakReference(view);
    }
}
