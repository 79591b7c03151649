package app.ui.player;

import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceImpl;
import com.ixnolor.android.core.application.util.view.PlayerRecorderViewModel;
import com.ixnolor.android.core.application.util.view.RecorderState;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps each recorder tick to a RecorderState with the recording's elapsed time (RecorderStateMapper
 * kind 6 builds it with kind 0 while recording). Without a binder the elapsed time is 0.
 */
public final class RecordingTickMapper implements Function {
    public final int kind;
    public final PlayerRecorderViewModel recorder;

    public RecordingTickMapper(int kind, PlayerRecorderViewModel recorder) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final Object apply(Object tick) {
        RecorderServiceImpl service = (RecorderServiceImpl) recorder.recorderService;
        boolean recording = service.isRecording();
        RecorderBinder binder = service.getBinder();
        long elapsed = binder != null ? binder.lastTickMillis : 0L;
        return new RecorderState(elapsed, recording);
    }
}
