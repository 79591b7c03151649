package app.instabug.core;

import access.AccessAllowed;
import access.AccessStatus;
import app.polling.UnitDownloadGate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Kind 4 (UnitLoader.loadUnitWithAccess, last step): an allowed unit is checked against the
 * prerequisites of the course that RealmUnitSchemaBuilder kind 0 put in the shared ref, over the
 * stored course list (CompositeCallback case 3 gives allowed or AccessBlocked). Any other status
 * goes on as it is: the course is only stored once the unit was found.
 * The two slots are data and extra, the names app.events.SdkEventHandler kind 7 reads them by on
 * the SDK core's instance (u_2.x: the diagnostics listeners and the telemetry recorder).
 */
public final class TaskDispatcher implements Function {
    public final Object data;
    public final int kind;
    public final Object extra;

    public TaskDispatcher(Object data, int kind, Object extra) {
        this.data = data;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object apply(Object obj) {
        AccessStatus status = (AccessStatus) obj;
        Intrinsics.checkNotNullParameter(status, "status");
        if (status != AccessAllowed.INSTANCE) {
            return Observable.just(status);
        }
        UnitDownloadGate unitDownloadGate = (UnitDownloadGate) this.extra;
        return unitDownloadGate.coursesRepository.fetchCourses(false).map(new CompositeCallback(unitDownloadGate, 3, ((Ref.ObjectRef) this.data).element));
    }
}
