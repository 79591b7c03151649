package app.di3;

import Hf.k_2;

import android.content.Context;

import app.instabug.util.InstabugUtils;

/**
 * Function reference to InstabugUtils.getAttachmentInternalDirectory, taking one Context.
 */
public final class AttachmentDirectoryFunction extends k_2 implements Gf.b_2 {
    public static final int MARKER;

    static {
        MARKER = 0;
        new AttachmentDirectoryFunction(1, InstabugUtils.class, "getAttachmentInternalDirectory",
                "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object c(Object o) {
        // The argument must be a Context, or this cast throws ClassCastException.
        return InstabugUtils.getAttachmentInternalDirectory((Context) o);
    }

    /**
     * Arity 1 matches c(Object), which takes one argument.
     */
    public AttachmentDirectoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
