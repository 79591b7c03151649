package unit.videoandaudio;

import playerui.SpeedListener;

/**
 * Sends each new speed to the fragment's trackSubject. Repeated values are not filtered.
 */
public final class PlaybackSpeedChangeListener implements SpeedListener {
    public final VideoAndAudioUnitFragment this$0;

    public PlaybackSpeedChangeListener(VideoAndAudioUnitFragment videoAndAudioUnitFragment) {
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // playerui.SpeedListener
    public final void onSpeedChanged(int i) {
        this.this$0.trackSubject.onNext(i);
    }
}
