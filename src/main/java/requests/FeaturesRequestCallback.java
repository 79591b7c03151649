package requests;

/** Told how the upload of a cached chat message ended (app.chat.ChatEventDispatcher): the server's answer, or the failure. */
public interface FeaturesRequestCallback {
    void onUploadSuccess(Object response);

    void onUploadError(Object error);
}
