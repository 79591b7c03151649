/* Stand-in for the bug-report library's request callback (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind 6 hands the outcome of a feature-request send to the add-feature presenter (the request itself is kept for the caller). */
package callbacks;

import addfeature.AddFeaturePresenter;

import requests.RequestCallback;

public final class TaggedRequestCallback implements RequestCallback {

    public final int kind;
    public final Object presenter;
    public final Object request;
    public final boolean flag;

    public TaggedRequestCallback(int kind, Object presenter, Object request, boolean flag) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
        this.flag = flag;
    }

    /** value is Boolean.TRUE when the server took the request. */
    public void onSucceeded(Object value) {
        ((AddFeaturePresenter) presenter).onRequestSent(Boolean.TRUE.equals(value));
    }

    public void onFailed(Throwable error) {
        ((AddFeaturePresenter) presenter).onRequestFailed(error);
    }

    @Override
    public void onError(Throwable error) {
        onFailed(error);
    }
}
