/*
 * A Realm callback whose behaviour depends on mode. Mode 0 returns the units still in the download
 * pipeline, highest priority first, each passed through InstabugUtils.copyExcludingFields. Any
 * other mode deletes every unit row and returns Unit. Both branches start from
 * UnitStore.queryUnits, so the Realm is refreshed first when it is not inside a transaction.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.data.realm.UnitEntity;
import kotlin.jvm.functions.Function1;
import app.instabug.util.InstabugUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DownloadQueryFunction implements Function1 {

    public final int mode;
    public final UnitStore store;

    public DownloadQueryFunction(UnitStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke(Object realm) {
        int i = this.mode;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery query = UnitStore.queryUnits((Realm) realm);
                // Excluding completed, not_downloaded and paused_with_error_will_not_retry keeps
                // only rows in other states, such as queued or paused, that can still make
                // download progress.
                query.notEqualTo("_status", UnitDownloadStatusEnum.completed.toString());
                query.notEqualTo("_status", UnitDownloadStatusEnum.not_downloaded.toString());
                query.notEqualTo("_status", UnitDownloadStatusEnum.paused_with_error_will_not_retry.toString());
                query.sort("priority", Sort.DESCENDING);
                RealmResults results = query.findAll();
                // RealmResults is a Collection, so the list is sized to the result count and the
                // default of 10 is not used.
                Collection copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    UnitEntity it2 = (UnitEntity) it.next();
                    Intrinsics.checkNotNull(it2);
                    copies.add(InstabugUtils.copyExcludingFields(it2, null));
                }
                List list = (List) copies;
                return list;
            default:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery realmQueryQueryUnits = UnitStore.queryUnits((Realm) realm);
                // Realm's deleteAllFromRealm needs an open write transaction, so this mode must
                // run inside one. It removes every UnitEntity row, not just those of one group.
                realmQueryQueryUnits.findAll().deleteAllFromRealm();
                return Unit.INSTANCE;
        }
    }
}
