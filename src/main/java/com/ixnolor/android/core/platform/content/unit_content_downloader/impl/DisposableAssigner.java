/*
 * Captures the emitter of a newly subscribed Flowable into the downloader so later code can push
 * values through it. The kind chosen at construction decides which of the downloader's two emitter
 * fields receives it.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.core.FlowableEmitter;

import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class DisposableAssigner implements FlowableOnSubscribe {
    // 0 stores the list emitter and notifies listeners, anything else stores the update emitter
    public final int kind;
    public final UnitContentDownloader downloader;

    public DisposableAssigner(UnitContentDownloader downloader, int kind) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        switch (kind) {
            case 0:
                downloader.downloadsEmitter = emitter;
                downloader.notifyListeners();
                break;
            // Every nonzero kind, such as 1 or 7, lands here, and no listener notification
            // follows.
            default:
                downloader.eventsEmitter = emitter;
        }
    }
}
