/*
 * One-argument Kotlin function reference whose metadata names getAttachmentInternalDirectory on
 * InstabugUtils; invoke returns InstabugUtils.getInternalDirectory for the given Context.
 */
package service.registry;

import app.instabug.util.InstabugUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Context;

public final class AttachmentDirectoryGetter extends FunctionReferenceImpl implements Function1 {
    // Read by the registry to force initialization of this class.
    public static final int MARKER;

    static {
        MARKER = 0;
        new AttachmentDirectoryGetter(1, InstabugUtils.class, "getAttachmentInternalDirectory",
                "getAttachmentInternalDirectory(Landroid/content/Context;)Ljava/io/File;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast is unchecked, so a non-Context argument fails with ClassCastException before
        // the lookup; null passes the cast.
        Context ctx = (Context) p0;
        return InstabugUtils.getInternalDirectory(ctx);
    }

    public AttachmentDirectoryGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
