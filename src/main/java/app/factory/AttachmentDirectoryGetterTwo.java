/*
 * Presents AttachmentFiles.getInternalDirectory as a single-argument Kotlin function reference:
 * invoke casts its argument to Context and returns the resulting File as an Object.
 */
package app.factory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import files.AttachmentFiles;
import app.instabug.util.InstabugUtils;

import java.io.File;

public final class AttachmentDirectoryGetterTwo extends FunctionReferenceImpl implements Function1 {
    /**
     * Reading this always-0 field loads the class and runs its static initializer, because the
     * value is assigned there and not inlined as a constant.
     */
    public static final int position;
    public AttachmentDirectoryGetterTwo(int argc, Class klass, String name,
                                        String sig, int flags) {
        super(argc, klass, name, sig, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        // A non-Context argument fails the cast with ClassCastException; a null argument passes
        // the cast unchanged into getInternalDirectory.
        File dir = AttachmentFiles.getInternalDirectory((Context) arg);
        return dir;
    }

    static {
        position = 0;
        new AttachmentDirectoryGetterTwo(1, InstabugUtils.class,
                "getAttachmentInternalDirectory", "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }
}
