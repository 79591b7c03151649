/*
 * Acts on the cache entry named by id, using CacheFileIdMapper to find its "<id>.txt" file. Mode 0
 * runs LogFileOperation(4) on the resolved directory with that mapper and returns Unit. Any other
 * mode reads the file as JSON through FileOperation and returns the JSONObject, or null. Both
 * modes fill the holder's directory lazily and do nothing when the provider or e_2.q0 yields null.
 */
package app.filecache;

import com.google.common.reflect.e_2;

import app.fileops.ConfigHolder;

import app.continuation.FileOperation;
import app.continuation.LogFileOperation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public class CacheJsonCommand extends Lambda implements Function0 {
    /**
     * 0 selects the LogFileOperation branch, and every other value reads JSON.
     */
    public final int mode;

    public final CacheDirHolder holder;

    public final String id;

    public CacheJsonCommand(CacheDirHolder cacheDirHolder, String str, int mode) {
        super(0);
        this.mode = mode;
        this.holder = cacheDirHolder;
        this.id = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CacheDirHolder cacheDirHolder = this.holder;
                if (cacheDirHolder.directory == null) {
                    cacheDirHolder.directory = cacheDirHolder.directoryProvider.getDirectory();
                }
                NamedCacheFile directory = cacheDirHolder.directory;
                if (directory != null) {
                    NamedCacheFile resolved = (NamedCacheFile) e_2.q0(directory);
                    if (resolved != null) {
                        // A new mapper is built per call, so the id captured here is the one this
                        // command was built with.
                        new LogFileOperation(4, new CacheFileIdMapper(cacheDirHolder, this.id)).run(resolved);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CacheDirHolder cacheDirHolder2 = this.holder;
                if (cacheDirHolder2.directory == null) {
                    cacheDirHolder2.directory = cacheDirHolder2.directoryProvider.getDirectory();
                }
                NamedCacheFile directory2 = cacheDirHolder2.directory;
                if (directory2 != null) {
                    NamedCacheFile resolved2 = (NamedCacheFile) e_2.q0(directory2);
                    if (resolved2 != null) {
                        // Uses the same FileOperation mode and ConfigHolder(6) as CacheCommand's
                        // newest-file read, so both reads behave alike apart from which file the
                        // mapper picks.
                        return (JSONObject) new FileOperation(new CacheFileIdMapper(cacheDirHolder2, this.id), 5, new ConfigHolder(6)).readJson(resolved2);
                    }
                }
                // Null covers a missing directory, a null e_2.q0 result and nothing found for the
                // id alike.
                return null;
            }
        }
    }
}
