/*
 * Writes a JSON object for one entry into the cache directory, under the file name
 * "<entryId>.txt". The directory is filled lazily from the holder and created through e_2.j0 when
 * it does not exist yet. Next, LogFileOperation(3) runs on the directory, and then
 * FileOperation(6) applies the JSON, both using the same id mapper. Nothing happens when the
 * provider gives no directory.
 */
package app.filecache;

import com.google.common.reflect.e_2;

import app.continuation.FileOperation;
import app.continuation.LogFileOperation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SessionWriteTask extends Lambda implements Function0 {
    public final CacheDirHolder holder;

    public final long entryId;

    public final JSONObject json;

    public SessionWriteTask(CacheDirHolder cacheDirHolder, long entryId, JSONObject json) {
        super(0);
        this.holder = cacheDirHolder;
        this.entryId = entryId;
        this.json = json;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CacheDirHolder cacheDirHolder = this.holder;
        if (cacheDirHolder.directory == null) {
            cacheDirHolder.directory = cacheDirHolder.directoryProvider.getDirectory();
        }
        NamedCacheFile directory = cacheDirHolder.directory;
        if (directory != null) {
            // e_2.j0 is called only when the directory is missing on disk. Unlike the other
            // commands, no e_2.q0 check is made here.
            NamedCacheFile existing = directory.exists() ? directory : null;
            if (existing == null) {
                e_2.j0(directory);
            }
            // Example: entryId 17 becomes "17", and the mapper targets 17.txt.
            String valueOf = String.valueOf(this.entryId);
            CacheFileIdMapper cacheFileIdMapper = new CacheFileIdMapper(cacheDirHolder, valueOf);
            LogFileOperation logFileOperation = new LogFileOperation(3, cacheFileIdMapper);
            FileOperation fileOperation = new FileOperation(cacheFileIdMapper, 6, this.json);
            // The log operation runs before the JSON is applied, and both act on the same mapped
            // file.
            logFileOperation.run(directory);
            fileOperation.apply(directory);
        }
        return Unit.INSTANCE;
    }
}
