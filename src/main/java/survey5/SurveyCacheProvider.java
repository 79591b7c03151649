package survey5;

import android.content.Context;

import app.factory.CacheManager;

import com.instabug.library.f_2;

import functions.ActionCallback;

import runtime.LambdaBase;

/**
 * Builds the survey cache when it is first needed.
 */
public final class SurveyCacheProvider extends LambdaBase implements ActionCallback {
    public static final SurveyCacheProvider instance = new SurveyCacheProvider(0);

    public SurveyCacheProvider(int arity) {
        super(arity);
    }

    @Override // functions.ActionCallback
    public final Object create() {
        Context context = f_2.c();
        // If no application context is available yet, no cache is created and the result is null.
        if (context != null) {
            return CacheManager.getCache(context, "instabug_survey");
        }
        return null;
    }
}
