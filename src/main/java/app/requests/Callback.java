package app.requests;

/**
 * A network request's result callback (BackgroundTask hands a CompositeCallback of this type to
 * the network manager): onSuccess gets the response, onFailure the error.
 */
public interface Callback {
    void onSuccess(Object response);

    void onFailure(Object error);
}
