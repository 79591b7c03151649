/*
 * A Realm write callback that queues units for download. It loads units by id, where an empty id
 * list means all units. It stamps each unit with the running value of the shared counter and moves
 * eligible statuses to queued. Because the counter is a Ref.IntRef supplied by the caller, its
 * value carries over to whoever holds it after this call.
 */
package app.realm;

import app.data.realm.UnitEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

public final class QueueUnitsFunction implements Function1 {

    public final UnitStore store;
    public final ArrayList unitIds;
    public final Ref.IntRef counter;
    public final boolean allowMetadataOnly;

    public QueueUnitsFunction(UnitStore store, ArrayList unitIds, Ref.IntRef counter, boolean allowMetadataOnly) {
        this.store = store;
        this.unitIds = unitIds;
        this.counter = counter;
        this.allowMetadataOnly = allowMetadataOnly;
    }

    @Override
    public final Object invoke(Object realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery units = UnitStore.queryUnitsByIds((Realm) realm, this.unitIds);
        units.sort("supportsDownloadableContent", Sort.DESCENDING);
        // The sorted results are turned back into a query with where() and sorted again by
        // orderWithinCourse descending before iteration.
        RealmQuery units2 = units.findAll().where();
        units2.sort("orderWithinCourse", Sort.DESCENDING);
        RealmResults realmResultsAll = units2.findAll();
        Iterator it = realmResultsAll.iterator();
        while (it.hasNext()) {
            UnitEntity it2 = (UnitEntity) it.next();
            Ref.IntRef counter = this.counter;
            // The counter is read before it is incremented. Starting at 0 with three units, the
            // retries values are 0, 1 and 2, and the counter ends at 3. Every unit is stamped,
            // even one whose status stays unchanged.
            it2.setRetries(counter.element);
            // Only not_downloaded and paused_with_error_will_retry are requeued, plus
            // completed_metadata_only when allowMetadataOnly is false. All other statuses are left
            // as they are.
            if (it2.parseDownloadStatus() == UnitDownloadStatusEnum.not_downloaded || it2.parseDownloadStatus() == UnitDownloadStatusEnum.paused_with_error_will_retry || (it2.parseDownloadStatus() == UnitDownloadStatusEnum.completed_metadata_only && !this.allowMetadataOnly)) {
                it2.updateDownloadStatus(UnitDownloadStatusEnum.queued);
            }
            counter.element++;
        }
        return Unit.INSTANCE;
    }
}
