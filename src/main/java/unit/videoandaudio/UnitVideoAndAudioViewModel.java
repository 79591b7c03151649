/*
 * View model behind the video and audio unit. It owns the PlayerState, the audio service binding
 * and a process-wide lifecycle observer. When the unit's syncVideoWithUnitCompletion is set, it
 * replaces the base class's elapsed and required time with values taken from the player. Elapsed
 * time grows only by forward movement of the playback position, measured against
 * state.lastPlayerPosition, so pauses and backward jumps add nothing. onCleared undoes the
 * constructor's setup by removing the observer, releasing the player and unbinding the service.
 */
package unit.videoandaudio;

import app.media.CameraServiceBinder;
import app.unit2.LifecycleEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

import java.util.ArrayList;

public final class UnitVideoAndAudioViewModel extends BaseUnitViewModel {
    /**
     * Milliseconds of playback counted so far; elapsed seconds are this value divided by 1000 and
     * truncated.
     */
    public long accumulatedPositionMs;
    public final CameraServiceBinder audioService;
    public final LifecycleEventHandler lifecycleObserver;
    public final PlayerState state;

    /** Set when the player reports an error; a newly built player clears it. */
    public boolean isError;

    public UnitVideoAndAudioViewModel(CameraServiceBinder cameraServiceBinder) {
        Intrinsics.checkNotNullParameter(cameraServiceBinder, "audioService");
        this.audioService = cameraServiceBinder;
        PlayerState playerState = new PlayerState();
        playerState.selectedPlaybackSpeed = 1.0F;
        playerState.subtitleOptions = new ArrayList();
        this.state = playerState;
        LifecycleEventHandler lifecycleEventHandler = new LifecycleEventHandler(1, this);
        this.lifecycleObserver = lifecycleEventHandler;
        // ProcessLifecycleOwner lasts as long as the app process, longer than this view model, so
        // onCleared must remove the observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleEventHandler);
    }

    @Override // com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
    public final int computeElapsedTime() {
        ExoPlayer player;
        PlayerState playerState = this.state;
        UnitInfo unitInfo = playerState.unitInfo;
        // Without unit info, or with syncing off, the base class decides.
        if (unitInfo == null || !unitInfo.syncVideoWithUnitCompletion) {
            return super.computeElapsedTime();
        }
        ExoPlayer player2 = playerState.player;
        long currentPosition = 0;
        // time only advances while the media plays or once it has ended
        if ((player2 == null || !player2.isPlaying()) && ((player = playerState.player) == null || player.getPlaybackState() != 4)) {
            return (int) (this.accumulatedPositionMs / 1000);
        }
        ExoPlayer player3 = playerState.player;
        if (player3 != null) {
            currentPosition = player3.getCurrentPosition();
        }
        // Example: base 10,000 and current 12,500 adds 2,500 ms and moves the base to 12,500;
        // after a jump back to 5,000 the delta clamps to 0 and the base stays, so nothing counts
        // until playback passes 12,500 again.
        long positionDelta = RangesKt.coerceAtLeast(currentPosition - playerState.lastPlayerPosition, 0L);
        if (positionDelta > 0) {
            this.accumulatedPositionMs += positionDelta;
            playerState.lastPlayerPosition = currentPosition;
        }
        return (int) (this.accumulatedPositionMs / 1000);
    }

    @Override // com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
    public final int computeRequiredTime() {
        PlayerState playerState = this.state;
        UnitInfo unitInfo = playerState.unitInfo;
        if (unitInfo == null || !unitInfo.syncVideoWithUnitCompletion) {
            return super.computeRequiredTime();
        }
        ExoPlayer player = playerState.player;
        // getDuration is negative (C.TIME_UNSET) while the length is unknown, so it is clamped to
        // 0; for example 95,400 ms gives 95 seconds.
        long duration = player != null ? RangesKt.coerceAtLeast(player.getDuration(), 0L) : 0L;
        return (int) (duration / 1000);
    }

    @Override // com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel
    public final void onCleared() {
        super.onCleared();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        ExoPlayer player = this.state.player;
        if (player != null) {
            // The player is released here, so state.player must not be used after the view model
            // is cleared.
            player.release();
        }
        this.audioService.unbind();
    }
}
