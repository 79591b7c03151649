package I3;

/** Told how sending the push notification token ended (app.instabug.core2.SdkHelper kind 3 records it as sent or not). */
public interface PushTokenCallback {
    void onResult(Object result);

    void onError(Object error);
}
