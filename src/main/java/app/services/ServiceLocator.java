package app.services;

import android.content.Context;

import java.io.File;

import app.instabug.util.InstabugUtils;

/**
 * The crash services SurveyUtils reaches: where crash files are kept, and the repro interactions
 * (the recorded user steps) that go with a crash. Crash files are kept in a "crashes" folder in the
 * SDK's storage directory.
 */
public final class ServiceLocator {
    private static final CrashManager crashManager = new CrashManager();
    private static final InteractionManager interactionManager = new InteractionManager();

    private ServiceLocator() {
    }

    public static CrashManager getCrashManager() {
        return crashManager;
    }

    public static InteractionManager getInteractionManager() {
        return interactionManager;
    }

    public static final class CrashManager {
        /** The crashes directory, made when missing; null without an application context. */
        public File getCrashesDirectory() {
            Context context = com.instabug.library.f_2.c();
            if (context == null) {
                return null;
            }
            File storage = InstabugUtils.getStorageDirectory(context);
            if (storage == null) {
                return null;
            }
            File dir = new File(storage, "crashes");
            dir.mkdirs();
            return dir;
        }
    }

    public static final class InteractionManager {
        /** The user steps recorded so far (app.factory.CacheManager's repro-steps task). */
        public Object getValue() {
            return app.factory.CacheManager.getInstance().getSteps();
        }
    }
}
