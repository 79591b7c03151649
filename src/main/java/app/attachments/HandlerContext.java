/*
 * Bundles a binding factory and a context into one holder, with both final fields assigned once in
 * the constructor.
 */
package app.attachments;

import android.content.Context;
import app.delegates.BindingFactory;
import android.os.Handler;
import android.os.Looper;

public final class HandlerContext {

    public final BindingFactory bindingFactory;
    public final Context context;

    public HandlerContext(BindingFactory bindingFactory, Context context) {
        // A main-looper handler is created here but not kept.
        new Handler(Looper.getMainLooper());
        this.bindingFactory = bindingFactory;
        this.context = context;
    }
}
