package app.realm;

import app.collections.IterableUtils;
import app.data.realm.UnitEntity;
import app.function.ResultFunction;
import app.instabug.util.InstabugUtils;
import app.runtime.NullChecks;
import app.stdlib.UnitValue;
import io.realm.Realm;

import java.util.ArrayList;

/**
 * Kinds 0 and 1 pass items to the Realm unchanged. Other kinds read items as UnitEntity and pass
 * the results of copyExcludingFields instead of the originals, in the same order.
 */
public final class RealmInsertFunction implements ResultFunction {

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
                NullChecks.checkParameter(realm, "realm");
                realm.I(this.items);
                break;
            case 1:
                NullChecks.checkParameter(realm, "realm");
                realm.I(this.items);
                break;
            default:
                NullChecks.checkParameter(realm, "realm");
                Iterable entities = this.items;
                ArrayList copies = new ArrayList<>(IterableUtils.sizeOrDefault(entities));
                for (UnitEntity entity : (Iterable<UnitEntity>) entities) {
                    copies.add(InstabugUtils.copyExcludingFields(entity, null));
                }
                realm.I(copies);
                break;
        }
        // Always returns UnitValue, whatever the kind.
        return UnitValue.INSTANCE;
    }
}
