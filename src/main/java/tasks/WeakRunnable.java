package tasks;

import android.view.View;
import android.widget.ImageView;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Runs one of several actions against a weakly referenced object; does nothing once the
 * referent is gone.
 */
public final class WeakRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                // End of the theme-change fade: the snapshot image that covered the screen is
                // hidden and released, and made opaque again for the next snapshot.
                MainActivity activity = (MainActivity) reference.get();
                if (activity != null) {
                    ImageView snapshot = (ImageView) activity.findViewById(R.id.overlay_image);
                    snapshot.setVisibility(View.GONE);
                    snapshot.setImageDrawable(null);
                    snapshot.setAlpha(1.0F);
                }
                return;
            }
            default:
                return;
        }
    }
}
