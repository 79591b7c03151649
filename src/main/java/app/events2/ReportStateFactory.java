/*
 * Builds the next ReportState from the previous snapshot and an event type string. The time is the
 * current time, and the foreground history gains the current foreground check. Exit info is
 * resolved from the snapshot, and the ANR and crash flags carry over unless the type changes them.
 */
package app.events2;

import android.content.Context;

import java.util.List;

import app.instabug.util.CoreUtilsKt;

import appstate.AppStateUtils;

import basics.AttachmentInfo;

import collections.ListHelpers;

import runtime.Checks;

public abstract class ReportStateFactory {
    public static final AttachmentInfo EXIT_INFO_BASELINE = new AttachmentInfo("trm_os_exit_info_time_baseline", -1L);

    /**
     * ctx must be non-null; a null snapshot starts a one-entry history with both flags false.
     */
    public static ReportState buildState(Context ctx, ReportState snapshot, String type) {
        Checks.requireNonNullParam(ctx, "ctx");

        long time = System.currentTimeMillis();

        // Check for foreground
        boolean isForegroundExcludingInactivity = AppStateUtils.isInForeground(ctx);

        // Rolling buffer of the last 10 foreground states
        List<Boolean> foregroundHistory;
        if (snapshot != null) {
            List<Boolean> temp = ListHelpers.toArrayList(snapshot.foregroundHistory);
            temp.add(isForegroundExcludingInactivity);
            // Caps the history at 10: a full snapshot of 10 entries plus the new one gives 11, and
            // subList(1, 11) drops the oldest, leaving 10.
            if (temp.size() > 10) {
                temp = temp.subList(1, temp.size());
            }
            if (temp != null) {
                foregroundHistory = ListHelpers.toList(temp);
            } else {
                foregroundHistory = CoreUtilsKt.toSingletonList(isForegroundExcludingInactivity);
            }
        } else {
            foregroundHistory = CoreUtilsKt.toSingletonList(isForegroundExcludingInactivity);
        }

        String currentExitInfoString = ErrorConstants.resolveExitInfo(snapshot);

        // Determine ANR vs Recovery
        boolean ANR = snapshot != null ? snapshot.anr : false;
        // Anr sets the flag, Anr Recovery clears it, and any other type keeps the snapshot's
        // value.
        if (Checks.areEqual(type, "Anr")) {
            ANR = true;
        } else if (Checks.areEqual(type, "Anr Recovery")) {
            ANR = false;
        }

        // Sticky crash flag
        boolean NDK = snapshot != null ? snapshot.crashed : false;
        if (Checks.areEqual(type, "Crash")) {
            NDK = true;
        }

        // Build state object
        return new ReportState(time, foregroundHistory,
                               currentExitInfoString, ANR, NDK);

    }
}
