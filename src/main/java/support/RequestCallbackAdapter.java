package support;

import com.instabug.featuresrequest.ui.custom.o_2;

import network.RequestCallbacks;

/**
 * Hands a request's outcome to the callback the request was made for. Kind 4 (the chats sync of
 * app.chat.ChatEventDispatcher.syncMessages): the response goes to the sync callback's J, a
 * failure to its f0.
 */
public final class RequestCallbackAdapter implements RequestCallbacks {
    public final int kind;
    public final Object callback;

    public RequestCallbackAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSucceeded(Object response) {
        ((o_2) this.callback).J(response);
    }

    @Override
    public void onFailed(Object error) {
        ((o_2) this.callback).f0(error);
    }
}
