/* Stand-in for the assets cache of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package chatstore;

import android.content.Context;
import java.io.File;

public final class AssetsCacheManager {
    private static final MemoryCache<AssetEntry> CACHE = new MemoryCache<>();

    private AssetsCacheManager() {
    }

    /** A cache entry for a remote URL, its file in the app's cache dir named after the URL's hash. */
    public static AssetEntry createEntry(Context context, String url) {
        String key = String.valueOf(url.hashCode());
        return new AssetEntry(key, new File(context.getCacheDir(), key));
    }

    public static MemoryCache<AssetEntry> getCache() {
        return CACHE;
    }

    public static final class AssetEntry {
        public final String key;
        public final File file;

        public AssetEntry(String key, File file) {
            this.key = key;
            this.file = file;
        }
    }
}
