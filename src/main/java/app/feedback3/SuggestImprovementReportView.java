/*
 * Supplies the suggest-improvement report screen with a reporting controller made by DeviceUtils
 * and with string resources for its close and send content descriptions. The header and hint texts
 * come from resource ids passed through the inherited G0.
 */
package app.feedback3;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.o_2;
import com.instabug.bug.view.reporting.t_2;

import app.device.DeviceUtils;

public class SuggestImprovementReportView extends o_2 {
    @Override
    public final t_2 K0() {
        return DeviceUtils.createReportingController(this);
    }

    @Override
    public final int M0() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    public final int Q0() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final String l() {
        return G0(R.string.instabug_str_feedback_header);
    }

    @Override
    public final String z() {
        return G0(R.string.IBGSuggestImprovementHint);
    }
}
