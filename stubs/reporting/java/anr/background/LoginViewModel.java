/* Stand-in for the ANR-v2 module's service locator (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the ANR cache directory (the "anrs" directory of the
 * current session, SheetCallback; deleting it deletes the "anrs" directory of every session) and the one configurations provider (a RealmObjectContext over the shared ANR settings,
 * app.anr.holder.AnrConfigHolder). */
package anr.background;

import com.instabug.commons.caching.FileCacheDirectory;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;

public final class LoginViewModel {
    public static final Lazy<FileCacheDirectory> anrCacheDirectory = LazyKt.lazy(() -> new FileCacheDirectory() {
        @Override
        public File getFileDirectory() {
            File sessionDir = commons.CommonsLocator.getSessionCacheDirectory().getCurrentSessionDirectory();
            return sessionDir != null ? SheetCallback.getAnrsDirectory(sessionDir) : null;
        }

        @Override
        public void deleteFileDir() {
            com.instabug.commons.caching.SessionCacheDirectory sessions = commons.CommonsLocator.getSessionCacheDirectory();
            File current = sessions.getCurrentSessionDirectory();
            if (current != null) {
                FilesKt.deleteRecursively(SheetCallback.getAnrsDirectory(current));
            }
            for (Object old : sessions.getOldSessionsDirectories()) {
                FilesKt.deleteRecursively(SheetCallback.getAnrsDirectory((File) old));
            }
        }
    });

    private static final Lazy<RealmObjectContext> configurationsProvider = LazyKt.lazy(() -> new RealmObjectContext(app.anr.holder.AnrConfigHolder.getProvider()));

    private LoginViewModel() {
    }

    public static Object getConfigurationsProvider() {
        return configurationsProvider.getValue();
    }
}
