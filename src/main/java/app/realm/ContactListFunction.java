/*
 * Runs one of two Realm callbacks, picked by caseIndex, against the Realm handed to invoke. Index
 * 0 returns every UnitRecord converted by ViewBindings.toDto, and any other index flags the first
 * UnitRecord as passed and returns Unit. owner is only touched through getClass, so a null owner
 * throws NullPointerException before any query runs.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;
import app.storage.RealmAccess;
import realmaccess.ViewBindings;
import kotlin.Unit;
import app.unit.model2.UnitRecord;

import java.util.ArrayList;
import java.util.List;

public final class ContactListFunction implements Function1 {

    public final int caseIndex;
    public final ProfileWriter owner;

    public ContactListFunction(ProfileWriter owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            // Maps every stored unit record to its DTO.
            case 0: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();

                RealmResults results = realm.where(UnitRecord.class).findAll();

                // The list is presized to the result count, so adding every DTO never grows it,
                // and an empty table yields an empty list.
                List dtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator iter = results.iterator();
                while (iter.hasNext()) {
                    UnitRecord item = (UnitRecord) iter.next();
                    // Every element is checked for null before conversion, so a null entry throws
                    // here rather than inside toDto.
                    Intrinsics.checkNotNull(item);
                    dtos.add(ViewBindings.toDto(item, null));
                }
                return dtos;
            }

            // Marks the first stored unit as passed.
            default: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "it");
                ProfileWriter writer = owner;
                writer.getClass();

                // Reads the units through the realm passed in, in the same order as case 0.
                List units = realm.where(UnitRecord.class).findAll();
                UnitRecord unit = (UnitRecord) CollectionsKt.firstOrNull(units);
                // With no stored units nothing changes and Unit is still returned. Realm accepts
                // setPassed on a managed record only inside a write transaction.
                if (unit != null) {
                    unit.setPassed(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
