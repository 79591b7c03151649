package errors;

import app.tasks.DownloadEvents;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 27 (UnitContentDownloader.enqueueDownloads' onError): hands the failure of the queue insert
 * to the downloader (target).
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object error) {
        ((DownloadEvents) this.target).onEnqueueFailed((Throwable) error);
    }
}
