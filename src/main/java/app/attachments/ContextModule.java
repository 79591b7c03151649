package app.attachments;

import contexts.ContextHolder;

/**
 * The reporting library's context module: its holder keeps the context that services are built
 * with (TaggedCallback.create reads it).
 */
public final class ContextModule {
    public final ContextHolder contextHolder;

    public ContextModule(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
