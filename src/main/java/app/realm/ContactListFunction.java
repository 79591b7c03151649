package app.realm;

import app.collections.CollectionUtils;
import collections.ListUtils;
import functions.Function1;
import intrinsics.Intrinsics;
import io.realm.T_2;
import realmaccess.ViewBindings;
import stdlib.Unit;
import app.unit.model2.UnitRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Case 0 reads all unit records as DTOs; the default case marks the first unit as passed.
 */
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
                io.realm.w_2 realm = (io.realm.w_2) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                owner.getClass();

                // No filter or sort is applied, so "first" below means first in the order the
                // results come back.
                T_2 results = realm.L(UnitRecord.class).d();

                List dtos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(results));
                io.realm.internal.r_2 iter = new io.realm.r_2(results);
                while (iter.hasNext()) {
                    UnitRecord item = (UnitRecord) iter.next();
                    Intrinsics.checkNotNull(item);
                    dtos.add(ViewBindings.toDto(item, null));
                }
                return dtos;
            }

            // Marks the first stored unit as passed.
            default: {
                io.realm.w_2 realm = (io.realm.w_2) p0;
                Intrinsics.checkNotNullParameter(realm, "it");
                ProfileWriter writer = owner;
                writer.getClass();

                // Reads the units through case 0 via runQuery rather than through the realm passed
                // in.
                List units = (List) ViewBindings.runQuery(new ContactListFunction(writer, 0));
                UnitRecord unit = (UnitRecord) ListUtils.firstOrNull(units);
                // With no units stored, nothing changes.
                if (unit != null) {
                    unit.setPassed(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
