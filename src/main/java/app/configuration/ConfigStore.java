package app.configuration;

import android.app.Application;

import app.config2.AppConfig;
import app.twofactor.stepup.ActivityHolder;
import app.twofactor.stepup.ActivityTracker;

import java.lang.ref.WeakReference;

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
        ActivityHolder holder = new ActivityHolder();
        holder.activityRef = new WeakReference(null);
        this.activity = holder;
    }

    /** Called last by MainApplication.onCreate: from then on activity tracks the resumed activity. */
    public final void init(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        application.registerActivityLifecycleCallbacks(new ActivityTracker(this.activity));
        app.dispatch2.ActivityTracker.INSTANCE.register(application);
    }
}
