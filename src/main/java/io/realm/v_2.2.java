/*
 * Static wrappers over Android calls: one registers a broadcast receiver with an explicit flags
 * argument, and the rest create or adjust AudioFocusRequest builders and then request or abandon
 * audio focus through AudioManager with a built request.
 */
package io.realm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

abstract class v_2 {
    // flag 4 is Context.RECEIVER_NOT_EXPORTED
    public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 4);
    }

    // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
    public static AudioFocusRequest.Builder d() {
        return new AudioFocusRequest.Builder(2);
    }

    public static AudioFocusRequest.Builder e(int audioFocusGain) {
        return new AudioFocusRequest.Builder(audioFocusGain);
    }

    /**
     * With delayed gain accepted, the platform's build() throws unless a focus-change listener has
     * also been set on the builder.
     */
    public static AudioFocusRequest.Builder f(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static AudioFocusRequest.Builder k(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void n() {
    }

    public static void o(AudioManager manager, AudioFocusRequest request) {
        manager.requestAudioFocus(request);
    }

    public static AudioFocusRequest.Builder q(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    /**
     * Abandoning matches the request passed earlier to o, so callers need to keep that
     * AudioFocusRequest instance.
     */
    public static void r(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }
}
