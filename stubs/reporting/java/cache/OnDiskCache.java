/* Stand-in for the reporting library's on-disk cache (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the cache file is the given file name under the cache folder of the given
 * name in the app's files. ActionRunnable kind 1 deletes the old surveys cache through it. */
package cache;

import android.content.Context;

import java.io.File;

public class OnDiskCache {
    public final String id;
    public final Class type;
    public final File cacheFile;

    public OnDiskCache(Context context, String id, String fileName, Class type) {
        this.id = id;
        this.type = type;
        this.cacheFile = context != null ? new File(new File(context.getFilesDir(), id), fileName) : null;
    }
}
