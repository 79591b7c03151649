package app.content;

import org.koin.core.Koin;

/**
 * A started Koin container as KoinProvider reads it: its Koin instance (the container's koin).
 */
public final class ContentValuesBuilder {
    public final Koin koin;

    public ContentValuesBuilder(Koin koin) {
        this.koin = koin;
    }
}
