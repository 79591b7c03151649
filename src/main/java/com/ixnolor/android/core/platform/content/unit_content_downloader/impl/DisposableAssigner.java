package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import emitters.EventEmitter;

import rx.EmitterReceiver;

/**
 * Stores an incoming emitter on the downloader, choosing the field by kind.
 */
public final class DisposableAssigner implements EmitterReceiver {
    // 0 stores the list emitter and notifies listeners, anything else stores the update emitter
    public final int kind;
    public final UnitContentDownloader downloader;

    public DisposableAssigner(UnitContentDownloader downloader, int kind) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public final void accept(EventEmitter emitter) {
        switch (kind) {
            case 0:
                downloader.listEmitter = emitter;
                // Listeners are notified only after listEmitter is assigned, so they see the new
                // emitter.
                downloader.notifyListeners();
                break;
            default:
                downloader.updateEmitter = emitter;
        }
    }
}
