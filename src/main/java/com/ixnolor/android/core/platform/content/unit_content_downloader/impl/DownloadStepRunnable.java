/*
 * An RxJava Action that performs one step of an HTML unit download on a shared HtmlUnitDownloader,
 * sending results to the FlowableEmitter it was built with. The step number fixed at construction
 * selects the work. Step 0 records the absolute index path in the downloader's currentHtml, which
 * the next-download call then reads back. A failure while resolving that path goes to handleError
 * on the same emitter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.io.File;

public final class DownloadStepRunnable implements Action {
    public final int step;
    public final HtmlUnitDownloader downloader;
    public final FlowableEmitter emitter;

    public DownloadStepRunnable(HtmlUnitDownloader downloader, FlowableEmitter emitter, int step) {
        this.step = step;
        this.downloader = downloader;
        this.emitter = emitter;
    }

    // Step 0 scans the index HTML and starts downloading its matches; any other step emits progress.
    @Override
    public final void run() {
        switch (step) {
            case 0:
                {
                    FlowableEmitter emitter = this.emitter;
                    HtmlUnitDownloader htmlUnitDownloader = downloader;
                    String indexHtmlPath = htmlUnitDownloader.indexHtmlPath();
                    String absolutePath;
                    try {
                        File file = htmlUnitDownloader.fileUtil.resolveFile(indexHtmlPath);
                        if (file != null) {
                            absolutePath = file.getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        // A path that resolves to no file leaves absolutePath null, so
                        // checkNotNull throws inside the try and the failure reaches handleError;
                        // enumeration is then skipped.
                        Intrinsics.checkNotNull(absolutePath);
                        htmlUnitDownloader.currentHtml = absolutePath;
                    } catch (Throwable e) {
                        htmlUnitDownloader.handleError(emitter, e);
                        return;
                    }
                    htmlUnitDownloader.enumerateMatches(emitter, absolutePath, false);
                    // The stopped flag is read only after enumeration, so a stop recorded during
                    // it keeps the next download from starting.
                    if (!htmlUnitDownloader.stopped) {
                        htmlUnitDownloader.downloadNextMatch(emitter, htmlUnitDownloader.currentHtml);
                    }
                    return;
                }
            default:
                {
                    FlowableEmitter emitter = this.emitter;
                    downloader.emitProgress(emitter);
                    return;
                }
        }
    }
}
