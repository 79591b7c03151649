/*
 * Writes the stored list into the Realm passed to invoke with insertOrUpdate and returns
 * Unit.INSTANCE. Kinds 0 and 1 write the items as given. Other kinds treat them as UnitEntity
 * objects and write copies made by InstabugUtils.copyExcludingFields, with null as its second
 * argument.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.data.realm.UnitEntity;
import kotlin.jvm.functions.Function1;
import app.instabug.util.InstabugUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.realm.Realm;

import java.util.ArrayList;

public final class RealmInsertFunction implements Function1 {

    public final int kind;

    public final ArrayList items;

    public RealmInsertFunction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(this.items);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(this.items);
                break;
            default:
                Intrinsics.checkNotNullParameter(realm, "realm");
                Iterable entities = this.items;
                // The copies go into a new list presized to the item count, or to 10 when the
                // items are not a Collection, and are written in one insertOrUpdate call.
                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (UnitEntity entity : (Iterable<UnitEntity>) entities) {
                    copies.add(InstabugUtils.copyExcludingFields(entity, null));
                }
                realm.insertOrUpdate(copies);
                break;
        }
        return Unit.INSTANCE;
    }
}
