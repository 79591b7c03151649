/*
 * Decides, as a single-value Observable, whether a course unit can be opened, given its type and
 * the current connectivity. A unit that is gradable, not trackable and not video-hosted is never
 * restricted. Any other unit is allowed while online. Offline, the answer depends on unit
 * properties, and for externally assessed embeddable units on the locally stored download state.
 * resolveAvailability reads only the reachability monitor and the content downloader.
 */
package app.polling;

import app.courses.testing.TestRepository;
import app.domain.NetworkStatusMonitor;
import reachability.ReachabilityManager;
import app.realm.UnitDownloadQuery;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.threading.AppSchedulers;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCallbacks;
import entities.AccessAllowed;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import unit.support.UnitUtils;

public final class UnitDownloadGate {
    public final AppSchedulers schedulers;
    public final ReachabilityManager reachabilityManager;
    public final UnitRepository dbCourses;
    public final TestRepository coursesRepository;
    public final UnitContentDownloader unitContentDownloader;

    public UnitDownloadGate(AppSchedulers appSchedulers, ReachabilityManager reachabilityManager, UnitRepository unitRepository, TestRepository coursesRepository, UnitContentDownloader unitContentDownloader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reachabilityManager, "reachabilityManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitContentDownloader, "unitContentDownloader");
        this.schedulers = appSchedulers;
        this.reachabilityManager = reachabilityManager;
        this.dbCourses = unitRepository;
        this.coursesRepository = coursesRepository;
        this.unitContentDownloader = unitContentDownloader;
    }

    /**
     * Static, taking the gate as its first argument; a null gate throws NullPointerException at
     * getClass().
     */
    public static final io.reactivex.rxjava3.core.Observable resolveAvailability(UnitDownloadGate unitDownloadGate, CourseUnit unit) {
        io.reactivex.rxjava3.core.Observable observable;
        unitDownloadGate.getClass();
        // For example, a gradable, untracked, non-video unit gives NOT_RESTRICTED without checking
        // the network.
        if (!UnitUtils.isNotGradable(unit) && !UnitUtils.isTrackable(unit) && !UnitUtils.isVideoHost(unit)) {
            observable = io.reactivex.rxjava3.core.Observable.just(AccessAllowed.NOT_RESTRICTED);
        } else {
            boolean connected = ((NetworkStatusMonitor) unitDownloadGate.reachabilityManager).isConnected();
            AccessAllowed allowed = AccessAllowed.ALLOWED;
            if (!connected) {
                // Offline, ungradable or empty units need a connection. Embeddable non-video units
                // that are not externally assessed are allowed. Every other unit is unavailable
                // offline.
                if (!UnitUtils.isNotGradable(unit) && !UnitUtils.isUnitEmpty(unit)) {
                    if (UnitUtils.isEmbeddable(unit) && !UnitUtils.isVideoHost(unit)) {
                        if (!UnitUtils.isExternallyAssessed(unit)) {
                            observable = io.reactivex.rxjava3.core.Observable.just(allowed);
                        } else {
                            // Offline: availability depends on the locally stored download state
                            UnitContentDownloader downloader = unitDownloadGate.unitContentDownloader;
                            int id = unit.getId();
                            UnitStore unitStore = downloader.dbDownloads;
                            UnitDownloadQuery query = new UnitDownloadQuery(unitStore, id);
                            // fromCallable defers the download lookup until subscription rather
                            // than running it when this method returns. Its result passes through
                            // the logging mapper, then becomes an AccessAllowed.
                            observable = io.reactivex.rxjava3.core.Observable.fromCallable(query)
                                    .map(UnitDownloadCallbacks.logging)
                                    .map(AccessAllowed.fromDownloaded);
                        }
                    } else {
                        observable = io.reactivex.rxjava3.core.Observable.just(AccessAllowed.UNAVAILABLE_OFFLINE);
                    }
                } else {
                    observable = io.reactivex.rxjava3.core.Observable.just(AccessAllowed.REQUIRES_CONNECTION);
                }
            } else {
                observable = io.reactivex.rxjava3.core.Observable.just(allowed);
            }
        }
        return observable;
    }
}
