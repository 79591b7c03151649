/*
 * Maps a download error to a progress phase and a typed error for the UnitContentDownloadTask that
 * owns it. The constructor fixes a mode, the task and the emitter. accept() casts the item to
 * Throwable, sets the task's progress phase, wraps a DefaultErrors cause in an
 * ActiveDownloadThrowable and passes it to emitError with the stored emitter. Mode 0 treats any
 * error as an interruption, and every other mode tells a cancelled HTML download apart from other
 * failures.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.download.ActiveDownloadThrowable;
import app.download.DefaultErrors;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress$Phase;

public final class DownloadErrorConsumer implements Fe.d_2 {
    // Selects which error handling accept() performs.
    public final int mode;
    public final UnitContentDownloadTask downloader;
    public final Ke.h_2 emitter;

    public DownloadErrorConsumer(UnitContentDownloadTask downloader, Ke.h_2 emitter, int mode) {
        this.mode = mode;
        this.downloader = downloader;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object item) {
        switch (mode) {
            // Mode 0 ignores which throwable arrived: every error becomes a recoverable
            // INTERRUPTED error.
            case 0: {
                Throwable it = (Throwable) item;
                Hf.l_2.e(it, "it");
                downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_RECOVERABLE);
                DefaultErrors cause = DefaultErrors.INTERRUPTED;
                ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                downloader.emitError(emitter, error);
                return;
            }
            default: {
                Throwable throwable = (Throwable) item;
                Hf.l_2.e(throwable, "throwable");
                // The throwable is compared by equals with the single throwable of
                // DOWNLOAD_CANCELLED, so only that exact value counts as a cancel. A cancel stays
                // recoverable, and anything else becomes an unrecoverable HTML_DOWNLOAD_FAILED.
                boolean isCancelled = throwable.equals(HtmlUnitDownloader$HtmlUnitDownloaderError.DOWNLOAD_CANCELLED.getThrowable());
                Ke.h_2 emitter = this.emitter;
                UnitContentDownloadTask downloader = this.downloader;
                if (isCancelled) {
                    // In both branches the phase is updated before emitError is called.
                    downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_RECOVERABLE);
                    DefaultErrors cause = DefaultErrors.CANCELLED;
                    ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                    downloader.emitError(emitter, error);
                } else {
                    downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_UNRECOVERABLE);
                    DefaultErrors cause = DefaultErrors.HTML_DOWNLOAD_FAILED;
                    ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                    downloader.emitError(emitter, error);
                }
                return;
            }
        }
    }
}
