/*
 * Hosts WebViews: it places one into a container, tears it down, and holds transient audio focus
 * for it. The constructor turns off remote debugging of web contents and ignores any failure. The
 * three focus fields are set together by requestAudioFocus and cleared together by
 * abandonAudioFocus. A new request first releases the previous one, and destroyWebView also
 * releases focus.
 */
package app.webview3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.WebViewUtil;

import android.graphics.Color;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.media.HtmlContentBuilder;

import app.feedback2.BroadcastManager;

import app.device.DeviceUtils;
import app.device2.Logger2;
import app.ui.core.AndroidUtil;
import media.proxy.ProxyServer;

public final class WebViewHost implements WebViewUtil {
    public final Logger2 log;
    public final HtmlContentBuilder htmlConstants;
    public final ProxyServer webServer;
    public final BroadcastManager eventBus;
    public final AndroidUtil androidUtil;
    private AudioManager focusManager;
    private AudioFocusListener focusListener;
    private AudioFocusRequest focusRequest;

    public WebViewHost(Logger2 log, HtmlContentBuilder htmlConstants, ProxyServer webServer, BroadcastManager eventBus, AndroidUtil androidUtil) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");

        this.log = log;
        this.htmlConstants = htmlConstants;
        this.webServer = webServer;
        this.eventBus = eventBus;
        this.androidUtil = androidUtil;

        try {
            // This setting is static, so it applies to every WebView in the app process.
            WebView.setWebContentsDebuggingEnabled(false);
        } catch (Throwable ignored) {

        }
    }

    public final void attachWebView(WebView webView, ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(viewGroup, "into");

        // Detaching first lets a WebView that already has a parent move to the new container;
        // addView throws for a child that still has one.
        DeviceUtils.detachFromParent(webView);
        // A fully transparent background lets the container show through until the page paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        if (layoutParams == null) {
            viewGroup.addView(webView);
        } else {
            viewGroup.addView(webView, layoutParams);
        }
    }

    public final void destroyWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");

        DeviceUtils.detachFromParent(webView);
        webView.destroy();
        abandonAudioFocus();
    }

    private void abandonAudioFocus() {
        if (focusManager == null) {
            return;
        }
        // From API 26 the stored request is abandoned; before that, the listener is used.
        if (Build.VERSION.SDK_INT >= 26 && focusRequest != null) {
            focusManager.abandonAudioFocusRequest(focusRequest);
        } else if (focusListener != null) {
            focusManager.abandonAudioFocus(focusListener);
        }
        // Clearing all three makes repeated calls do nothing until focus is requested again.
        focusManager = null;
        focusListener = null;
        focusRequest = null;
    }
    /**
     * Takes transient audio focus for the unit's media (the content's own players); focus
     * changes are ignored (AudioFocusListener).
     */
    public final void requestAudioFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No audio service means no request, and any focus already held stays as it was.
        if (audioManager == null) {
            return;
        }
        // Any earlier request is released so only one focus request is held at a time.
        abandonAudioFocus();
        AudioFocusListener listener = new AudioFocusListener();
        focusManager = audioManager;
        focusListener = listener;
        if (Build.VERSION.SDK_INT >= 26) {
            // Transient gain asks other apps to pause only for a short time, not to give up focus
            // for good.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setOnAudioFocusChangeListener(listener)
                    .build();
            audioManager.requestAudioFocus(focusRequest);
        } else {
            audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }
}
