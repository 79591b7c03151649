/* Stand-in for the commons service locator (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session cache directory (one directory per session under
 * "sessions" in the library's internal directory, the current one named by the current session's id), the repro-state registry and the session-incident linker.
 * Old session directories are deleted once every watcher registered with the session cache directory has consented (as app.repro.ReproScreenshotsDirManager does). */
package commons;

import android.content.Context;

import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.FilesKt;
import sessions.SessionLinker;

public final class CommonsLocator {
    /** The locator itself, as the fatal-hang code reads it (so that it is set up first). */
    public static final CommonsLocator instance = new CommonsLocator();
    private static final SessionsDirectory sessionCacheDirectory = new SessionsDirectory();
    private static final ReproStateRegistry reproStateRegistry = new ReproStateRegistry();

    private CommonsLocator() {
    }

    public static SessionCacheDirectory getSessionCacheDirectory() {
        return sessionCacheDirectory;
    }

    public static ReproStateRegistry getReproStateRegistry() {
        return reproStateRegistry;
    }

    public static SessionLinker getSessionLinker() {
        return SessionLinker.INSTANCE;
    }

    static final class SessionsDirectory implements SessionCacheDirectory {
        private final LinkedHashMap<Integer, Boolean> watchers = new LinkedHashMap<>();

        private File root() {
            Context context = com.instabug.library.f_2.c();
            File internal = context != null ? app.instabug.util.InstabugUtils.getInternalDirectory(context) : null;
            return internal != null ? new File(internal, "sessions") : null;
        }

        private String currentSessionId() {
            sessionapi.CommonSession session = app.core.util.DownloadQueueCleaner.getCurrentSession();
            return session != null ? session.getId() : null;
        }

        @Override
        public File getCurrentSessionDirectory() {
            File root = root();
            String id = currentSessionId();
            if (root == null || id == null) {
                return null;
            }
            return new File(root, id);
        }

        @Override
        public List getOldSessionsDirectories() {
            List<File> old = new ArrayList<>();
            File root = root();
            File[] directories = root != null ? root.listFiles(File::isDirectory) : null;
            String id = currentSessionId();
            if (directories != null) {
                for (File directory : directories) {
                    if (!directory.getName().equals(id)) {
                        old.add(directory);
                    }
                }
            }
            return old;
        }

        @Override
        public synchronized void addWatcher(int watcherId) {
            watchers.putIfAbsent(watcherId, Boolean.FALSE);
        }

        @Override
        public synchronized void removeWatcher(int watcherId) {
            if (watchers.remove(watcherId) != null) {
                cleanse();
            }
        }

        @Override
        public synchronized void consentOnCleansing(int watcherId) {
            if (watchers.containsKey(watcherId)) {
                watchers.put(watcherId, Boolean.TRUE);
                cleanse();
            }
        }

        private void cleanse() {
            for (Boolean consented : watchers.values()) {
                if (!consented) {
                    return;
                }
            }
            for (Object directory : getOldSessionsDirectories()) {
                FilesKt.deleteRecursively((File) directory);
            }
            for (Map.Entry<Integer, Boolean> entry : watchers.entrySet()) {
                entry.setValue(Boolean.FALSE);
            }
        }
    }

    /** The handlers told of the repro state, by feature id (3: background ANRs). */
    public static final class ReproStateRegistry {
        public final Map<Integer, Object> handlers = new LinkedHashMap<>();

        public synchronized void register(int featureId, Object handler) {
            handlers.put(featureId, handler);
        }

        public synchronized void unregister(int featureId, int reason) {
            handlers.remove(featureId);
        }
    }
}
