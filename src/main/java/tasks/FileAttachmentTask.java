package tasks;

import capture.CaptureCallback;

import requests.ActivityRequest;
import requests.RequestCallback;

/**
 * One class, many small functions chosen by kind (other kinds are built elsewhere: 12 in DatabaseMigrations, 26 in
 * SearchActionHandler; not written yet). Kind 21 (app.discussion.ClickHandler kind 19) is the capture callback of an
 * ActivityRequest: a failed capture goes to the request's callback.
 */
public final class FileAttachmentTask implements CaptureCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public FileAttachmentTask(int kind, ActivityRequest request, RequestCallback callback, boolean flag) {
        this.kind = kind;
        this.first = request;
        this.second = callback;
        this.flag = flag;
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 21:
                RequestCallback callback = (RequestCallback) second;
                if (callback != null) {
                    callback.onError(error);
                }
                return;
            default:
                return;
        }
    }
}
