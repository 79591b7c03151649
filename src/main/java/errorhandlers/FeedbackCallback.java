package errorhandlers;

import app.tasks.DownloadEvents;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 25 (UnitContentDownloader.startDownload's onError): hands the failure of the download task
 * (task) with the unit's stored status (status) to the downloader (owner).
 */
public final class FeedbackCallback implements Consumer {
    public final Object owner;
    public final Object task;
    public final Object status;
    public final int kind;

    public FeedbackCallback(Object owner, Object task, Object status, int kind) {
        this.owner = owner;
        this.task = task;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        ((DownloadEvents) this.owner).onDownloadFailed(this.task, this.status, (Throwable) error);
    }
}
