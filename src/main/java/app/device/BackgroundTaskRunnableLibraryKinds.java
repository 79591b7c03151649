package app.device;

import android.os.Trace;
import emoji.EmojiLoader;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import schedulers.ContentReady;
import schedulers2.CourseListSettings;
import trace.AppSettingsHolder;

import java.util.ArrayList;

/**
 * Kinds of BackgroundTaskRunnable whose bodies are copies of served libraries' own code: RxJava's
 * SchedulerPoolFactory purge task (kinds 8 and 15, over its package-private pools map) and AndroidX
 * emoji2's EmojiCompatInitializer load runnable (kind 9). Nothing in the tree builds these kinds (only
 * kind 18, in app.events.SdkEventHandler, and kind 12 through the survey constructor); moved here
 * verbatim and kept out of the build (second copy).
 */
public final class BackgroundTaskRunnableLibraryKinds implements Runnable {
    public final int taskId;

    public BackgroundTaskRunnableLibraryKinds(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 8:
                // Iterates over a copy of the keys, so removing shut-down pools does not disturb
                // the loop. Live pools only have their cancelled tasks purged.
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(ContentReady.pools.keySet())) {
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ContentReady.pools.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
            case 9:
                try {
                    int sectionFlag = AppSettingsHolder.sectionFlag;
                    // Paired with endSection() in the finally block, so the trace section closes
                    // even when loading throws or no loader exists.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.instance != null) {
                        EmojiLoader.get().load();
                    }
                    return;
                } finally {
                    int sectionFlag = AppSettingsHolder.sectionFlag;
                    Trace.endSection();
                }
            case 15:
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 : new ArrayList<ScheduledThreadPoolExecutor>(CourseListSettings.pools.keySet())) {
                    if (scheduledThreadPoolExecutor2.isShutdown()) {
                        CourseListSettings.pools.remove(scheduledThreadPoolExecutor2);
                    } else {
                        scheduledThreadPoolExecutor2.purge();
                    }
                }
                return;
        }
    }
}
