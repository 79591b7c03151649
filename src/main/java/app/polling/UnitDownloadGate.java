package app.polling;

import app.courses.testing.TestRepository;
import app.domain.NetworkStatusMonitor;
import app.network.ReachabilityManager;
import app.realm.UnitDownloadQuery;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.threading.AppSchedulers;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadCallbacks;
import entities.AccessAllowed;
import entities.Unit;
import unit.support.UnitUtils;

/**
 * Decides how a unit may be opened, from its type checks, current connectivity and, for some
 * units, the locally stored download state.
 */
public final class UnitDownloadGate {
    public final AppSchedulers schedulers;
    public final ReachabilityManager reachabilityManager;
    public final UnitRepository dbCourses;
    public final TestRepository coursesRepository;
    public final UnitContentDownloader unitContentDownloader;

    public UnitDownloadGate(AppSchedulers appSchedulers, ReachabilityManager reachabilityManager, UnitRepository unitRepository, TestRepository coursesRepository, UnitContentDownloader unitContentDownloader) {
        Hf.l_2.e(appSchedulers, "schedulers");
        Hf.l_2.e(reachabilityManager, "reachabilityManager");
        Hf.l_2.e(unitRepository, "dbCourses");
        Hf.l_2.e(coursesRepository, "coursesRepository");
        Hf.l_2.e(unitContentDownloader, "unitContentDownloader");
        this.schedulers = appSchedulers;
        this.reachabilityManager = reachabilityManager;
        this.dbCourses = unitRepository;
        this.coursesRepository = coursesRepository;
        this.unitContentDownloader = unitContentDownloader;
    }

    public static final Be.l_2 resolveAvailability(UnitDownloadGate unitDownloadGate, Unit unit) {
        Be.l_2 observable;
        unitDownloadGate.getClass();
        // A unit that passes none of these three checks is never restricted, whether or not the
        // device is online.
        if (!UnitUtils.isNotGradable(unit) && !UnitUtils.isTrackable(unit) && !com.google.common.reflect.e_2.v0(unit)) {
            observable = Be.l_2.k(AccessAllowed.NOT_RESTRICTED);
        } else {
            // Connectivity is read once, when this method runs; while online every gated unit is
            // allowed.
            boolean connected = ((NetworkStatusMonitor) unitDownloadGate.reachabilityManager).isConnected();
            AccessAllowed allowed = AccessAllowed.ALLOWED;
            if (!connected) {
                // Offline, units that are not gradable or that are empty always require a
                // connection.
                if (!UnitUtils.isNotGradable(unit) && !UnitUtils.isUnitEmpty(unit)) {
                    if (UnitUtils.isEmbeddable(unit) && !com.google.common.reflect.e_2.v0(unit)) {
                        // Embeddable units that are not externally assessed open offline without
                        // looking at downloads.
                        if (!UnitUtils.isExternallyAssessed(unit)) {
                            observable = Be.l_2.k(allowed);
                        } else {
                            // Offline: availability depends on the locally stored download state
                            UnitContentDownloader downloader = unitDownloadGate.unitContentDownloader;
                            int id = unit.getId();
                            UnitStore unitStore = downloader.unitStore;
                            // Only externally assessed units depend on stored download state,
                            // looked up by unit id.
                            UnitDownloadQuery query = new UnitDownloadQuery(unitStore, id);
                            observable = new Ua.b_2(1, query)
                                    .l(UnitDownloadCallbacks.logging)
                                    .l(SheetCallback.availabilityMapper);
                        }
                    } else {
                        // Offline units that are not embeddable, or that fail the same check as
                        // the first branch, are unavailable offline.
                        observable = Be.l_2.k(AccessAllowed.UNAVAILABLE_OFFLINE);
                    }
                } else {
                    observable = Be.l_2.k(AccessAllowed.REQUIRES_CONNECTION);
                }
            } else {
                observable = Be.l_2.k(allowed);
            }
        }
        return observable;
    }
}
