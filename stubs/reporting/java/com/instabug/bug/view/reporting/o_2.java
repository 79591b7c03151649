/* Stand-in for part of the embedded reporting library's core: the base of the report screens (bug, feedback, question, frustrating experience) (declared nowhere in the tree; see README "Stand-ins").
 * Its form (layout instabug_lyt_bug_reporting): the e-mail and message fields and send. Send refuses an empty message with the form's
 * message; else the e-mail becomes the library's entered e-mail, the message goes into the report in progress (com.instabug.bug.o_2),
 * which is committed (stored and sent), and the host closes. */
package com.instabug.bug.view.reporting;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import bugitems.ReportItem;
import com.ixnolor.android.application.R;

/**
 * A report screen: o0 is the email field, p0 the message field, r0 the optional part a screen may
 * hide (the attachments row). Each screen gives its presenter (K0), the content descriptions of its
 * close and send buttons (M0, Q0), its header (l) and its message hint (z).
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
    /** The screen's presenter (K0); its kind names the report's type. */
    public t_2 presenter;

    private static final String[] REPORT_TYPES = {"bug", "feedback", "question", "frustrating_experience"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I0 = new Handler(Looper.getMainLooper());
        presenter = K0();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.instabug_lyt_bug_reporting, container, false);
        o0 = view.findViewById(R.id.instabug_edit_text_email);
        p0 = view.findViewById(R.id.instabug_edit_text_message);
        r0 = view.findViewById(R.id.instabug_attachments_row);
        View send = view.findViewById(R.id.instabug_bugreporting_send);
        send.setContentDescription(getString(Q0()));
        send.setOnClickListener(v -> send());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I0(view, savedInstanceState);
    }

    /** The host activity, or null while detached. */
    public Activity D() {
        return getActivity();
    }

    /** An attachment row was clicked; attachments are off, so the screen shows no attachment preview. */
    public void onAttachmentClicked(int viewId, View view, ReportItem item) {
    }

    /** Sets up the screen's views once they exist: the header on the host, the hint and the entered e-mail. */
    public void I0(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof ReportingContainerActivity) {
            ((ReportingContainerActivity) getActivity()).Q(l());
        }
        p0.setHint(z());
        o0.setText(userinfo.UserInfo.getUserEmail());
    }

    private void send() {
        String message = p0.getText().toString().trim();
        if (message.isEmpty()) {
            p0.setError(getString(R.string.instabug_err_invalid_comment));
            p0.requestFocus();
            return;
        }
        app.core.util.DownloadQueueCleaner.setEnteredEmail(o0.getText().toString().trim());
        com.instabug.bug.o_2 holder = com.instabug.bug.o_2.e();
        holder.f(requireContext());
        bugmodel.BugReportListener report = (bugmodel.BugReportListener) holder.a_3;
        report.message = message;
        report.type = REPORT_TYPES[presenter instanceof bugreporting.ReportPresenter ? ((bugreporting.ReportPresenter) presenter).kind : 0];
        holder.commit();
        requireActivity().finish();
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
