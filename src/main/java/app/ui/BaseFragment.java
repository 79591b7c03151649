package app.ui;

import android.view.View;

/** The reporting library's base screen fragment (ui.BaseFragment) with its presenter, as the repro-step preview uses it. */
public abstract class BaseFragment extends ui.BaseFragment {
    public BaseContractPresenter presenter;

    /** The view of this id in the fragment's view, or null while there is no view or no such view. */
    public View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }
}
