/*
 * Removes downloaded units from disk and from the database, then signals the caller through a
 * Subject with one Unit value and completion. Mode 0 removes the first record found for one unit
 * id. Any other mode looks up every record matching the id with query function 2, stops active
 * downloads whose unitId equals a match's order value, then deletes each match's file and record.
 * File paths come from readType(), and records are deleted inside a Realm write through
 * CourseListAdapter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.bindings.ViewBindings;
import app.storage.RealmAccess;
import app.data.realm.UnitEntity;
import app.realm.CourseListAdapter;
import app.realm.UnitQueryFunction;
import app.survey.support.SurveyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UnitStatusUpdateTask implements Runnable {
    // Selects which update run() performs.
    public final int mode;
    public final UnitContentDownloader downloader;
    public final int unitId;
    public final io.reactivex.rxjava3.subjects.Subject emitter;

    public UnitStatusUpdateTask(UnitContentDownloader downloader, int unitId, io.reactivex.rxjava3.subjects.Subject emitter, int mode) {
        this.mode = mode;
        this.downloader = downloader;
        this.unitId = unitId;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 handles a single unit id. When no unit matches, nothing is deleted, and the
            // emitter still gets its value and completion.
            case 0: {
                UnitContentDownloader downloader = this.downloader;
                int unit_id = this.unitId;
                // Only the first entry is used; any further records for the same id are left
                // untouched.
                List<UnitEntity> list = downloader.dbDownloads.getByUnit(unit_id);
                UnitEntity unit = (UnitEntity) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (unit != null) {
                    // readType() gives the path passed to deleteFile. A null value skips the file
                    // deletion, but the record is still removed.
                    String type = unit.readType();
                    if (type != null) {
                        downloader.fileUtil.deleteFile(type);
                    }
                    downloader.dbDownloads.getClass();
                    UnitQueryFunction function = new UnitQueryFunction(downloader.dbDownloads, unit_id, 0);
                    SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                    RealmAccess.withRealm(new CourseListAdapter(function, 0));
                }
                kotlin.Unit u = kotlin.Unit.INSTANCE;
                emitter.onNext(u);
                emitter.onComplete();
                return;
            }
            default: {
                UnitContentDownloader downloader = this.downloader;
                downloader.dbDownloads.getClass();
                UnitQueryFunction function = new UnitQueryFunction(downloader.dbDownloads, this.unitId, 2);
                // Query function 2 runs through ViewBindings.execute, outside a Realm write, and
                // the same list is iterated twice below.
                List<UnitEntity> matches = (List<UnitEntity>) ViewBindings.execute(function);

                List<UnitEntity> current_matches = matches;
                Iterable items = matches;
                // The list is sized to the match count. Each entry is a match's readOrder() value,
                // which is later compared with task unitId values.
                ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator matches_iterator = current_matches.iterator();

                while (matches_iterator.hasNext()) {
                    int i = ((UnitEntity) matches_iterator.next()).readOrder();
                    ids.add(Integer.valueOf(i));
                }

                // Stops the active downloads of the matched units.
                for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) downloader.activeDownloads) {
                    UnitContentDownloadTask task2 = task;
                    Integer unit_id = task2.unitId;

                    if (unit_id != null) {
                        // A task without a unitId is never stopped. Any other task is stopped with
                        // stop(true) when its unitId equals one of the collected order values.
                        boolean one = ids.contains(unit_id);
                        if (one) {
                            task2.stop(true);
                        }
                    }
                }

                // Files and records are removed only after the matching tasks have been told to
                // stop.
                List<UnitEntity> current_matches2 = matches;
                Iterator matches_iterator2 = current_matches2.iterator();

                while (matches_iterator2.hasNext()) {
                    UnitEntity unit = (UnitEntity) matches_iterator2.next();
                    String type = unit.readType();
                    if (type != null) {
                        downloader.fileUtil.deleteFile(type);
                    }
                    int order = unit.readOrder();
                    downloader.dbDownloads.getClass();
                    // Each record is deleted by its readOrder() value, not by the unitId passed to
                    // this task.
                    UnitQueryFunction function2 = new UnitQueryFunction(downloader.dbDownloads, order, 0);
                    SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                    RealmAccess.withRealm(new CourseListAdapter(function2, 0));
                }
                // The emitter gets one value and completion even when no record matched.
                kotlin.Unit u = kotlin.Unit.INSTANCE;
                emitter.onNext(u);
                emitter.onComplete();
                return;
            }
        }
    }
}
