/*
 * Shared helpers for unit storage. queryUnits is the starting point for every unit lookup in these
 * callbacks: it refreshes the Realm when possible, then queries UnitEntity. The mutable results
 * field holds the live results of the current group stream. GroupChangeSource sets it and
 * ListenerCancellable clears it. updateDownloadStatus adjusts the status of cached units, and
 * getByUnit runs UnitQueryFunction mode 1 through RealmAccess.withRealm.
 */
package app.realm;

import app.storage.RealmAccess;
import app.data.realm.UnitEntity;
import app.html.HtmlEntities;
import kotlin.jvm.internal.Intrinsics;
import app.threading.AppSchedulers;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class UnitStore {

    public final AppSchedulers schedulers;
    public RealmResults results;

    public UnitStore(AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    public static RealmQuery queryUnits(Realm mainThreadRealm) {
        try {
            // refresh is skipped inside a transaction, and any throwable it raises is swallowed.
            // In those cases the query proceeds on the data the Realm already has.
            if (!mainThreadRealm.isInTransaction()) {
                mainThreadRealm.refresh();
            }
        } catch (Throwable th) {
        }
        return mainThreadRealm.where(UnitEntity.class);
    }

    public static RealmQuery queryUnitsByIds(Realm realm, ArrayList unitIds) {
        RealmQuery query = queryUnits(realm);
        // As in UnitRepository.queryByIds, an empty list means no filter, so all units match.
        if (!unitIds.isEmpty()) {
            query.in("unitId", (Integer[]) unitIds.toArray(new Integer[0]));
        }
        return query;
    }

    public static void updateDownloadStatus(UnitEntity course) {
        UnitDownloadStatusEnum downloadStatusEnumParseDownloadStatus = course.parseDownloadStatus();
        // Nothing changes unless readCached() is true and the status parses to a non-null value.
        if (course.readCached() && downloadStatusEnumParseDownloadStatus != null) {
            UnitDownloadStatusEnum enum_completed = UnitDownloadStatusEnum.completed;
            if (downloadStatusEnumParseDownloadStatus == enum_completed) {
                // A completed cached unit gets HtmlEntities.nowSeconds() stored through setSize
                // and loses its cached flag.
                course.setSize((long) HtmlEntities.nowSeconds());
                course.setCached(false);
                return;
            }
            // Any of the three paused states becomes completed and the cached flag is cleared.
            // Other statuses, such as queued, keep the flag set.
            if (downloadStatusEnumParseDownloadStatus == UnitDownloadStatusEnum.paused_with_error_will_retry || downloadStatusEnumParseDownloadStatus == UnitDownloadStatusEnum.paused_with_error_will_not_retry || downloadStatusEnumParseDownloadStatus == UnitDownloadStatusEnum.paused) {
                course.updateDownloadStatus(enum_completed);
                course.setCached(false);
            }
        }
    }

    /** getByUnit, under the name the unit loads (UnitTask) call. */
    public final List findByUnitId(int unitId) {
        return getByUnit(unitId);
    }

    /**
     * Mode 1 lookup: copies of units whose unitId matches, run through RealmAccess.withRealm.
     */
    public final List getByUnit(int unitId) {
        return (List) RealmAccess.withRealm(new UnitQueryFunction(this, unitId, 1));
    }
}
