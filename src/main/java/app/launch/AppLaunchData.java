package app.launch;

import app.cache.spans.AttributesCacheModel;

import stages.AppLaunchStage;

import com.instabug.apm.model.AppLaunchStageType;

import java.util.HashMap;

public final class AppLaunchData {
    public boolean wasInBackground;
    public final HashMap<AppLaunchStageType, AppLaunchStage> appLaunchStages = new HashMap<>();
    public boolean isActivityStarted = false;
    public boolean isAppCreating = true;
    public boolean isInitialLaunch = true;
    public AttributesCacheModel appStateListener;
    /** The stages, under the name the resume step (app.jobs.DispatchTask kind 8) reads them by. */
    public final HashMap<AppLaunchStageType, AppLaunchStage> stages = appLaunchStages;
    /**
     * Whether this launch is still being measured; the resume step ends the start stage and reports
     * the launch type only then. It starts true with the data, and nothing clears it.
     */
    public boolean isTracking = true;
    /** Set by the resume step once an activity is resumed. */
    public boolean isActivityResumed;

    public AppLaunchData() {
        wasInBackground = false;
        // Opens APP_CREATION at construction. Both start times are in microseconds: 2,000 ms ×
        // 1000 = 2,000,000 and 3,000,000 ns / 1000 = 3,000.
        AppLaunchStage appLaunchStage = new AppLaunchStage(0L, 15, null, 0L);
        appLaunchStage.startWallTime = System.currentTimeMillis() * 1000;
        appLaunchStage.startElapsedTime = System.nanoTime() / 1000;
        appLaunchStages.put(AppLaunchStageType.APP_CREATION, appLaunchStage);
    }
}
