package app.configuration;

import android.app.Application;

import app.config2.AppConfig;
import app.twofactor.stepup.ActivityHolder;
import app.twofactor.stepup.ActivityTracker;

import org.koin.core.KoinApplication;

/**
 * Holds the app's configuration and the global Koin application; MainApplication fills both at
 * start, and the Koin definition of AppConfig (DependencyFactory 24) reads config from here.
 * init keeps activity.activityRef on the current activity (the web chrome client's full-screen
 * views look for a live MainActivity there).
 */
public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();

    public AppConfig config;
    public KoinApplication koinApplication;
    public final ActivityHolder activity;

    private ConfigStore() {
        this.activity = ActivityTracker.INSTANCE.holder;
    }

    /** Called last by MainApplication.onCreate: from then on activity tracks the resumed activity. */
    public final void init(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        ActivityTracker.INSTANCE.register(application);
    }
}
