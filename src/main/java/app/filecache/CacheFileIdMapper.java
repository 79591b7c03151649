/*
 * Maps any argument to the file "<id>.txt" in the holder's cache directory. The argument is only
 * checked for null, and the directory is filled lazily from the provider like the other commands
 * do. The result is null when the directory or e_2.q0's result is null, so callers must handle a
 * null file.
 */
package app.filecache;

import com.google.common.reflect.e_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class CacheFileIdMapper implements Function1, app.selection.FileMapper {
    public final CacheDirHolder holder;

    public final String id;

    public CacheFileIdMapper(CacheDirHolder cacheDirHolder, String str) {
        this.holder = cacheDirHolder;
        this.id = str;
    }

    @Override // storage.FileResolver
    public final Object invoke(Object obj) {
        NamedCacheFile namedCacheFile = (NamedCacheFile) obj;
        CacheDirHolder cacheDirHolder = this.holder;
        Intrinsics.checkNotNullParameter(cacheDirHolder, "this$0");
        String str = this.id;
        Intrinsics.checkNotNullParameter(str, "$id");
        Intrinsics.checkNotNullParameter(namedCacheFile, "it");
        // The mapper shares the holder's directory field with the cache commands, so whichever
        // runs first fills it.
        if (cacheDirHolder.directory == null) {
            cacheDirHolder.directory = cacheDirHolder.directoryProvider.getDirectory();
        }
        NamedCacheFile directory = cacheDirHolder.directory;
        File file = null;
        if (directory != null && (directory = (NamedCacheFile) e_2.q0(directory)) != null) {
            // Example: id "42" maps to the file 42.txt in the resolved directory.
            file = new File(directory, str.concat(".txt"));
        }
        return file;
    }

    /** LogFileOperation.deleteFile's name for invoke. */
    public final Object _get(Object obj) {
        return invoke(obj);
    }
}
