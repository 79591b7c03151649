package combiners;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Joins the stored user with the profile request (UserRepository, kind 13), as results.ResultFlatMap
 * does for the course: the stored user (the first item of the stored list) is emitted at once and the
 * server's profile follows; a failed request (its error kept in errorHolder by errors.ErrorCapture,
 * which ends the request with Unit) then adds nothing. With nothing stored, the request's profile is
 * the result and its error is thrown.
 */
public final class ResultCombiner implements Function {
    public final Observable request;
    public final int kind;
    public final Ref.ObjectRef errorHolder;

    public ResultCombiner(Observable request, int kind, Ref.ObjectRef errorHolder) {
        this.request = request;
        this.kind = kind;
        this.errorHolder = errorHolder;
    }

    @Override
    public Object apply(Object obj) {
        List stored = (List) obj;
        Observable fresh = request.flatMap(profile -> {
            Throwable error = (Throwable) errorHolder.element;
            if (error != null && stored.isEmpty()) {
                return Observable.error(error);
            }
            return profile instanceof Unit ? Observable.empty() : Observable.just(profile);
        });
        return stored.isEmpty() ? fresh : Observable.concat(Observable.just(stored.get(0)), fresh);
    }
}
