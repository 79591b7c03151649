package playback;

import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps each player tick to the view model's current player state (RecorderStateMapper's last
 * kind builds it with kind 20 while playing).
 */
public final class PlaybackTickMapper implements Function {
    public final PlayerRecorderViewModel recorder;
    public final int kind;
    public final Boolean playing;

    public PlaybackTickMapper(PlayerRecorderViewModel recorder, int kind, Boolean playing) {
        this.recorder = recorder;
        this.kind = kind;
        this.playing = playing;
    }

    @Override
    public final Object apply(Object tick) {
        return recorder.getPlayerState(playing);
    }
}
