package registry;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.diagnostics3.NonFatalCleaner;
import app.nonfatal.cache.NonFatalStore;
import app.nonfatal.settings.NonFatalSettings;
import app.storage2.TaskHandler;

/**
 * The reporting library's non-fatal service locator: the non-fatal services it hands out are kept
 * weakly under their names in instances (a collected one is built again on the next call), under
 * the class lock. app.nonfatal.NonFatalManager and app.nonfatals.NonFatalManager are the same
 * locator under the callers' other names.
 */
public class NonFatalManager {
    public static final HashMap instances = new HashMap();

    protected NonFatalManager() {
    }

    /** The service kept under key, or null when there is none or it was collected. */
    public static synchronized Object get(String key) {
        Reference reference = (Reference) instances.get(key);
        return reference != null ? reference.get() : null;
    }

    /** The non-fatal cleaner, over the non-fatal tables of the library's database. */
    public static NonFatalCleaner getCleaner() {
        synchronized (NonFatalManager.class) {
            Object cleaner = get("NonFatalCleaner");
            if (cleaner == null) {
                TaskHandler database = new TaskHandler();
                NonFatalSettings settings = new NonFatalSettings();
                cleaner = new NonFatalCleaner(new NonFatalStore(database, database, settings), settings);
                instances.put("NonFatalCleaner", new WeakReference<>(cleaner));
            }
            return (NonFatalCleaner) cleaner;
        }
    }

    public static NonFatalCleaner getNonFatalCleaner() {
        return getCleaner();
    }

    /** The application context the library keeps (com.instabug.library.f_2.c()), or null before it is set. */
    public static android.content.Context getContext() {
        return com.instabug.library.f_2.c();
    }
}
