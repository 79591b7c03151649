package app.mapping;

import app.tracing.ConfigProvider;

public final class EmptyState extends ConfigProvider {
    /**
     * Shared single instance; the class has no state of its own.
     */
    public static final EmptyState INSTANCE = new EmptyState();
}
