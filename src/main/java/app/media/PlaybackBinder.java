package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;

import app.callbacks.ScreenAction;
import providers.ValueProvider;
import util.TaskDispatcher;

/**
 * Holds one player for the binder's lifetime. Each play call reuses it rather than creating a new
 * one.
 */
public final class PlaybackBinder extends Binder implements vh.a_2 {
    public static final int INITIAL_ID;

    public ScreenAction controller;

    public Uri mediaUri;

    public CharSequence title;

    public String subtitle;

    public final Context context;
    public final WeakReference ownerRef;
    public final Object koinLazy;

    public final u0.x_2 player;

    public final r1.u_2 sessionHolder;

    static {
        INITIAL_ID = 0;
    }

    public PlaybackBinder(Context context, WeakReference weakReference) {
        this.context = context;
        this.ownerRef = weakReference;
        this.koinLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(28, this));

        // Seconds since the epoch, cast to int. The check below requires it to be positive before
        // it is handed to the session.
        int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
        u0.x_2 exoPlayer = new u0.m_2(context).a();
        exoPlayer.Y1(new n0.e_2(2));
        exoPlayer.a2(true);
        this.player = exoPlayer;

        q0.a_2.e(currentTimeSeconds > 0);
        TaskDispatcher taskDispatcher = new TaskDispatcher(26, this);
        com.instabug.library.j_2 instabugCallback = new com.instabug.library.j_2(26, this);
        r1.u_2 sessionHolder = new r1.u_2(
                context,
                currentTimeSeconds,
                instabugCallback,
                taskDispatcher
        );
        // The session is bound to the player at construction, so it exists before the first play.
        sessionHolder.b(this.player);
        this.sessionHolder = sessionHolder;
    }

    /**
     * Halts without releasing, so the same player and session carry over. The session is rebound
     * after the new item is prepared.
     */
    public final void play(Uri uri, long j, CharSequence charSequence, String str) {
        stop(false);
        this.mediaUri = uri;
        this.title = charSequence;
        this.subtitle = str;

        n0.z_2 mediaItem = n0.z_2.a(uri);
        u0.x_2 player = this.player;
        player.r1(mediaItem);
        player.S1();
        player.n1(j, 5);
        player.j1();
        this.sessionHolder.b(player);
    }

    /**
     * With b false only the player is halted. With b true the session is unbound, T1 is called on
     * the player and the controller is told, if one is set.
     */
    public final void stop(boolean b) {
        u0.x_2 player = this.player;
        player.f2();
        if (b) {
            this.sessionHolder.b(null);
            player.T1();
            ScreenAction screenAction = this.controller;
            if (screenAction != null) {
                screenAction.g();
            }
        }
    }

    @Override
    public final uh.a_2 getKoin() {
        return I6.a_2.D(this);
    }
}
