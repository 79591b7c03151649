/*
 * Wraps one Amplituda audio-processing request in a Callable. call() runs processAudio on the
 * owning WaveformRepository's Amplituda instance, passes the results to the stored success and
 * error listeners, and returns Unit. The mode field decides how source is read: as a File for mode
 * 0, or as a String for any other mode.
 */
package app.media;

import com.linc.amplituda.Amplituda;
import com.linc.amplituda.Compress;
import com.linc.amplituda.callback.AmplitudaErrorListener;
import com.linc.amplituda.callback.AmplitudaSuccessListener;

import java.io.File;
import java.util.concurrent.Callable;

import app.polling.ResultEmitter;
import app.tasks.ActionTask;
import kotlin.Unit;

public class AmplitudaCallable implements Callable {
    public final int mode;
    public final WaveformRepository owner;
    public final Object source;
    public final int compression;
    public final AmplitudaSuccessListener successListener;
    public final AmplitudaErrorListener errorListener;

    /**
     * The argument order differs from the field order: compression is the third argument and mode
     * is the last.
     */
    public AmplitudaCallable(WaveformRepository waveformRepository, Object obj, int i, AmplitudaSuccessListener amplitudaSuccessListener, AmplitudaErrorListener amplitudaErrorListener, int i2) {
        this.mode = i2;
        this.owner = waveformRepository;
        this.source = obj;
        this.compression = i;
        this.successListener = amplitudaSuccessListener;
        this.errorListener = amplitudaErrorListener;
    }

    @Override
    public final Object call() {
        // A source of the wrong type for its mode fails with ClassCastException when call runs,
        // not at construction.
        switch (mode) {
            case 0: {
                Amplituda amplituda = this.owner.amplituda;
                // The listeners are cast to ActionTask and ResultEmitter before get, so the
                // objects passed in must be those types even though the fields use the Amplituda
                // listener interfaces.
                amplituda.processAudio((File) this.source, Compress.withParams(4, this.compression)).get((ActionTask) this.successListener, (ResultEmitter) this.errorListener);
                return Unit.INSTANCE;
            }
            default: {
                Amplituda amplituda = this.owner.amplituda;
                amplituda.processAudio((String) this.source, Compress.withParams(4, this.compression)).get((ActionTask) this.successListener, (ResultEmitter) this.errorListener);
                return Unit.INSTANCE;
            }
        }
    }
}
