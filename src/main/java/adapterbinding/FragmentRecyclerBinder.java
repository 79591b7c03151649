/*
 * Base RecyclerView adapter that holds its fragment weakly. Whenever it is attached to a
 * RecyclerView, it registers a mode 1 observer on that fragment's view lifecycle, so the adapter
 * is dropped when the view is destroyed.
 */
package adapterbinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;


public abstract class FragmentRecyclerBinder extends RecyclerView.Adapter {
    public final WeakReference fragmentRef;

    public FragmentRecyclerBinder(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference(fragment);
    }

    /**
     * Declared final, so subclasses cannot skip the registration. Each attachment adds a further
     * observer, and if the fragment has been collected nothing is registered.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Fragment fragment = (Fragment) this.fragmentRef.get();
        if (fragment != null) {
            WeakReference weakReference = new WeakReference(this);
            WeakReference weakReference2 = new WeakReference(recyclerView);
            LifecycleOwner viewLifecycleHolder = fragment.getViewLifecycleOwner();
            // Keep the adapter attached only while the fragment's view is alive
            viewLifecycleHolder.getLifecycle().addObserver(new AdapterLifecycleObserver(weakReference2, weakReference, 1));
        }
    }
}
