/* Stand-in for the APM app-launch stage types of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.apm.model;

public enum AppLaunchStageType {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
