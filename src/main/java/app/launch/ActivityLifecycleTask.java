/*
 * Records app launch stages into the tracker's AppLaunchData as activity lifecycle events arrive,
 * with the handling picked by the task type. Type 0 handles start events: it records whether the
 * activity started and, on a start, closes the activity-creation stage and opens an activity-start
 * stage. Any other type handles creation: on event 0 it closes the app-creation stage and opens an
 * activity-creation stage, and it always clears isAppCreating. Stage ends and new stages both read
 * their times from the same TimeProvider.
 */
package app.launch;

import timing.TimeProvider;

import lifecycle.ActivityLifecycleTracker;

import stages.AppLaunchStage;

import android.app.Activity;

import com.instabug.apm.model.AppLaunchStageType;

import java.util.HashMap;

public final class ActivityLifecycleTask implements Runnable {
    public final int taskType;
    public final int lifecycleEvent;
    public final ActivityLifecycleTracker host;
    public final TimeProvider timeSource;
    public final Activity activity;

    public ActivityLifecycleTask(int i, ActivityLifecycleTracker activityLifecycleTracker, TimeProvider timeProvider, Activity activity, int i2) {
        this.taskType = i2;
        this.lifecycleEvent = i;
        this.host = activityLifecycleTracker;
        this.timeSource = timeProvider;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ActivityLifecycleTracker activityLifecycleTracker = this.host;
                TimeProvider timeProvider = this.timeSource;
                Activity activity = this.activity;
                int i = this.lifecycleEvent;
                // Event 1 means the activity started; any other value is recorded as not started.
                boolean isStarted = i == 1;
                AppLaunchData appLaunchData = (AppLaunchData) activityLifecycleTracker.appLaunchData;
                appLaunchData.isActivityStarted = isStarted;
                // wasInBackground can only stay as it is or drop to false here: a start clears it,
                // and nothing in this task sets it to true.
                appLaunchData.wasInBackground = appLaunchData.wasInBackground && !isStarted;
                if (isStarted) {
                    HashMap<AppLaunchStageType, AppLaunchStage> hashMap2 = appLaunchData.appLaunchStages;
                    AppLaunchStage appLaunchStage = hashMap2.get(AppLaunchStageType.ACTIVITY_CREATION);
                    // If no activity-creation stage was recorded, the start stage is still added
                    // without closing one.
                    if (appLaunchStage != null) {
                        appLaunchStage.endTime = timeProvider.getElapsedTime();
                    }
                    AppLaunchStageType stageType = AppLaunchStageType.ACTIVITY_START;
                    long currentTime = timeProvider.getCurrentTime();
                    long elapsedTime = timeProvider.getElapsedTime();
                    String name = activity.getClass().getName();
                    // put replaces any earlier ACTIVITY_START stage, so only the latest start is
                    // kept. The stage stores the activity's class name and both clock readings.
                    hashMap2.put(stageType, new AppLaunchStage(currentTime, 4, name, elapsedTime));
                }
                return;
            default:
                ActivityLifecycleTracker activityLifecycleTracker2 = this.host;
                TimeProvider timeProvider2 = this.timeSource;
                Activity activity2 = this.activity;
                int i2 = this.lifecycleEvent;
                AppLaunchData appLaunchData3 = (AppLaunchData) activityLifecycleTracker2.appLaunchData;
                // Only event 0 opens an activity-creation stage; other events just clear
                // isAppCreating below.
                if (i2 == 0) {
                    AppLaunchStage appLaunchStage2 = appLaunchData3.appLaunchStages.get(AppLaunchStageType.APP_CREATION);
                    if (appLaunchStage2 != null) {
                        appLaunchStage2.endTime = timeProvider2.getElapsedTime();
                    }
                    HashMap<AppLaunchStageType, AppLaunchStage> hashMap3 = appLaunchData3.appLaunchStages;
                    AppLaunchStageType stageType2 = AppLaunchStageType.ACTIVITY_CREATION;
                    long currentTime2 = timeProvider2.getCurrentTime();
                    long elapsedTime2 = timeProvider2.getElapsedTime();
                    String name2 = activity2.getClass().getName();
                    hashMap3.put(stageType2, new AppLaunchStage(currentTime2, 4, name2, elapsedTime2));
                }
                // Cleared for every event that reaches this branch, including those that add no
                // stage.
                appLaunchData3.isAppCreating = false;
                return;
        }
    }
}
