/*
 * Routes activity results to event broadcasts according to mode. Mode 0 broadcasts a returned Uri,
 * mode 1 a capture outcome, mode 2 a permission answer, and any other mode pushes a removal signal
 * to an AssignmentUnitFragment. The target must match the mode: AndroidUtilImpl for modes 0 to 2,
 * and AssignmentUnitFragment otherwise. A mismatch makes the casts throw ClassCastException.
 */
package app.media;

import android.net.Uri;

import app.units.assignment.AssignmentUnitFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements androidx.activity.result.ActivityResultCallback {

    public final int mode;

    public final Object target;

    public ResultConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object success) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                Uri it = (Uri) success;
                AndroidUtilImpl androidUtilImpl = (AndroidUtilImpl) target;
                // A null Uri is sent as an empty string, so the map value is never null.
                androidUtilImpl.eventBus.sendBroadcast(androidUtilImpl.pendingEvent, MapsKt.mapOf(new Pair("uri", it != null ? it.toString() : "")));
                return;
            }
            case 1: {
                CaptureResult result = (CaptureResult) success;
                Intrinsics.checkNotNullParameter(result, "result");
                AndroidUtilImpl androidUtilImpl = (AndroidUtilImpl) target;
                final String event = androidUtilImpl.mediaCapturedEvent;
                // The flag is sent as the string "true" or "false".
                final String value = String.valueOf(result.isSuccess());
                final Map data = MapsKt.mapOf(new Pair("success", value));
                androidUtilImpl.eventBus.sendBroadcast(event, data);
                return;
            }
            case 2: {
                boolean isGranted = ((Boolean) success).booleanValue();
                AndroidUtilImpl androidUtilImpl = (AndroidUtilImpl) target;
                androidUtilImpl.eventBus.sendBroadcast(androidUtilImpl.pendingPermissionEvent, MapsKt.mapOf(new Pair("granted", String.valueOf(isGranted))));
                return;
            }
            default: {
                // The Boolean value itself is not used; it is only checked for null before the
                // removal signal fires.
                Boolean bool2 = (Boolean) success;
                Intrinsics.checkNotNullParameter(bool2, "it");
                ((AssignmentUnitFragment) target).removalSubject.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
