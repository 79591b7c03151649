package observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.domain.MultiRoleAdapter;

/**
 * Watches the fragment of a view-binding delegate (MultiRoleAdapter kind 11: second is the
 * fragment, first the cached binding): while the fragment exists, each view lifecycle it gets
 * clears the cached binding when that view is destroyed, so the next read binds the new view.
 */
public final class BindingLifecycleObserver implements DefaultLifecycleObserver {
    public final MultiRoleAdapter delegate;
    private final Observer<LifecycleOwner> viewLifecycleOwnerObserver;

    public BindingLifecycleObserver(MultiRoleAdapter delegate) {
        this.delegate = delegate;
        this.viewLifecycleOwnerObserver = viewLifecycleOwner -> {
            if (viewLifecycleOwner == null) {
                return;
            }
            viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    BindingLifecycleObserver.this.delegate.first = null;
                }
            });
        };
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        ((Fragment) delegate.second).getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerObserver);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ((Fragment) delegate.second).getViewLifecycleOwnerLiveData().removeObserver(viewLifecycleOwnerObserver);
    }
}
