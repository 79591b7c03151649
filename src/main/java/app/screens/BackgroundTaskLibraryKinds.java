/*
 * Runs one of several player and listener actions chosen by kind, casting owner and payload to the
 * types that kind needs; any kind other than 4, 7, 10, 11, 15 and 16 does nothing. Kind 4 hands an
 * ImageHelper's current value to a ValueListener, and kind 7 passes a bitmap to PlayerView.a. Kind
 * 11 delivers a PlayerMessage, kind 15 sends an analytics event carrying the payload string, and
 * kind 16 posts callback data to a dispatcher's handler. Kind 10 folds a PlaybackUpdate into a
 * PlayerEngine, which keeps pending acks and discontinuity state across runs until all acks are
 * in.
 */
package app.screens;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.media3.ui.PlayerView;

import app.compat.ConfigHolder;
import app.jobs.PeriodId;

import java.util.Arrays;

import listeners.ValueListener;
import app.ui.support.ImageHelper;
import java.util.List;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.EventTime;
import app.feedback2.FileUriProvider;
import playback.DispatchRunnable;
import playback.PlayerCallbackData;
import playback.PlayerHost;
import player.MediaItemData;
import player.MediaPeriodInfo;
import player.PlayerEngine;
import player.PlayerException;
import player.PlayerListenerAdapter;
import player.PlayerMessage;
import player.SinglePeriodTimeline;
import app.ui.support.ViewUtils;
import timeline.Timeline;
import timeline.TimelinePeriod;
import updates.PlaybackUpdate;

/**
 * Kinds of BackgroundTask whose bodies copy served media3 code (PlayerView's artwork update,
 * ExoPlayerImpl's playback-info handling, ExoPlayerImplInternal's message delivery, the
 * analytics and audio event dispatchers) or media3's NetworkTypeObserver (kind 4: register's
 * posted first update; ImageHelper holds that observer's copy). Nothing in the tree builds
 * BackgroundTask with kinds 4, 7, 10, 11, 15 or 16; kept out of the build (the library supplies this code itself).
 */
public final class BackgroundTaskLibraryKinds implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The constructor takes owner first and kind second, and its action argument becomes payload.
     */
    public BackgroundTaskLibraryKinds(Object owner, int kind, Object action) {
        this.kind = kind;
        this.owner = owner;
        this.payload = action;
    }

    private final void deliverPlayerMessage() {
        PlayerMessage message = (PlayerMessage) payload;
        try {
            synchronized (message) {
            }
            try {
                // markAsProcessed(true) sits in the finally block, so the message is marked even
                // when its target throws.
                message.target.handleMessage(message.type, message.payload);
            } finally {
                message.markAsProcessed(true);
            }
            return;
        } catch (PlayerException error) {
            ViewUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
            throw new RuntimeException(error);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                int value = ((ImageHelper) owner).getCurrentValue();
                ((ValueListener) payload).onValueChanged(value);
                return;
            }
            case 7:
                PlayerView.a((PlayerView) owner, (Bitmap) payload);
                return;
            case 10: {
                PlayerEngine engine = (PlayerEngine) owner;
                PlaybackUpdate update = (PlaybackUpdate) payload;
                // Each update pays back its operationAcks, and the engine applies the update only
                // once the count reaches 0. Example: with 3 pending, an update carrying 2 leaves
                // 1, and the method returns with nothing else applied.
                engine.pendingOperationAcks = engine.pendingOperationAcks - update.operationAcks;
                // While acks are pending, a later update's discontinuity reason overwrites an
                // earlier one's.
                if (update.hasDiscontinuity) {
                    engine.pendingDiscontinuityReason = update.discontinuityReason;
                    engine.pendingDiscontinuity = true;
                }
                if (engine.pendingOperationAcks == 0) {
                    MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) update.playbackInfo;
                    Timeline timeline = mediaPeriodInfo.timeline;
                    // Going from a non-empty to an empty timeline resets the masking window index
                    // to -1 and the masking position to 0.
                    if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingWindowIndex = -1;
                        engine.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((SinglePeriodTimeline) timeline).timelines);
                        // Each media holder gets the child timeline at its own index, so the
                        // counts must match or checkState fails.
                        ViewUtils.checkState(timelines.size() == engine.mediaHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaItemData) engine.mediaHolders.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionResetRequestAccepted = false;
                    // unset position
                    long contentPositionUs = -9223372036854775807L;
                    if (engine.pendingDiscontinuity) {
                        // The reset counts as accepted unless the update keeps the same period id
                        // and its requested position equals the engine's current positionUs.
                        if (((MediaPeriodInfo) update.playbackInfo).periodId.equals(engine.playbackInfo.periodId) && ((MediaPeriodInfo) update.playbackInfo).requestedPositionUs == engine.playbackInfo.positionUs) {
                            positionResetRequestAccepted = false;
                        } else {
                            positionResetRequestAccepted = true;
                        }
                        if (positionResetRequestAccepted) {
                            // Empty timelines and ad periods use the requested position as it is.
                            // Otherwise the period's offset in its window is added: a request of
                            // 2,000,000 plus a positionInWindowUs of 500,000 gives 2,500,000.
                            if (timeline.isEmpty() || ((MediaPeriodInfo) update.playbackInfo).periodId.isAd()) {
                                contentPositionUs = ((MediaPeriodInfo) update.playbackInfo).requestedPositionUs;
                            } else {
                                MediaPeriodInfo mediaPeriodInfo2 = (MediaPeriodInfo) update.playbackInfo;
                                PeriodId periodId = mediaPeriodInfo2.periodId;
                                long requestedPositionUs = mediaPeriodInfo2.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                TimelinePeriod period = engine.period;
                                // getPeriodByUid fills engine.period in place, and the next line
                                // reads its offset from that object.
                                timeline.getPeriodByUid(periodUid, period);
                                contentPositionUs = requestedPositionUs + period.positionInWindowUs;
                            }
                        }
                    }
                    // The flag is cleared before updatePlaybackInfo so the next batch of updates
                    // starts fresh. Without a discontinuity, contentPositionUs keeps its unset
                    // value.
                    engine.pendingDiscontinuity = false;
                    engine.updatePlaybackInfo((MediaPeriodInfo) update.playbackInfo, 1, positionResetRequestAccepted, engine.pendingDiscontinuityReason, contentPositionUs, -1, false);
                    return;
                }
                return;
            }
            case 11:
                deliverPlayerMessage();
                return;
            case 15: {
                FileUriProvider provider = (FileUriProvider) owner;
                AnalyticsCollector collector = ((PlayerListenerAdapter) provider.listener).player.analyticsCollector;
                // A single event time is created and used both for sending and inside the event.
                EventTime eventTime = collector.createEventTime();
                collector.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, (String) payload, 3));
                return;
            }
            case 16: {
                PlayerCallbackData data = (PlayerCallbackData) payload;
                FileUriProvider provider = ((PlayerHost) ((ConfigHolder) owner).owner).eventDispatcher;
                Handler handler = (Handler) provider.handler;
                // With no handler, the callback data is dropped instead of being run on this
                // thread.
                if (handler != null) {
                    handler.post(new DispatchRunnable(provider, data, 1));
                }
                return;
            }
        }
    }
}
