package app.repro;

import android.media.AudioTrack;
import android.os.Handler;
import w0.K;

/**
 * Library code merged into app.repro.DeferredTask, moved here verbatim: a second copy of a served
 * library's code. Nothing in the tree builds DeferredTask with mode 3 (every constructor call
 * checked: UserStepsTracker builds mode 1 with the typed constructor, ApmConfigurator mode 4 with the
 * six-argument one; no Kotlin caller). Kept out of the build: the library supplies this code.
 * - mode 3: media3's DefaultAudioSink asynchronous AudioTrack release (flush and release the track,
 *   post the listener callback, count down the shared release executor under its lock).
 */
public final class DeferredTaskLibraryKinds {
    public final int mode;

    public final Object owner;

    public final Object payload;

    public final Object stringArg;

    public final Object callbackArg;

    public final Object future;

    public DeferredTaskLibraryKinds(Object owner, Object f1, Object s1, Object f2, Object f3, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stringArg = f1;
        this.callbackArg = s1;
        this.future = f2;
        this.payload = f3;
    }

    public final void run() {
        switch (mode) {
            case 3: {
                AudioTrack sessionComponent = (AudioTrack) owner;
                h.s_2 counter = (h.s_2) stringArg;
                Handler handler = (Handler) callbackArg;
                w0.p_2 authManager = (w0.p_2) future;
                s6.b_2 state = (s6.b_2) payload;
                try {
                    sessionComponent.flush();
                    sessionComponent.release();
                } finally {
                    if (counter != null) {
                        // The handler is only posted to while its looper thread is alive.
                        if (handler.getLooper().getThread().isAlive()) {
                            handler.post(new kb.b_2(counter, 16, authManager));
                        }
                    }
                    state.d();
                    // K.o0_3 is decremented under the K.m0 lock. The call that brings it to zero
                    // shuts down K.n0_3 and clears it.
                    synchronized (K.m0) {
                        int i = K.o0_3 - 1;
                        K.o0_3 = i;
                        if (i == 0) {
                            K.n0_3.shutdown();
                            K.n0_3 = null;
                        }
                    }
                }
                return;
            }
        }
    }
}
