/*
 * Creates UnitFileDownloader instances that all share the logger, HTTP error handler, file helper
 * and schedulers given to this factory.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.device2.Logger2;
import app.feedback2.FileUtil;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;

public final class UnitFileDownloaderFactory {
    public final Logger2 log;
    public final ApiErrorHandler okHttpProvider;
    public final FileUtil fileUtil;
    public final AppSchedulers schedulers;

    public UnitFileDownloaderFactory(Logger2 log, ApiErrorHandler okHttpProvider, FileUtil fileUtil, AppSchedulers schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "log");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpProvider, "okHttpProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.log = log;
        this.okHttpProvider = okHttpProvider;
        this.fileUtil = fileUtil;
        this.schedulers = schedulers;
    }

    /**
     * Each call returns a new, unconnected downloader, and url and targetPath must be non-null.
     * initialProgress becomes the downloader's starting percent, so a repeat of that value is not
     * emitted as progress.
     */
    public final UnitFileDownloader create(int initialProgress, String url, String targetPath) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        UnitFileDownloader downloader = new UnitFileDownloader(url, targetPath, initialProgress, this.log, this.okHttpProvider, this.fileUtil, this.schedulers);
        return downloader;
    }
}
