/* Stand-in for part of the embedded reporting library's core: the image viewer screen of the reporting UI (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.library.view.ScaleImageView;

/** o0: the image; n0: the progress view; F: the screen's context (app.continuation.DispatchTask kind 19). */
public abstract class h_2 extends Fragment {
    public ScaleImageView o0;
    public View n0;

    public Context F() {
        return getContext();
    }
}
