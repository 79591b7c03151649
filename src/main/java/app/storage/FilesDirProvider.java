/*
 * Turns a Context into one of its app-specific storage directories, external or internal, chosen
 * by classId; the two shared instances cover both.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilesDirProvider extends Lambda implements Function1
{

    public static final FilesDirProvider EXTERNAL_FILES_DIR;
    public static final FilesDirProvider FILES_DIR;
    // 0 resolves the external files dir, anything else the internal one
    public final int classId;

    public FilesDirProvider(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                Context p02 = (Context) p0;
                // Passing null asks for the root of the app's external files area; this call can
                // return null when external storage is unavailable.
                return p02.getExternalFilesDir(null);
            default:
                Context p03 = (Context) p0;
                return p03.getFilesDir();
        }
    }

    static {
        EXTERNAL_FILES_DIR = new FilesDirProvider(1, 0);
        FILES_DIR = new FilesDirProvider(1, 1);
    }
}
