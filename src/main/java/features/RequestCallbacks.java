package features;

/**
 * network.RequestCallbacks as features.TaskDispatcher writes them: the response goes to
 * onResponseReceived and the failure to onError.
 */
public interface RequestCallbacks extends network.RequestCallbacks {

    void onResponseReceived(Object response);

    void onError(Object error);

    @Override
    default void onSucceeded(Object response) {
        onResponseReceived(response);
    }

    @Override
    default void onFailed(Object error) {
        onError(error);
    }
}
