/*
 * Reacts to Media3 player events for VideoAndAudioUnitFragment, with only five callbacks doing any
 * work. Errors set isError on the view model, go to playerConfig and are logged. Position jumps
 * are held back to the time already earned in the unit. Play and playback state changes keep the
 * screen awake only while playback is wanted and the player is neither idle nor ended; state
 * changes also start the unit timer and may resume autoplay. The first track list with captions
 * turns subtitles on. Shared state lives in the view model, chiefly state.lastPlayerPosition and
 * elapsedTime.
 */
package unit.videoandaudio;

import config.PlayerConfig;
import app.core.SdkComponent;
import app.device2.Logger2;
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import kotlin.Lazy;
import instabug.util.InstabugHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;


import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    public final VideoAndAudioUnitFragment this$0;

    public PlayerEventListener(VideoAndAudioUnitFragment videoAndAudioUnitFragment) {
        this.this$0 = videoAndAudioUnitFragment;
    }

    /**
     * This and the following empty callbacks through onVideoSizeChanged leave those events without
     * effect here.
     */
    @Override // Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributesInfo) {
    }

    @Override // Player.Listener
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override // Player.Listener
    public final void onCues(List list) {
    }

    @Override // Player.Listener
    public final void onCues(CueGroup subtitleCues) {
    }

    @Override // Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceDetails) {
    }

    @Override // Player.Listener
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // Player.Listener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // Player.Listener
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // Player.Listener
    public final void onMediaItemTransition(MediaItem mediaEntry, int i) {
    }

    @Override // Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }

    @Override // Player.Listener
    public final void onMetadata(Metadata metadataBundle) {
    }

    @Override // Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
    }

    @Override // Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override // Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackError) {
    }

    public final void onPositionInfoChanged(Player.PositionInfo positionDetails) {
    }

    @Override // Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // Player.Listener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // Player.Listener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // Player.Listener
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
    }

    @Override // Player.Listener
    public final void onPlayerError(PlaybackException playbackError) {
        // A null error throws at once, naming the parameter error.
        Intrinsics.checkNotNullParameter(playbackError, "error");
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        // The flag is set before the other steps, so it stays set even if a later call throws.
        videoAndAudioUnitFragment.getViewModel().isError = true;
        // playerConfig may be null, in which case only the flag and the log happen.
        PlayerConfig playerGestureListener = videoAndAudioUnitFragment.playerConfig;
        if (playerGestureListener != null) {
            playerGestureListener.onPlayerError(playbackError);
        }
        // Reading the lazy value resolves the Logger2 here if it has not been created yet.
        InstabugHelpers.logThrowable((Logger2) ((Lazy) videoAndAudioUnitFragment.loggerLazy2).getValue(), playbackError, 4);
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo playerPosition, Player.PositionInfo playerPosition2, int i) {
        SdkComponent sdkComponent = VideoAndAudioUnitFragment.companion;
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        // Clamping applies only when shouldShowBufferingOverlay is true; otherwise
        // lastPlayerPosition is not touched on a jump.
        if (videoAndAudioUnitFragment.shouldShowBufferingOverlay()) {
            // The new position is turned into whole seconds by truncating division before it is
            // compared.
            long j = playerPosition2.positionMs;
            // seeking past the time already spent in the unit is reverted
            if (((int) (j / 1000)) > videoAndAudioUnitFragment.getViewModel().elapsedTime) {
                // Example: elapsedTime 30 and a seek to 45,500 ms gives 45 > 30, so the player
                // goes back to 30,000 ms; a seek to 30,900 ms gives 30 and is allowed.
                long j2 = videoAndAudioUnitFragment.getViewModel().elapsedTime * 1000L;
                ExoPlayer player = videoAndAudioUnitFragment.getViewModel().state.player;
                if (player != null) {
                    player.seekTo(j2);
                }
                // Setting the base to the clamped position keeps computeElapsedTime from counting
                // the rejected jump as watched time.
                videoAndAudioUnitFragment.getViewModel().state.lastPlayerPosition = j2;
                return;
            }
            // An allowed jump, forward or back, also resets the base, so skipping within earned
            // time adds nothing to accumulatedPositionMs.
            videoAndAudioUnitFragment.getViewModel().state.lastPlayerPosition = j;
        }
    }

    @Override // Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        // Any Throwable from reading the binding or the player is swallowed, leaving the screen
        // flag as it was.
        try {
            SdkComponent sdkComponent = VideoAndAudioUnitFragment.companion;
            View playerView = videoAndAudioUnitFragment.getBinding2().playerView;
            ExoPlayer player = videoAndAudioUnitFragment.getPlayer();
            boolean keepScreenOn = true;
            // The screen stays on only if the state is neither 1 (STATE_IDLE) nor 4 (STATE_ENDED)
            // and z (playWhenReady) is true; with no player, z alone decides.
            if (player == null || player.getPlaybackState() != 1) {
                ExoPlayer player2 = videoAndAudioUnitFragment.getPlayer();
                if ((player2 != null && player2.getPlaybackState() == 4) || !z) {
                    keepScreenOn = false;
                }
            } else {
                keepScreenOn = false;
            }
            playerView.setKeepScreenOn(keepScreenOn);
        } catch (Throwable unused) {
        }
    }

    @Override // Player.Listener
    public final void onPlaybackStateChanged(int i) {
        SdkComponent sdkComponent = VideoAndAudioUnitFragment.companion;
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        // startUnitTimer runs on every state change, before the screen flag is updated.
        videoAndAudioUnitFragment.startUnitTimer();
        try {
            View playerView = videoAndAudioUnitFragment.getBinding2().playerView;
            boolean z;
            // The same rule as onPlayWhenReadyChanged, but playWhenReady is read from the player;
            // with no player the flag is true unless the new state is IDLE or ENDED.
            if (i != 1 && i != 4) {
                ExoPlayer player = videoAndAudioUnitFragment.getPlayer();
                z = player == null || player.getPlayWhenReady();
            } else {
                z = false;
            }
            playerView.setKeepScreenOn(z);
        } catch (Throwable unused) {
        }
        // The countdown and autoplay run only once the unit is DISPLAYED; a pause by the user
        // blocks autoplay from resuming playback.
        if (videoAndAudioUnitFragment.getViewModel().getLifeCycleEvent() == BaseUnitViewModel.LifeCycleEvent.DISPLAYED) {
            videoAndAudioUnitFragment.getViewModel().updateCountdown();
            UnitInfo unitInfo = videoAndAudioUnitFragment.getViewModel().state.unitInfo;
            if (unitInfo != null && unitInfo.autoplay && !videoAndAudioUnitFragment.getViewModel().state.isPausedByUser) {
                videoAndAudioUnitFragment.resumePlayer();
            }
        }
    }

    @Override // Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        // A null tracks argument throws at once, naming the parameter tracks.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
        // turns the first caption track on once, unless subtitles are already enabled
        if (!videoAndAudioUnitFragment.needsPlayerInit && videoAndAudioUnitFragment.hasCaptions() && !videoAndAudioUnitFragment.getViewModel().state.areSubtitlesEnabled) {
            videoAndAudioUnitFragment.selectSubtitleTrack(true, (CaptionsEntry) videoAndAudioUnitFragment.getCaptionTracks().get(0));
            // Once needsPlayerInit is true, later track changes skip this step, even after the
            // user turns subtitles off.
            videoAndAudioUnitFragment.needsPlayerInit = true;
        }
    }
}
