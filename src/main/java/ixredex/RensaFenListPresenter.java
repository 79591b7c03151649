package ixredex;

import java.util.ArrayList;

/**
 * Holds the visual user steps shown in the list and the pending load subscription.
 */
public final class RensaFenListPresenter extends app.mvp.BasePresenter {

	/**
	 * Null until I0 starts a background load.
	 */
	public We.b_2 disposable;
	/**
	 * Set to an empty list by the fragment right after construction.
	 */
	public ArrayList<W4.d_2> steps;

	public RensaFenListPresenter(app.mvp.BaseView view) {
		super(view);
	}


}
