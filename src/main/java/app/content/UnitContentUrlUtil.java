package app.content;

import app.domain.MessageRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The unit content downloader's URL helper (DownloaderDependencies.unitContentUrlUtil), built by
 * the dependencies container from the portal request facade (di2 ServiceFactory 4).
 */
public final class UnitContentUrlUtil {
    public final MessageRepository api;

    public UnitContentUrlUtil(MessageRepository api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
