/*
 * Rx mapping function, shared through the single INSTANCE, that turns a ResultWrapper into a
 * Boolean telling whether its value is non-null.
 */
package app.profile;

import app.html.ResultWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountPresentFilter implements io.reactivex.rxjava3.functions.Function {
    public static final ProfileAccountPresentFilter INSTANCE = new ProfileAccountPresentFilter();

    @Override
    public final Object apply(Object obj) {
        ResultWrapper it = (ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.value != null);
    }
}
