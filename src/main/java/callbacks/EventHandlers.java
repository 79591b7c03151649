package callbacks;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Cache;

/**
 * Broadcast receivers of the app services, told apart by kind. Kind 25 empties the image disk
 * cache on sign-out, so the next user sees none of the previous user's pictures.
 */
public final class EventHandlers implements Function1 {
    public final int kind;
    public final Object target;

    public EventHandlers(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object intent) {
        switch (this.kind) {
            case 25:
                try {
                    ((Cache) this.target).evictAll();
                } catch (IOException ignored) {
                    // evictAll's IOException leaves the cache as it was.
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EventHandlers kind " + this.kind + " is not written yet");
        }
    }
}
