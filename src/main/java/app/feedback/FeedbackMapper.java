package app.feedback;

import access.AccessAllowed;
import access.AccessUnavailable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 6 (UnitLoader.loadUnitWithAccess, second step): the gate's availability of the unit's
 * content becomes the access status that the screens read. Content that can be opened now is
 * allowed (the next steps check the unit's delay and the course's prerequisites); any other
 * availability (offline without the content, needing a connection, not found) is unavailable.
 * The holders of the unit and the course are the chain's shared refs.
 */
public final class FeedbackMapper implements Function {
    public final Object unitRef;
    public final Object gate;
    public final Object courseRef;
    public final int kind;

    public FeedbackMapper(Object unitRef, Object gate, Object courseRef, int kind) {
        this.unitRef = unitRef;
        this.gate = gate;
        this.courseRef = courseRef;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        entities.AccessAllowed availability = (entities.AccessAllowed) obj;
        Intrinsics.checkNotNullParameter(availability, "availability");
        boolean open = availability == entities.AccessAllowed.NOT_RESTRICTED || availability == entities.AccessAllowed.ALLOWED;
        return Observable.just(open ? AccessAllowed.INSTANCE : AccessUnavailable.INSTANCE);
    }
}
