package unit.videoandaudio;

import androidx.media3.ui.PlayerView;

/**
 * Sends each new visibility of the player controls to the fragment's trackSubject. Repeated
 * values are not filtered.
 */
public final class PlaybackSpeedChangeListener implements PlayerView.ControllerVisibilityListener {
    public final VideoAndAudioUnitFragment this$0;

    public PlaybackSpeedChangeListener(VideoAndAudioUnitFragment videoAndAudioUnitFragment) {
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override
    public final void onVisibilityChanged(int i) {
        this.this$0.trackSubject.onNext(i);
    }
}
