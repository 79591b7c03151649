package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The reporting library's base screen fragment: its view is inflated from getLayout(), and
 * initViews sets it up once it exists.
 */
public abstract class BaseFragment extends Fragment {
    /** The inflated view, null before onCreateView and after the fragment's view is gone. */
    public View rootView;

    public abstract int getLayout();

    public abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayout(), container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }
}
