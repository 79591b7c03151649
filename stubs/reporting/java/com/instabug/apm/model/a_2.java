/* Stand-in name for the APM app-launch stage types (com.instabug.apm.model.AppLaunchStageType; see README "Stand-ins"), under the
 * mangled name the resume step (app.jobs.DispatchTask kind 8) reads the start stage by. */
package com.instabug.apm.model;

public final class a_2 {
    public static final AppLaunchStageType ACTIVITY_START = AppLaunchStageType.ACTIVITY_START;

    private a_2() {
    }
}
