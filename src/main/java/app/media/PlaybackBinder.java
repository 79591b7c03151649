/*
 * A Binder that owns one ExoPlayer and a PlayerNotificationManager showing its playback
 * notification. play halts the player, stores the title and subtitle, and loads, seeks and starts
 * the given URI. The notification's description adapter reads those stored fields, and its
 * listener moves the owning Service in and out of the foreground. The owner is held weakly, so
 * both do nothing once it is gone or isn't a LifecycleOwner or Service. stop(true) releases the
 * player, which ExoPlayer doesn't allow to be used again, so this binder can't play after it.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerNotificationManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class PlaybackBinder extends Binder implements KoinComponent {
    public static final int INITIAL_ID;
    /** The notification channel that the playback notification is posted on. */
    public static final String CHANNEL_ID = "audio_playback";

    /**
     * Run by stop(true) after the player is released. It may be left null.
     */
    public Function0 controller;

    public Uri mediaUri;

    public CharSequence title;

    public String subtitle;

    public final Context context;
    public final WeakReference ownerRef;
    /**
     * Resolved from Koin on first access only, and SYNCHRONIZED mode makes concurrent first calls
     * share one lookup.
     */
    public final kotlin.Lazy<ResourceLoader> resourceLoader;

    public final ExoPlayer player;

    public final PlayerNotificationManager sessionHolder;

    static {
        INITIAL_ID = 0;
    }

    public PlaybackBinder(Context context, WeakReference weakReference) {
        this.context = context;
        this.ownerRef = weakReference;
        this.resourceLoader = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> (ResourceLoader) getKoin().get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null));

        // The notification id is the current time in whole seconds, so instances created in
        // different seconds post separate notifications.
        int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        // Passing true lets ExoPlayer manage audio focus itself, pausing or ducking when another
        // app takes focus.
        exoPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true);
        // Playback pauses when audio output becomes noisy, such as when headphones are unplugged.
        exoPlayer.setHandleAudioBecomingNoisy(true);
        this.player = exoPlayer;

        // checkArgument throws IllegalArgumentException unless the id is positive, before it
        // reaches the notification builder.
        Assertions.checkArgument(currentTimeSeconds > 0);
        PlayerNotificationManager sessionHolder = new PlayerNotificationManager.Builder(context, currentTimeSeconds, CHANNEL_ID)
                .setMediaDescriptionAdapter(new PlaybackDescriptionAdapter(this))
                .setNotificationListener(new PlaybackNotificationListener(this))
                .build();
        sessionHolder.setPlayer(this.player);
        this.sessionHolder = sessionHolder;
    }

    /** play under the name LifecycleEventHandler calls. */
    public final void start(Uri uri, long j, CharSequence charSequence, String str) {
        play(uri, j, charSequence, str);
    }

    public final void play(Uri uri, long j, CharSequence charSequence, String str) {
        // stop(false) halts the current item without releasing, so the same player is reused for
        // the new one.
        stop(false);
        this.mediaUri = uri;
        this.title = charSequence;
        this.subtitle = str;

        MediaItem mediaItem = MediaItem.fromUri(uri);
        ExoPlayer player = this.player;
        // The order matters: the item must be set and prepared before the seek to j, which
        // ExoPlayer reads as milliseconds. play then starts as soon as enough is buffered.
        player.setMediaItem(mediaItem);
        player.prepare();
        player.seekTo(j);
        player.play();
        this.sessionHolder.setPlayer(player);
    }

    /**
     * With b false only the player is halted. With b true the session is unbound, the player is
     * released and the controller is told, if one is set.
     */
    public final void stop(boolean b) {
        // player.stop() runs in both modes, so even stop(false) leaves the player idle until the
        // next prepare.
        ExoPlayer player = this.player;
        player.stop();
        if (b) {
            // The notification manager is detached before release, so it no longer drives a player
            // that is about to be released.
            this.sessionHolder.setPlayer(null);
            player.release();
            Function0 screenAction = this.controller;
            if (screenAction != null) {
                screenAction.invoke();
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Describes the item that the PlaybackBinder plays to its notification: the title given to play(),
     * and the picture at the binder's subtitle address, loaded in the owner's lifecycle scope.
     */
    public static final class PlaybackDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        public final PlaybackBinder binder;

        public PlaybackDescriptionAdapter(PlaybackBinder binder) {
            this.binder = binder;
        }

        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            // A null title becomes the empty string because the notification needs non-null title
            // text.
            CharSequence title = binder.title;
            return title == null ? "" : title;
        }

        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            // Null means tapping the notification opens nothing.
            return null;
        }

        @Override
        public CharSequence getCurrentContentText(Player player) {
            // Null leaves the notification without a second text line.
            return null;
        }

        /** The picture comes later through the callback; until then the notification has none. */
        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            // The fetch runs in the owner's lifecycle scope, so it is cancelled when the owner is
            // destroyed. If the owner is gone or isn't a LifecycleOwner, no picture is ever
            // requested.
            Object owner = binder.ownerRef.get();
            if (owner instanceof LifecycleOwner) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> BitmapFetchJobKt.fetchBitmap(binder, callback, (Continuation) continuation));
            }
            return null;
        }
    }

    /**
     * Keeps the owning service in the foreground while its playback notification is ongoing, and stops
     * the service when the notification is dismissed.
     */
    public static final class PlaybackNotificationListener implements PlayerNotificationManager.NotificationListener {
        public final PlaybackBinder binder;

        public PlaybackNotificationListener(PlaybackBinder binder) {
            this.binder = binder;
        }

        @Override
        public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
            Object owner = binder.ownerRef.get();
            // Foreground state can only be changed on a Service owner. For any other owner, or a
            // collected one, the event is ignored.
            if (!(owner instanceof Service)) return;
            Service service = (Service) owner;
            // An ongoing notification, posted while playing, makes the service foreground under
            // the manager's id. Otherwise stopForeground(false) drops foreground state but keeps
            // the notification visible.
            if (ongoing) {
                service.startForeground(notificationId, notification);
            } else {
                service.stopForeground(false);
            }
        }

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            Object owner = binder.ownerRef.get();
            // The service stops on any cancellation, whether the user dismissed it or not.
            if (owner instanceof Service) {
                ((Service) owner).stopSelf();
            }
        }
    }
}
