package app.fillgaps;

import android.content.Context;

import app.threading.AppSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the fill-the-gaps helpers are built from: the application context (FillGapsRequest) and
 * the schedulers (GapsHelper). One instance is shared through both Koin containers.
 */
public final class FillGapsHelperFactory {
    public final Context context;
    public final AppSchedulers schedulers;

    public FillGapsHelperFactory(Context context, AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.context = context;
        this.schedulers = schedulers;
    }
}
