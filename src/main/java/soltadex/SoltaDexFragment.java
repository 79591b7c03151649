/*
 * A fragment that subclasses o_2 and fills its hooks: a controller made by DeviceUtils for this
 * fragment, two content-description string resource ids, and header and hint texts looked up by
 * resource id through G0. After the parent's I0 runs, it sets r0 to GONE.
 */
package soltadex;

import app.device.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.o_2;
import com.instabug.bug.view.reporting.t_2;

public final class SoltaDexFragment extends o_2 {
    @Override
    public final void I0(View view, Bundle savedInstanceState) {
        super.I0(view, savedInstanceState);

        r0.setVisibility(View.GONE);
    }

    @Override
    public final t_2 K0() {
        return DeviceUtils.createReportingController(this);
    }

    @Override
    public final int M0() {
        return R.string.ibg_core_ic_close_frustrating_experience_content_description;
    }

    @Override
    public final int Q0() {
        return R.string.ibg_frustrating_experience_send_content_description;
    }

    @Override
    public final String l() {
        String localizedString = G0(R.string.frustrating_experience_header);
        // Throws instead of returning null if G0 gives no string, so callers of l always get a
        // non-null value.
        Intrinsics.checkNotNullExpressionValue(localizedString, "getLocalizedString(R.str…rating_experience_header)");
        return localizedString;
    }

    @Override
    public final String z() {
        String localizedString = G0(R.string.IBGSoltaDexHint);
        Intrinsics.checkNotNullExpressionValue(localizedString, "getLocalizedString(R.str…rustratingExperienceHint)");
        return localizedString;
    }
}
