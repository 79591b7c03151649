package com.instabug.bug.view.reporting;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.ixnolor.android.application.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A bug report screen with a check box that a tap on its row toggles (ClickListener kind 21).
 * It holds only the check box (R.id.instabug_report_check_box).
 */
public class B_2 extends Fragment {
    /** The check box, looked up in the screen's view the first time it is needed. */
    public final Lazy F = LazyKt.lazy(() -> (CheckBox) requireView().findViewById(R.id.instabug_report_check_box));
}
