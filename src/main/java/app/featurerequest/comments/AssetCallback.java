/*
 * Reacts to the success or failure of an asset download according to type. With type 0, a success
 * is passed on as TaskRunnable task 1 and an error is only logged. With any other type, a success
 * runs TaskRunnable task 8 as a BackgroundTask on a newly created DatabaseConnection. An error
 * with any other type fails the AssetSubject, or only logs a warning once that subject is
 * disposed.
 */
package app.featurerequest.comments;

import java.io.Serializable;

import downloads.AssetEntity;

import app.tasks2.BackgroundTask;

import dbstore.DatabaseConnection;

import streams.AssetSubject;

import diagnostics.AccessUtils;

import listeners.AssetListener;

public final class AssetCallback implements AssetListener {
    public final int type;
    /**
     * TaskRunnable casts owner and subject back by type. With type 0, owner must be an
     * AppSettingsHolder and subject an AssetHolder. With any other type, owner must be an
     * AnnouncementItem and subject an AssetSubject, or the casts throw.
     */
    public final Object owner;
    public final Serializable subject;

    public AssetCallback(Object owner, Serializable subject, int type) {
        this.type = type;
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public final void onAssetDownloaded(AssetEntity entity) {
        switch (type) {
            case 0:
                com.instabug.library.util.threading.c_2.m(new TaskRunnable(this, 1, entity));
                return;
            default:
                TaskRunnable myTask = new TaskRunnable(this, 8, entity);
                DatabaseConnection database = DatabaseConnection.create();
                database.enqueue(new BackgroundTask(0, myTask));
                database.start();
                return;
        }
    }

    @Override
    public final void onAssetError(Throwable th) {
        switch (type) {
            case 0:
                AccessUtils.logError("IBG-FR", "Asset Entity downloading got error", th);
                return;
            default:
                AssetSubject assetSubject = (AssetSubject) this.subject;
                if (!assetSubject.isDisposed()) {
                    assetSubject.fail(th);
                    return;
                }
                AccessUtils.logWarn("IBG-Surveys", "Assets Request got error: " + th);
                return;
        }
    }
}
