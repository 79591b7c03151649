package requests;

import io.reactivex.rxjava3.core.Single;

/**
 * A request for one unit, by id (ActionHandler kind 3 asks the unit repository to complete it):
 * the id comes as a Single.
 */
public final class IdRequest {
    public final Single<Integer> id;

    public IdRequest(Single<Integer> id) {
        this.id = id;
    }
}
