package mappers;

import app.domain.MultiRoleAdapter;
import app.network.ApiErrorHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * The call adapter's error step (MultiRoleAdapter.adapt, kind 24): a failed call's throwable is
 * handed to the adapter's ApiErrorHandler with the call's request and re-emitted as the
 * ApiErrorException it returns, which ResponseMapper turns into (request, ApiResult).
 */
public class CallErrorMapper implements Function {
    public final MultiRoleAdapter adapter;
    public final int kind;
    public final Call call;

    public CallErrorMapper(MultiRoleAdapter adapter, int kind, Call call) {
        this.adapter = adapter;
        this.kind = kind;
        this.call = call;
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return Observable.error(((ApiErrorHandler) this.adapter.third).mapError(throwable, this.call.request()));
    }
}
