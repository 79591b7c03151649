package completable;

import app.domain.MultiRoleAdapter;
import app.network.ApiErrorHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import retrofit2.Call;

/**
 * The call adapter's Completable (MultiRoleAdapter.adapt): the source completes as it is, and its error is re-emitted
 * as the ApiErrorException that the adapter's ApiErrorHandler maps it to with the call's request (as CallErrorMapper
 * does for an Observable).
 */
public final class WrappedCompletable extends Completable {
    public final Completable source;
    public final MultiRoleAdapter adapter;
    public final Call call;

    public WrappedCompletable(Completable source, MultiRoleAdapter adapter, Call call) {
        this.source = source;
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.onErrorResumeNext(throwable -> Completable.error(((ApiErrorHandler) adapter.third).mapError(throwable, call.request())))
                .subscribe(observer);
    }
}
