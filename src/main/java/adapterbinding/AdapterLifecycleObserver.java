/*
 * Keeps a RecyclerView's adapter in step with a fragment view lifecycle. On a transition whose
 * target state is DESTROYED it clears the adapter. On one targeting RESUMED it sets the adapter
 * back if a different adapter or none is set. Both references are weak, so the observer keeps
 * neither the view nor the adapter alive, and it does nothing once either referent has been
 * collected.
 */
package adapterbinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Detaches the adapter from the RecyclerView when the view lifecycle is destroyed and
 * re-attaches it when it resumes. Mode 0 binds a {@link RecyclerViewAdapterBinder},
 * any other mode a {@link FragmentRecyclerBinder}.
 */
public final class AdapterLifecycleObserver implements LifecycleEventObserver {
    /**
     * Must hold an object of the type chosen by mode, because the RESUMED branch casts it to that
     * type.
     */
    public final WeakReference adapterRef;
    public final int mode;
    public final WeakReference recyclerViewRef;

    /**
     * The first argument is the RecyclerView reference and the second is the adapter reference,
     * the reverse of the field order above.
     */
    public AdapterLifecycleObserver(WeakReference weakReference, WeakReference weakReference2, int i) {
        this.mode = i;
        this.recyclerViewRef = weakReference;
        this.adapterRef = weakReference2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.recyclerViewRef.get();
                if (recyclerView != null) {
                    // Only the DESTROYED and RESUMED target states act; STARTED, CREATED and the
                    // rest fall through to default and return.
                    switch (event.getTargetState()) {
                        case DESTROYED:
                            recyclerView.setAdapter(null);
                            return;
                        case RESUMED:
                            RecyclerViewAdapterBinder recyclerViewAdapterBinder = (RecyclerViewAdapterBinder) this.adapterRef.get();
                            // The equality check skips a redundant setAdapter, which would detach
                            // and re-attach the same adapter and run its onAttachedToRecyclerView
                            // again.
                            if (recyclerViewAdapterBinder != null && !Intrinsics.areEqual(recyclerView.getAdapter(), recyclerViewAdapterBinder)) {
                                recyclerView.setAdapter(recyclerViewAdapterBinder);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                RecyclerView recyclerView2 = (RecyclerView) this.recyclerViewRef.get();
                if (recyclerView2 != null) {
                    switch (event.getTargetState()) {
                        case DESTROYED:
                            recyclerView2.setAdapter(null);
                            return;
                        case RESUMED:
                            FragmentRecyclerBinder fragmentRecyclerBinder = (FragmentRecyclerBinder) this.adapterRef.get();
                            if (fragmentRecyclerBinder != null && !Intrinsics.areEqual(recyclerView2.getAdapter(), fragmentRecyclerBinder)) {
                                recyclerView2.setAdapter(fragmentRecyclerBinder);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
