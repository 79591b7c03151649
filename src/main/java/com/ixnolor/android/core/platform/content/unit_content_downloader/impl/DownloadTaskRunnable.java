/*
 * Runs one fixed action on a UnitContentDownloadTask with the stored emitter: mode 1 calls
 * startDownload, and mode 0 and every other mode call completeDownload.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

public final class DownloadTaskRunnable implements Fe.a_2 {
    // Selects which downloader action run() performs.
    public final int mode;
    public final UnitContentDownloadTask downloader;
    public final Ke.h_2 emitter;

    public DownloadTaskRunnable(UnitContentDownloadTask downloader, Ke.h_2 emitter, int mode) {
        this.mode = mode;
        this.downloader = downloader;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Ke.h_2 emitter = this.emitter;
                downloader.completeDownload(emitter);
                return;
            }
            case 1: {
                Ke.h_2 emitter = this.emitter;
                downloader.startDownload(emitter);
                return;
            }
            // Any mode other than 0 or 1 falls back to completion, the same as mode 0.
            default: {
                Ke.h_2 emitter = this.emitter;
                downloader.completeDownload(emitter);
                return;
            }
        }
    }
}
