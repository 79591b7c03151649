/* Stand-in for the legacy cache lookup of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package legacycache;

import android.content.Context;

import java.io.File;

public final class OldCacheLocator {
    private OldCacheLocator() {
    }

    /**
     * The user attributes' old on-disk cache, named like the library's other legacy caches
     * (issues.cache, conversations.cache, surveys.cache in the cache folder); null when it is not
     * there or the library has no context yet.
     */
    public static File findOldCache() {
        Context context = com.instabug.library.f_2.c();
        if (context == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "user_attributes.cache");
        return file.exists() ? file : null;
    }
}
