package ixredex;

import java.util.ArrayList;

/**
 * Holds the visual user steps shown in the list and the pending load subscription.
 */
public final class RensaFenListPresenter extends app.mvp.BasePresenter {

	/**
	 * Null until I0 starts a background load.
	 */
	public io.reactivex.rxjava3.disposables.Disposable disposable;
	/**
	 * Set to an empty list by the fragment right after construction.
	 */
	public ArrayList<app.screenshots.ScreenshotItem> steps;

	public RensaFenListPresenter(app.mvp.BaseView view) {
		super(view);
	}


}
