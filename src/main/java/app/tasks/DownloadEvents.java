package app.tasks;

/**
 * What the unit content downloader's handlers call on it: ActionTask kind 8 (a download's
 * onComplete), errorhandlers.FeedbackCallback kind 25 (its onError) and errors.ErrorConsumer
 * kind 27 (a failed enqueue). task is the download task, status the unit's stored status.
 */
public interface DownloadEvents {
    void onDownloadFinished(Object task, Object status);

    void onDownloadFailed(Object task, Object status, Throwable error);

    void onEnqueueFailed(Throwable error);
}
