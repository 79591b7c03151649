/* Stand-in for part of the embedded reporting library's core: the base of the report screens (bug, feedback, question, frustrating experience) (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * A report screen: o0 is the email field, p0 the message field, r0 the optional part a screen may
 * hide. Each screen gives its presenter (K0), the content descriptions of its close and send
 * buttons (M0, Q0), its header (l) and its message hint (z). The stand-in builds no views, so the
 * fields stay null.
 */
public abstract class o_2 extends Fragment {
    public EditText o0;
    public EditText p0;
    public View r0;

    /** Sets up the screen's views once they exist. */
    public void I0(View view, Bundle savedInstanceState) {
    }

    public abstract t_2 K0();

    public abstract int M0();

    public abstract int Q0();

    public abstract String l();

    public abstract String z();

    /** The screen's string for the resource id, in the current locale. */
    public String G0(int resId) {
        return getString(resId);
    }
}
