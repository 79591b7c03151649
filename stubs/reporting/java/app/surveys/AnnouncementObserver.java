/* Stand-in for the reporting library's observer of an announcement's asset download (core of the embedded reporting
 * library, declared nowhere in the tree; see README "Stand-ins"): kind 1 marks the announcement's assets downloaded. */
package app.surveys;

import app.announcements.Announcement;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.AccessUtils;

public final class AnnouncementObserver implements CompletableObserver {
    public final int kind;
    public final Announcement announcement;

    public AnnouncementObserver(int kind, Announcement announcement) {
        this.kind = kind;
        this.announcement = announcement;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        announcement.assetsStatus = 1;
    }

    @Override
    public void onError(Throwable e) {
        AccessUtils.logError("IBG-Surveys", "Announcement assets download failed: " + e.getMessage());
    }
}
