/*
 * Adds nothing to AmplitudaCallable: its one constructor passes the repository, the object, both
 * listeners and the two ints unchanged, in the same order, to the superclass.
 */
package app.media;

import com.linc.amplituda.callback.AmplitudaErrorListener;
import com.linc.amplituda.callback.AmplitudaSuccessListener;

/** AmplitudaCallable under the name UnitRxTask (kinds 1/2) builds it by. */
public final class MediaOperation extends AmplitudaCallable {
    public MediaOperation(WaveformRepository waveformRepository, Object obj, int i, AmplitudaSuccessListener amplitudaSuccessListener, AmplitudaErrorListener amplitudaErrorListener, int i2) {
        super(waveformRepository, obj, i, amplitudaSuccessListener, amplitudaErrorListener, i2);
    }
}
