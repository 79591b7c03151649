/* Stand-in for part of the embedded reporting library's core: the base of the report screens (bug, feedback, question, frustrating experience) (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.view.reporting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import bugitems.ReportItem;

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
    /** The view that had focus when an attachment was clicked; the keyboard is hidden from it. */
    public View J0;
    /** The pending attachment click (g_2), posted on I0 (the main thread's handler, set in onCreate). */
    public Runnable H0;
    public Handler I0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I0 = new Handler(Looper.getMainLooper());
    }

    /** The host activity, or null while detached. */
    public Activity D() {
        return getActivity();
    }

    /** An attachment row was clicked; the stand-in screen shows no attachment preview. */
    public void onAttachmentClicked(int viewId, View view, ReportItem item) {
    }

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
