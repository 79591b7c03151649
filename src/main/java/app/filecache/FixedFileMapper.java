/*
 * A Function1 that always returns the file it was built with, ignoring its StorageDir argument
 * apart from a null check. This lets a file operation be pointed at one chosen file.
 */
package app.filecache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import storage.StorageDir;

import java.io.File;

public final class FixedFileMapper implements Function1 {
    public final File file;

    public FixedFileMapper(File file) {
        this.file = file;
    }

    @Override // storage.FileResolver
    public final Object invoke(Object obj) {
        StorageDir storageDir = (StorageDir) obj;
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        // A null argument throws here even though its value is not used.
        Intrinsics.checkNotNullParameter(storageDir, "it");
        return file;
    }
}
