/*
 * View model behind a combined player and recorder view where one side is active at a time, chosen
 * by setMode, which pauses playback or stops recording before publishing the new mode. State lives
 * in BehaviorSubjects with default values and is exposed as read-only RxStream flows; position and
 * elapsed time are re-derived from the current mode through switchMap. Playback uses the ExoPlayer
 * held in playerHolder, which setTrack loads and getPlayerState reads. Recording is delegated to
 * the recorder service, which must be a RecorderServiceImpl because several methods cast to it.
 * onCleared undoes everything: the process lifecycle observer, the player, and any recording or
 * bound recorder.
 */
package com.ixnolor.android.core.application.util.view;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.fragments.BaseViewModel;

import app.rx3.RxStream;

import app.threading.AppSchedulers;

import services.ContentReady;
import app.ui.core.Defaults;

import app.ui.player.FileTrack;
import app.ui.player.NoTrack;
import app.ui.player.PlaybackState;
import app.ui.player.PlayerEventDispatcher;
import app.ui.player.RecorderStateMapper;
import app.ui.player.Track;
import app.ui.player.UriTrack;

import app.unit2.LifecycleEventHandler;

import app.util2.CoreUtils;

import playcore.appupdate.PlayCoreException;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import android.net.Uri;

import java.io.File;

public final class PlayerRecorderViewModel extends BaseViewModel {
    public final LifecycleEventHandler lifecycleObserver;
    public final ContentReady recorderService;
    public final Defaults amplitudeExtractor;
    public final AppSchedulers schedulers;
    /**
     * The ExoPlayer inside starts null and is not created here; every player call in this class
     * first checks it for null.
     */
    public final PlaybackState playerHolder;
    public final BehaviorSubject<PlayerRecorderView.Mode> modeSubject;
    public final BehaviorSubject<Track> playbackStateSubject;
    public final BehaviorSubject<Boolean> isPlayingSubject;
    public final BehaviorSubject<Boolean> isRecordingSubject;
    public final RxStream isPlayingFlow;
    public final RxStream playbackStateFlow;
    public final RxStream modeFlow;
    public final RxStream positionFlow;
    public final RxStream timeElapsedFlow;
    public final RxStream isRecordingFlow;
    private PlayerEventDispatcher playerListener;

    public PlayerRecorderViewModel(ContentReady recorderService, Defaults amplitudeExtractor, AppSchedulers schedulers) {
        super();
        Intrinsics.checkNotNullParameter(recorderService, "recorderService");
        Intrinsics.checkNotNullParameter(amplitudeExtractor, "amplitudeExtractor");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.recorderService = recorderService;
        this.amplitudeExtractor = amplitudeExtractor;
        this.schedulers = schedulers;

        PlaybackState playerHolder = new PlaybackState();
        // Update periods of 100 ms, a seek step of 5,000 ms (5 s) and a maximum recording length
        // of 7,200,000 ms, which is 2 hours.
        playerHolder.playerUpdatePeriod = 100L;
        playerHolder.recorderUpdatePeriod = 100L;
        playerHolder.player = null;
        playerHolder.seekIncrement = 5000L;
        playerHolder.maxRecordingLength = 7200000L;
        playerHolder.progressUpdates = null;
        playerHolder.track = null;
        this.playerHolder = playerHolder;

        PlayerRecorderView.Mode defaultMode = PlayerRecorderView.Mode.NOT_SET;
        // BehaviorSubjects replay their latest value, so a new subscriber immediately gets
        // NOT_SET, NoTrack or false before any change.
        this.modeSubject = BehaviorSubject.createDefault(defaultMode);
        NoTrack defaultPlaybackState = NoTrack.INSTANCE;
        this.playbackStateSubject = BehaviorSubject.createDefault(defaultPlaybackState);
        Boolean defaultBoolean = Boolean.FALSE;
        this.isPlayingSubject = BehaviorSubject.createDefault(defaultBoolean);
        this.isRecordingSubject = BehaviorSubject.createDefault(defaultBoolean);
        this.modeFlow =
                CoreUtils.observeElement(modeSubject.hide(), defaultMode);
        this.playbackStateFlow =
                CoreUtils.observeElement(playbackStateSubject.hide(), defaultPlaybackState);
        // switchMap drops the previous inner stream on each mode change, so position and elapsed
        // time follow only the current mode.
        this.positionFlow = this.modeFlow.switchMap(new RecorderStateMapper(this, 1));
        this.isPlayingFlow =
                CoreUtils.observeElement(isPlayingSubject.hide(), defaultBoolean);
        this.isRecordingFlow =
                CoreUtils.observeElement(isRecordingSubject.hide(), defaultBoolean);
        this.timeElapsedFlow =
                this.modeFlow.switchMap(new RecorderStateMapper(this, 2));
        this.lifecycleObserver = new LifecycleEventHandler(2, this);
        // Observes the whole app's lifecycle, which outlives this view model; onCleared must
        // remove it or the view model stays referenced.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    @Override
    public final void onCleared() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);

