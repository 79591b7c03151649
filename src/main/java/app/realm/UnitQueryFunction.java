/*
 * A Realm callback with three unit operations chosen by mode. In each one, id means something
 * different. Mode 0 deletes the first unit whose unitId equals id. Mode 1 returns the units with
 * that unitId, and any other mode returns the units whose groupId equals id. Each returned row is
 * passed through InstabugUtils.copyExcludingFields. Every branch starts from UnitStore.queryUnits.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.data.realm.UnitEntity;
import kotlin.jvm.functions.Function1;
import app.instabug.util.InstabugUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.core.util.CommonHelpers;

public final class UnitQueryFunction implements Function1 {

    public final int mode;
    public final UnitStore store;
    public final int id;

    public UnitQueryFunction(UnitStore store, int id, int mode) {
        this.mode = mode;
        this.store = store;
        this.id = id;
    }

    @Override
    public final Object invoke(Object realm) {
        int i = this.mode;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(realm, "it");
                RealmQuery query = UnitStore.queryUnits((Realm) realm);
                query.equalTo("unitId", this.id);
                // If several rows share the unitId, only the first in result order is deleted.
                UnitEntity unitFind = (UnitEntity) CollectionsKt.firstOrNull(query.findAll());
                if (unitFind == null) {
                    // A missing unit is not an error; the callback returns Unit either way, so
                    // callers cannot tell whether anything was deleted.
                    return Unit.INSTANCE;
                }
                CommonHelpers.deleteRealmObject(unitFind);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery query2 = UnitStore.queryUnits((Realm) realm);
                query2.equalTo("unitId", this.id);
                RealmResults results = query2.findAll();
                // The list capacity equals the result count, because RealmResults is a Collection.
                Collection copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    UnitEntity it2 = (UnitEntity) it.next();
                    Intrinsics.checkNotNull(it2);
                    copies.add(InstabugUtils.copyExcludingFields(it2, null));
                }
                List list = (List) copies;
                // No match gives an empty list, not null.
                return list;
            default:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery query3 = UnitStore.queryUnits((Realm) realm);
                // Here id is treated as a group id. For example, id 5 returns every unit of group
                // 5, however many there are.
                query3.equalTo("groupId", this.id);
                RealmResults results2 = query3.findAll();
                Collection copies2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(results2, 10));
                Iterator it3 = results2.iterator();
                while (it3.hasNext()) {
                    UnitEntity it4 = (UnitEntity) it3.next();
                    Intrinsics.checkNotNull(it4);
                    copies2.add(InstabugUtils.copyExcludingFields(it4, null));
                }
                List list2 = (List) copies2;
                return list2;
        }
    }
}
