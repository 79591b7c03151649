/*
 * Supplies the lazy initializer for the crash preferences. It opens a private shared-preferences
 * file using the context from f_2.c(), or returns null when that context is null.
 */
package crashes;

import android.content.Context;

import com.instabug.library.f_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashStoreProvider extends Lambda implements Function0 {
    /**
     * Arity 0 matches Function0, whose invoke takes no arguments.
     */
    public static final CrashStoreProvider INSTANCE = new CrashStoreProvider(0);

    @Override
    public final Object invoke() {
        Context c = f_2.c();
        if (c != null) {
            return c.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
        }
        return null;
    }

    public CrashStoreProvider(int arity) {
        super(arity);
    }
}
