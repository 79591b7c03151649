/*
 * Supplies the private SharedPreferences file named "instabug_survey", opened through the Context
 * returned by f_2.c().
 */
package survey5;

import android.content.Context;

import com.instabug.library.f_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SurveyCacheProvider extends Lambda implements Function0 {
    public static final SurveyCacheProvider instance = new SurveyCacheProvider(0);

    public SurveyCacheProvider(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = f_2.c();
        // With no Context available it yields null instead of a preferences handle.
        if (context != null) {
            return context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
        }
        return null;
    }
}
