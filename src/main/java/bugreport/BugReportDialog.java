/*
 * Supplies a reporting dialog's bug-specific pieces: a controller built by DeviceUtils, content
 * description string ids for the close and send actions, and the report-bug prompt and hint string
 * ids passed to G0.
 */
package bugreport;

import app.device.DeviceUtils;

import com.instabug.bug.view.reporting.o_2;
import com.instabug.bug.view.reporting.t_2;

public class BugReportDialog extends o_2 {
    @Override
    public final t_2 K0() {
        return DeviceUtils.createReportingController(this);
    }

    @Override
    public final int M0() {
        return com.instabug.bug.R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public final int Q0() {
        return com.instabug.bug.R.string.ibg_report_send_content_description;
    }

    @Override
    public final String l() {
        return G0(com.instabug.bug.R.string.IBGPromptOptionsReportBug);
    }

    @Override
    public final String z() {
        return G0(com.instabug.bug.R.string.IBGReportBugHint);
    }
}
