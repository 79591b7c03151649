/*
 * Pager adapter that has the same attach hook. It holds its fragment weakly and, on each
 * attachment, registers a mode 0 observer on the fragment's view lifecycle.
 */
package adapterbinding;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import app.fragments.AppBaseFragment;

public abstract class RecyclerViewAdapterBinder extends FragmentStateAdapter {
    public final WeakReference fragmentRef;

    public RecyclerViewAdapterBinder(AppBaseFragment appBaseFragment) {
        super(appBaseFragment);
        this.fragmentRef = new WeakReference(appBaseFragment);
    }

    /**
     * Left overridable, unlike the hook in FragmentRecyclerBinder; an override must still call
     * this method to get the observer.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Runs FragmentStateAdapter's own attach setup first, before the fragment check can skip
        // the rest.
        super.onAttachedToRecyclerView(recyclerView);
        Fragment fragment = (Fragment) this.fragmentRef.get();
        if (fragment != null) {
            WeakReference weakReference = new WeakReference(this);
            WeakReference weakReference2 = new WeakReference(recyclerView);
            // Fragment.getViewLifecycleOwner throws if the fragment has no view yet, so attachment
            // must happen while the view exists.
            LifecycleOwner viewLifecycleHolder = fragment.getViewLifecycleOwner();
            // Keep the adapter attached only while the fragment's view is alive
            viewLifecycleHolder.getLifecycle().addObserver(new AdapterLifecycleObserver(weakReference2, weakReference, 0));
        }
    }
}
