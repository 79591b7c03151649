package app.ui.core;

import java.util.UUID;

public final class RequestSession {
    public final String label;
    public final String requestId;
    public final boolean ready = true;
    public final boolean cacheable;

    // Each set bit of mask replaces the matching argument with its default value.
    public RequestSession(String label, int mask, String id, boolean cacheable) {
        // Bit 4 discards id for a random UUID, so each such session gets its own requestId; bit
        // 0x10 forces cacheable false.
        String requestId = (mask & 4) != 0 ? UUID.randomUUID().toString() : id;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "id");
        cacheable = (mask & 0x10) != 0 ? false : cacheable;

        this.label = label;
        this.requestId = requestId;
        this.cacheable = cacheable;
    }
}
