/*
 * Handles browser-chrome events for the app's WebView. It shows load progress on a weakly held
 * progress-bar binding and hands fullscreen custom views to the MainActivity overlay, found
 * through ConfigStore. It also forwards file-chooser requests to the media picker and decides
 * about requests for new windows. The constructor subscribes to the event bus under a name that
 * gets a random UUID per instance. The file chooser passes that same name to pickMedia and keeps
 * the WebView's callback in filePathCallback.
 */
package app.webview3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.core.ResultValue;
import app.ui.core.UiResult;
import app.ui.core.WebViewOptions;

import app.binding.ProgressBarBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.media.AndroidUtilImpl;

import app.ui.core.AndroidUtil;

import app.feedback2.BroadcastManager;

import app.callbacks.WeakDelegateCallback;

import app.ui.player.UrlRouter;

import app.util2.CoreUtils;

import app.configuration.ConfigStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Unit;

public final class AppWebChromeClient extends WebChromeClient {
    /**
     * Holds the callback of the latest accepted file-chooser request; each new accepted request
     * replaces it.
     */
    public ValueCallback filePathCallback;
    public final String eventName;
    /**
     * Set only when a custom view reaches the MainActivity overlay; onHideCustomView reports the
     * hide through it.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Held weakly so this client does not keep the binding alive; progress updates are skipped
     * once it is gone.
     */
    public final WeakReference<ProgressBarBinding> activityRef;
    public final WebViewOptions settings;
    public final AndroidUtil androidUtil;

    public AppWebChromeClient(
            ProgressBarBinding progressActivity,
            WebViewOptions settings,
            BroadcastManager eventBus,
            AndroidUtil androidUtil
    ) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");
        this.settings = settings;
        this.androidUtil = androidUtil;

        new WeakReference<>(null);
        this.activityRef = new WeakReference<>(progressActivity);
        // The random UUID suffix gives each client its own event name, so several WebViews do not
        // share one subscription.
        this.eventName = "WebViewContentSelected" + UUID.randomUUID();

        // The bus gets only a weak reference to this client, not the client itself.
        WeakReference weakRef = new WeakReference<>(this);
        eventBus.subscribe(eventName, new WeakDelegateCallback(weakRef, 22));
    }

    @Override
    public final void onHideCustomView() {
        ConfigStore.instance.getClass();
        // If the stored activity is gone or is not a MainActivity, the method returns before the
        // WebView's callback is told the view was hidden.
        Activity activity = (Activity) ((WeakReference) ConfigStore.instance.activity.activityRef).get();
        MainActivity mainView = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainView == null) {
            return;
        }

        WebChromeClient.CustomViewCallback myCustomViewCallback = customViewCallback;
        if (myCustomViewCallback != null) {
            // The WebView is told first, then the overlay is reset with null and false, the
            // reverse of the (view, true) call in onShowCustomView.
            myCustomViewCallback.onCustomViewHidden();
        }

        mainView.setOverlayView(null, false);
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);

        ProgressBarBinding binding = activityRef.get();
        if (binding == null) return;

        // The frame is made visible again on every update, so progress reappears for each new
        // load.
        binding.rootFrame.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The requested orientation is dropped; both overloads end in the same overlay logic.
        this.onShowCustomView(view, callback);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");

        String[] arrayAcceptTypes;
        if (fileChooserParams != null) {
            arrayAcceptTypes = fileChooserParams.getAcceptTypes();
        } else {
            arrayAcceptTypes = null;
        }

        // Default when there are no params or when any accept type fails the check.
        String[] mimeTypes = new String[]{"*/*"};
        if (arrayAcceptTypes != null) {
            ArrayList list = new ArrayList<>(arrayAcceptTypes.length);
            int length = arrayAcceptTypes.length;
            boolean isAllValidMimeType = true;

            for (int index = 0; index < length; index++) {
                if (CoreUtils.regexFind(arrayAcceptTypes[index], "^[-\\w.]+/[-\\w.+]+$", 0, null, null, 28) == null) {
                    isAllValidMimeType = false;
                }
                list.add(Unit.INSTANCE);
            }
            if (isAllValidMimeType) {
                mimeTypes = arrayAcceptTypes;
            }
        }

        // The permission check comes after the type check; returning false means the callback is
        // not stored and no picker opens.
        if (!settings.allowFileUpload) {
            return false;
        }

        filePathCallback = valueCallback;
        String[] stringMimeTypes = Arrays.copyOf(mimeTypes, mimeTypes.length);
        ((AndroidUtilImpl) androidUtil).pickMedia(eventName, stringMimeTypes);
        return true;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns a blank 100x100 ARGB bitmap as the poster instead of the WebView's default.
        return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // The configured handler decides first; a ResultValue means it has taken the request, so
        // true is returned without further checks.
        UiResult result = (UiResult) settings.windowCreationHandler.invoke(webView, isDialog, isUserGesture, message);
        if (result instanceof ResultValue) {
            ((ResultValue) result).getClass();
            return true;
        }

        // Otherwise, only a user gesture with a hit-test extra, such as a tapped link's URL, is
        // routed through UrlRouter, and its result is returned. All other cases return false, so
        // no window is created.
        if (isUserGesture && webView != null) {
            String hitExtra = webView.getHitTestResult().getExtra();
            if (hitExtra != null) {
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                boolean isHandled = new UrlRouter(context, true).open(hitExtra);
                return isHandled;
            }
        }

        return false;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");

        new WeakReference<>(view);

        ConfigStore.instance.getClass();
        Activity activity = (Activity) ((WeakReference) ConfigStore.instance.activity.activityRef).get();
        MainActivity mainView = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainView == null) {
            return;
        }

        // Stored only after MainActivity is found, so onHideCustomView never calls a callback
        // whose view was not shown.
        customViewCallback = callback;
        mainView.setOverlayView(view, true);
    }
}
