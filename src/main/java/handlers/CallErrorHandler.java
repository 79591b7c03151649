package handlers;

import app.domain.MultiRoleAdapter;
import app.network.ApiErrorHandler;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * mappers.CallErrorMapper under the name MultiRoleAdapter.adapt (kind 15) uses: a failed call's throwable is mapped by
 * the adapter's ApiErrorHandler with the call's request, and re-emitted as a Single, the type kind 15 resumes.
 */
public final class CallErrorHandler extends mappers.CallErrorMapper {
    public CallErrorHandler(MultiRoleAdapter adapter, int kind, Call call) {
        super(adapter, kind, call);
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return Single.error(((ApiErrorHandler) this.adapter.third).mapError(throwable, this.call.request()));
    }
}
