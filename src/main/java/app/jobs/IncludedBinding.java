package app.jobs;

import app.data.realm.UnitDb;
import app.html.ResultWrapper;
import app.polling.UnitDownloadGate;
import entities.AccessAllowed;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unit.support.UnitUtils;

/**
 * Kind 3 (RealmUnitSchemaBuilder kind 0, a locked or not server-renderable unit fetched again):
 * the fetched unit, or when the fetch hands back none (UnitResponseMapper 0 gives an empty
 * wrapper for a unit that is not gradable, or empty and unlocked) the unit stored under the id,
 * is copied into the chain's unit ref and its availability is resolved as for a local unit.
 */
public final class IncludedBinding implements Function {
    public final Object gate;
    public final int unitId;
    public final Object unitRef;
    public final int kind;

    public IncludedBinding(Object gate, int unitId, Object unitRef, int kind) {
        this.gate = gate;
        this.unitId = unitId;
        this.unitRef = unitRef;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        Intrinsics.checkNotNullParameter(result, "unitResult");
        UnitDownloadGate unitDownloadGate = (UnitDownloadGate) this.gate;
        UnitDb unitDb = (UnitDb) result.getValue();
        if (unitDb == null) {
            unitDb = (UnitDb) CollectionsKt.firstOrNull(unitDownloadGate.dbCourses.getByGroup(this.unitId));
        }
        if (unitDb == null) {
            return Observable.just(AccessAllowed.NOT_FOUND);
        }
        UnitDb copy = UnitUtils.copyUnit(unitDb);
        ((Ref.ObjectRef) this.unitRef).element = copy;
        return UnitDownloadGate.resolveAvailability(unitDownloadGate, copy);
    }
}