        PlaybackState playbackState = this.playerHolder;
        ExoPlayer player = playbackState.player;

        if (player != null) {
            // The player is stopped before it is released.
            player.stop();
        }

        player = playbackState.player;
        if (player != null) {
            player.release();
        }

        com.ixnolor.android.core.application.util.impl.RecorderServiceImpl recorderService =
                (com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) this.recorderService;
        // Order matters: when recording, stopRecording already unbinds and clears the binder
        // reference, so the block below runs only when a binder is bound but idle, where it
        // unbinds, releases the recorder and stops the service.
        if (recorderService.isRecording()) {
            recorderService.stopRecording();
        }
        if (recorderService.getBinder() != null) {
            recorderService.context.unbindService(recorderService.serviceConnection);
            com.ixnolor.android.core.application.util.impl.RecorderBinder binder = recorderService.getBinder();
            if (binder != null) {
                int flags = com.ixnolor.android.core.application.util.impl.RecorderBinder.DEFAULT_FLAGS;
                binder.stopRecorder(true);
            }
        }
        // Subscribers end with isRecording false whatever state the recorder was in.
        isRecordingSubject.onNext(false);

        super.onCleared();
    }

    public final void setMode(PlayerRecorderView.Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");

        // Each mode first silences the other side: PLAYER stops recording, RECORDER pauses
        // playback, NOT_SET does both. The default branch matches none of these three constants.
        switch (mode) {
            case PLAYER:
                stopRecording();
                break;
            case RECORDER:
                pausePlayer();
                break;
            case NOT_SET:
                pausePlayer();
                stopRecording();
                break;
            default:
                throw new PlayCoreException(14);
        }

        // The mode is published only after the other side has been told to stop.
        this.modeSubject.onNext(mode);
    }


    public final void pausePlayer() {
        PlaybackState playbackState = this.playerHolder;
        ExoPlayer player = playbackState.player;

        // Does nothing when there is no player or it is not playing.
        if (player != null && player.isPlaying()) {
            playbackState = this.playerHolder;
            player = playbackState.player;

            if (player != null) {
                player.pause();
            }
        }
    }

    public final void setTrack(Track track) {
        MediaItem mediaSource;
        // The track becomes a MediaItem: a FileTrack through a file URI, a UriTrack through its
        // url, NoTrack as null; any other type throws, and a null track fails on equals.
        if (track instanceof FileTrack) {
            mediaSource = MediaItem.fromUri(Uri.fromFile(((FileTrack) track).file));
        }
        else if (track instanceof UriTrack) {
            mediaSource = MediaItem.fromUri(((UriTrack) track).url);
        }
        else if (track.equals(NoTrack.INSTANCE)) {
            mediaSource = null;
        }
        else {
            throw new PlayCoreException(14);
        }

        PlaybackState playbackState = this.playerHolder;
        ExoPlayer player = playbackState.player;

        MediaItem oldMediaItem;

        if (player != null) {
            ExoPlayer engine = player;

            // The loaded item is read from the timeline window at the current index; with no
            // player or an empty timeline it counts as none.
            Timeline timeline = engine.getCurrentTimeline();

            if (!timeline.isEmpty()) {
                oldMediaItem = timeline.getWindow(engine.getCurrentMediaItemIndex(), new Timeline.Window(), 0L).mediaItem;
            }
            else {
                oldMediaItem = null;
            }
        }
        else {
            oldMediaItem = null;
        }

        // Reloading is skipped only when the same item is loaded and not played to its end.
        // Example: the same file at position 3,000 of 10,000 ms returns here untouched; at 10,000
        // of 10,000 it falls through, is reloaded and seeks to 0. With no player and NoTrack, both
        // items and both positions are null, so it falls through to the clearing branch.
        if (Intrinsics.areEqual(oldMediaItem, mediaSource)) {
            player = this.playerHolder.player;
            Long previousPosition = player != null ? player.getCurrentPosition() : null;

            player = this.playerHolder.player;
            Long previousLength = player != null ? player.getDuration() : null;

            if (!Intrinsics.areEqual(previousPosition, previousLength)) {
                // The same item that has not been played to its end is left as it is.
                return;
            }
        }

        // NoTrack empties the player and publishes NoTrack, even when no player exists.
        if (mediaSource == null) {
            player = playbackState.player;

            if (player != null) {
                player.clearMediaItems();
            }

            playbackState.track = null;
            this.playbackStateSubject.onNext(NoTrack.INSTANCE);
            return;
        }

        player = playbackState.player;

        if (player != null) {
            player.setMediaItem(mediaSource);
        }

        // The track is stored and published even when no player exists.
        playbackState.track = track;
        this.playbackStateSubject.onNext(track);
        player = playbackState.player;

        if (player != null) {
            player.seekTo(0L);
        }

        player = playbackState.player;

        if (player != null) {
            // The previous listener is removed before a new one is added, so repeated setTrack
            // calls on the same player do not stack listeners.
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            playerListener = new PlayerEventDispatcher(0, this);
            player.addListener(playerListener);
        }

        player = playbackState.player;

        if (player != null) {
            // prepare comes last, after the item, the start position and the listener are in
            // place.
            player.prepare();
        }

    }

    public final PlayerState getPlayerState(boolean isPlaying) {
        PlaybackState playbackState = this.playerHolder;
        ExoPlayer player = playbackState.player;

        // Without a player both values are 0, and an unknown duration (C.TIME_UNSET) is also
        // reported as 0. Example: position 1,500 with unset duration gives PlayerState(1500, 0,
        // isPlaying).
        long currentPosition = player != null ? player.getCurrentPosition() : 0L;
        player = playbackState.player;
        long length = 0L;

        if (player != null) {
            long duration = player.getDuration();
            Long castDuration = duration;

            if (castDuration == C.TIME_UNSET) {
                castDuration = null;
            }

            if (castDuration != null) {
                length = castDuration;
            }
        }

        return new PlayerState(currentPosition, length, isPlaying);
    }

    public final File stopRecording() {
        File file =
                ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) this.recorderService).stopRecording();
        // false is published even when nothing was recording, in which case the returned file is
        // null.
        this.isRecordingSubject.onNext(false);

        return file;
    }

    /**
     * The file the current or last recording is written to: the bound recorder's output file while
     * one is bound, else the file kept in the holder (null before the first recording).
     */
    public final File recordingOutputFile() {
        com.ixnolor.android.core.application.util.impl.RecorderBinder binder =
                ((com.ixnolor.android.core.application.util.impl.RecorderServiceImpl) this.recorderService).getBinder();
        if (binder != null && binder.outputFile != null) {
            return binder.outputFile;
        }
        return this.playerHolder.recordingFile;
    }

}
