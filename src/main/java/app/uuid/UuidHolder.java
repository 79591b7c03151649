package app.uuid;

import java.util.UUID;

/** The id that app.compat.DispatchHolder.getUuid answers: one random UUID for the process. */
public final class UuidHolder {
    public static final UUID uuid = UUID.randomUUID();

    private UuidHolder() {
    }
}
