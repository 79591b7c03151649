/*
 * Kotlin Function1 reference that takes an Android Context and returns
 * InstabugUtils.getInternalDirectory for it, although the reference metadata names
 * getAttachmentInternalDirectory. Reading MARKER runs the static block, which builds one instance
 * and drops it.
 */
package app.di3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Context;

import app.instabug.util.InstabugUtils;

public final class AttachmentDirectoryFunction extends FunctionReferenceImpl implements Function1 {
    public static final int MARKER;

    static {
        MARKER = 0;
        new AttachmentDirectoryFunction(1, InstabugUtils.class, "getAttachmentInternalDirectory",
                "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The single argument is cast to Context, so any other type fails with ClassCastException.
        return InstabugUtils.getInternalDirectory((Context) o);
    }

    public AttachmentDirectoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
