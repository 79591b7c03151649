package fragments;

import fragments.V_2;

/**
 * Kinds of TaskRunnable whose bodies are second copies of library code: 0 is AndroidX
 * FragmentManager's back-stack listener loop, 21 media3 DefaultAnalyticsCollector's release, 23
 * ExoPlayerImplInternal's playback-stuck check, and the default branch media3's asynchronous codec
 * callback flush.
 * 16 and 17 are media3-ui runnables (r1 is media3-ui's package: r1.u_2 is PlayerNotificationManager,
 * see app/media/PlaybackBinder): 16 a time bar's stop-scrubbing call d(false), 17 a control view's
 * progress update o().
 * Nothing in the tree builds TaskRunnable with these kinds; kept out of the build (the libraries
 * supply this code themselves).
 */
public final class TaskRunnableLibraryKinds implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnableLibraryKinds(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Each listener in n is only cast and null-checked here. No callback method is
                // invoked.
                V_2 fragmentManager = (V_2)this.payload;

                for(Object item : fragmentManager.n) {
                    ((BackStackListener)item).getClass();
                }
                return;
            case 16:
                ((r1.d_2)this.payload).d(false);
                return;
            case 17:
                ((r1.o_2)this.payload).o();

                return;
            case 21:
                v0.m_2 rendererHolder = (v0.m_2)this.payload;
                v0.a_2 renderState = rendererHolder.G();
                rendererHolder.L(renderState, 1028, new v0.j_2(renderState));
                rendererHolder.f.d();
                return;
            case 23:
                w0.K playerInternal = (w0.K)this.payload;
                // Once k0 reaches 300000, the flag is raised and the counter restarts from 0.
                if(playerInternal.k0 >= 300000L) {
                    ((w0.N_2)playerInternal.s.b).Z0 = true;
                    playerInternal.k0 = 0L;
                }
                return;
            default:
                // Handles every kind not listed above, including negative values. Each run counts
                // l down once under latch.a. For example, l=2: the first run leaves 1 and returns,
                // the second reaches 0 and calls a(), and a third goes to -1 and calls
                // b(IllegalStateException). Once m is set, runs have no effect.
                z0.e_2 latch = (z0.e_2)this.payload;
                Object lock = latch.a;
                synchronized(lock) {
                    if(latch.m) {
                        return;
                    }
                    long remaining = latch.l - 1L;
                    latch.l = remaining;
                    if(remaining > 0L) {
                        return;
                    }
                    if(remaining < 0L) {
                        latch.b(new IllegalStateException());
                        return;
                    }
                    latch.a();
                    return;
                }
        }
    }
}
