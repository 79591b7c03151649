package tasks;

import capture.CaptureCallback;

import requests.ActivityRequest;
import requests.RequestCallback;

/**
 * One class, many small functions chosen by kind (kind 26, built in SearchActionHandler, is not written yet). Kind 21
 * (app.discussion.ClickHandler kind 19) is the capture callback of an ActivityRequest: a failed capture goes to the
 * request's callback. Kind 12 (DatabaseMigrations.applyReport) adds a file (Uri, name) to the settings' extra
 * attachment files when run.
 */
public final class FileAttachmentTask implements CaptureCallback, Runnable {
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

    public FileAttachmentTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = false;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                app.settings.SettingsManager.getInstance().extraAttachmentFiles.put(first, second);
                return;
            default:
                return;
        }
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
