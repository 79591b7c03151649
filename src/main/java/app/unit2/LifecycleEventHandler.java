/*
 * Routes lifecycle events to one of five handlers, chosen by the kind set at construction, each
 * casting target to its own type. Kind 0 keeps a unit view model's timing correct across the app
 * going to the background. Kind 1 hands audio playback between the in-app ExoPlayer and the
 * playback service. Kind 2 stops recording and pauses playback on stop, and kind 3 flags
 * visibility. Any other kind publishes process foreground and background signals. Only start and
 * stop events act, and every other event is ignored.
 */
package app.unit2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.attachments.AttachmentUtils;

import app.media.CameraServiceBinder;
import app.media.PlaybackBinder;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Objects;

import app.ui.player.FileTrack;

import tracking.VisibilityTracker;

import unit.videoandaudio.PlayerState;
import unit.videoandaudio.UnitInfo;
import unit.videoandaudio.UnitVideoAndAudioViewModel;

import app.twofactor.stepup.ProcessLifecycleBridge;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    /**
     * Cast by kind: UnitFragment for 0, UnitVideoAndAudioViewModel for 1, PlayerRecorderViewModel
     * for 2, VisibilityTracker for 3 and ProcessLifecycleBridge otherwise. A target of the wrong
     * type throws ClassCastException where it is cast.
     */
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Event ordinals: 1 = ON_START, 4 = ON_STOP.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                UnitFragment unitFragment = (UnitFragment) target;
                switch (event.ordinal()) {
                    case 4: {
                        BaseUnitViewModel model = unitFragment.getUnitViewModel();
                        // On stop, the background moment is recorded only when a unit view model
                        // exists and its startTime is set.
                        if (model == null || model.startTime == null) {
                            break;
                        }
                        model.backgroundedAt = AttachmentUtils.getElapsedSeconds();
                        break;
                    }
                    case 1: {
                        BaseUnitViewModel model = unitFragment.getUnitViewModel();
                        if (model == null) {
                            break;
                        }
                        Integer backgroundedAt = model.backgroundedAt;
                        // On start with both values set, startTime moves forward by the seconds
                        // spent in the background. With startTime 100, backgroundedAt 500 and now
                        // 530, startTime becomes 130. A negative gap adds 0. backgroundedAt is
                        // cleared either way, so a second start adds nothing.
                        if (backgroundedAt != null) {
                            int backgroundedSeconds = backgroundedAt;
                            Integer timeSpent = model.startTime;
                            if (timeSpent != null) {
                                int timeSpentSeconds = timeSpent;
                                int elapsedSeconds = AttachmentUtils.getElapsedSeconds() - backgroundedSeconds;
                                model.startTime = timeSpentSeconds + (elapsedSeconds >= 0 ? elapsedSeconds : 0);
                                model.backgroundedAt = null;
                                break;
                            }
                            model.backgroundedAt = null;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                // Fallback position used when no binder supplies one.
                long position = 0L;
                UnitVideoAndAudioViewModel viewModel = (UnitVideoAndAudioViewModel) target;
                switch (event.ordinal()) {
                    case 1: {
                        PlaybackBinder binder = viewModel.audioService.getBinder();
                        Uri uri = binder != null ? binder.mediaUri : null;
                        PlayerState playerState = viewModel.state;
                        UnitInfo unitInfo = playerState.unitInfo;
                        // Handing back applies only when the service holds the same media URI as
                        // this unit. Objects.equals also counts two nulls as a match.
                        if (!Objects.equals(uri, unitInfo != null ? unitInfo.mediaUri : null)) {
                            break;
                        }
                        CameraServiceBinder audioService = viewModel.audioService;
                        PlaybackBinder currentBinder = audioService.getBinder();
                        // If the service is playing, its position is read before release, and the
                        // in-app player seeks there and resumes. Otherwise the in-app player seeks
                        // to the service position, or 0 without a binder, and stays paused.
                        if (currentBinder != null ? currentBinder.player.isPlaying() : false) {
                            PlaybackBinder positionBinder = audioService.getBinder();
                            if (positionBinder != null) {
                                position = positionBinder.player.getCurrentPosition();
                            }
                            audioService.release();
                            ExoPlayer exoPlayer = playerState.player;
                            if (exoPlayer != null) {
                                exoPlayer.seekTo(position);
                            }
                            ExoPlayer resumedPlayer = playerState.player;
                            if (resumedPlayer != null) {
                                resumedPlayer.play();
                            }
                            break;
                        }
                        ExoPlayer exoPlayer = playerState.player;
                        if (exoPlayer != null) {
                            PlaybackBinder positionBinder = audioService.getBinder();
                            long currentPosition = positionBinder != null ? positionBinder.player.getCurrentPosition() : position;
                            exoPlayer.seekTo(currentPosition);
                        }
                        audioService.release();
                        break;
                    }
                    case 4: {
                        PlayerState playerState = viewModel.state;
                        UnitInfo unitInfo = playerState.unitInfo;
                        // On stop, a playing audio-only unit moves to the service. The in-app
                        // player pauses, and the service continues from the same position with the
                        // unit's name and course image. An audio-only unit that is not playing is
                        // left untouched.
                        if (unitInfo != null && unitInfo.hasAudioOnly) {
                            ExoPlayer exoPlayer = playerState.player;
                            if (exoPlayer != null && exoPlayer.isPlaying()) {
                                UnitInfo currentInfo = playerState.unitInfo;
                                if (currentInfo != null) {
                                    Uri uri = currentInfo.mediaUri;
                                    ExoPlayer pausedPlayer = playerState.player;
                                    if (pausedPlayer != null) {
                                        pausedPlayer.pause();
                                    }
                                    playerState.wasPlaying = false;
                                    ExoPlayer positionPlayer = playerState.player;
                                    long currentPosition = positionPlayer != null ? positionPlayer.getCurrentPosition() : position;
                                    UnitInfo latestInfo = playerState.unitInfo;
                                    String title = latestInfo != null ? latestInfo.name : null;
                                    String image = latestInfo != null ? latestInfo.courseImage : null;
                                    CameraServiceBinder audioService = viewModel.audioService;
                                    // An existing binder starts playback directly. Otherwise the
                                    // service is started with position, title and image as extras
                                    // and the URI as data, as a foreground service on API 26 and
                                    // above. It is then bound with flag 1 (BIND_AUTO_CREATE).
                                    if (audioService.getBinder() != null) {
                                        PlaybackBinder binder = audioService.getBinder();
                                        if (binder != null) {
                                            binder.start(uri, currentPosition, title, image);
                                        }
                                        break;
                                    }
                                    Context context = audioService.context;
                                    Intent intent = new Intent(context, AudioAndroidService.class);
                                    intent.putExtra("POSITION", currentPosition);
                                    intent.putExtra("TITLE", (CharSequence) title);
                                    intent.putExtra("IMAGE", image);
                                    intent.setData(uri);
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        ContextCompat.startForegroundService(context, intent);
                                    } else {
                                        context.startService(intent);
                                    }
                                    context.bindService(intent, audioService.serviceConnection, 1);
                                }
                            }
                            break;
                        }
                        // Units with no unit info or without audio-only just pause the in-app
                        // player, and wasPlaying is cleared.
                        ExoPlayer exoPlayer = playerState.player;
                        if (exoPlayer != null) {
                            exoPlayer.pause();
                        }
                        viewModel.state.wasPlaying = false;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 2:
                switch (event) {
                    case ON_STOP: {
                        PlayerRecorderViewModel playerRecorderViewModel = (PlayerRecorderViewModel) target;
                        // An active recording is stopped. A returned file becomes the playable
                        // track and the view switches to player mode; a null file leaves the mode
                        // as it was.
                        if (((RecorderServiceImpl) playerRecorderViewModel.recorderService).isRecording()) {
                            File recordedFile = playerRecorderViewModel.stopRecording();
                            if (recordedFile != null) {
                                playerRecorderViewModel.setTrack(new FileTrack(recordedFile));
                                playerRecorderViewModel.setMode(PlayerRecorderView.Mode.PLAYER);
                            }
                        }
                        ExoPlayer exoPlayer = playerRecorderViewModel.playerHolder.player;
                        // Playback is paused only if it is running.
                        if (exoPlayer != null && exoPlayer.isPlaying()) {
                            playerRecorderViewModel.pausePlayer();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 3: {
                VisibilityTracker tracker = (VisibilityTracker) target;
                // The flag is true from a start until the next stop.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.visible = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.visible = false;
                }
                return;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                ProcessLifecycleBridge bridge = (ProcessLifecycleBridge) target;
                // Process start and stop are published as Unit on two separate subjects.
                switch (event.ordinal()) {
                    case 1:
                        bridge.foregroundSubject.onNext(unit);
                        break;
                    case 4:
                        bridge.backgroundSubject.onNext(unit);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
