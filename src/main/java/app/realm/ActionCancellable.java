/*
 * Cancels a target chosen by kind: kind 0 sets a CancelFlag's value to true, and any other kind
 * cancels a StreamSubscription.
 */
package app.realm;

import app.cancel.CancelAction;
import app.runtime.CancelFlag;
import app.streams.StreamSubscription;

public final class ActionCancellable implements CancelAction {

    public final int kind;

    /**
     * Must match kind, because cancel casts it; a mismatch throws ClassCastException.
     */
    public final Object target;

    public ActionCancellable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((CancelFlag) this.target).value = true;
                break;
            default:
                ((StreamSubscription) this.target).cancel();
                break;
        }
    }
}
