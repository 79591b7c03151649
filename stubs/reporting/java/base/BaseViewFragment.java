/* Stand-in for the reporting library's base of the screens that have a presenter (declared nowhere in the tree; see README "Stand-ins"):
 * it inflates the screen's layout, keeps its arguments and its presenter, and finds views in the layout. */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseViewFragment extends Fragment {
    /** The fragment's arguments, as onCreate found them. */
    public Bundle arguments;
    /** The screen's presenter; the screen creates it in onCreate. */
    public BasePresenter presenter;
    /** The inflated layout. */
    public View rootView;

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutResId(), container, false);
        return this.rootView;
    }

    /** The view with the given id in the screen's layout, or null. */
    public View findView(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
