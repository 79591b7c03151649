package app.ui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.callbacks.FileDetails;
import app.device.DeviceUtils;
import app.fragments.AppBaseFragment;
import app.navigation.ScreenRequest;
import app.realm.DispatchFunction;
import app.screens.ScreenFactory;
import app.sheet.SheetClickHandler;
import app.tracing.ConfigProvider;
import app.webview3.WebViewHost;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.NavigationScreens;

import databinding.FragmentSelfContainedWebviewBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one link inside the app (deep links, sign-in help pages). The screen factory sets
 * initializer to a LoadUrlAction, which stores the url in the presenter's state. When
 * checkContentTypeToImproveUX is set, the link's content type is asked first: HTML opens in the
 * presenter's web view (DispatchFunction case 22), anything else in the file viewer (loadUrl).
 */
public final class SelfContainedWebviewFragment extends AppBaseFragment {
    public final Object webViewHostLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceProvider(this, 0));
    public final Object presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyServiceProvider(this, 1));
    /** Each item (FileViewerTagProvider kind 1) loads the stored url again. */
    public final PublishSubject actionSubject = PublishSubject.create();
    public FragmentSelfContainedWebviewBinding binding;

    public SelfContainedWebviewFragment() {
        super(R.layout.fragment_self_contained_webview);
    }

    public final WebViewViewModel getPresenter() {
        return (WebViewViewModel) ((Lazy) this.presenterLazy).getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = (FragmentSelfContainedWebviewBinding) SelfContainedWebviewBinder.sharedFactory.invoke(view);
        // Runs the LoadUrlAction set by the screen factory, so the url is in the state below.
        super.onViewCreated(view, savedInstanceState);
        this.binding.buttonNavigateOut.setOnClickListener(new SheetClickHandler(4, this));
        showContent(true);
        this.compositeDisposable.add(this.actionSubject
                .switchMap(unit -> Observable.fromCallable(this::resolveUrl).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchFunction(22, this)::invoke));
        new FileViewerTagProvider(this, 1).invoke();
    }

    /**
     * The stored url with whether it opens in the web view. The answer is kept in isWebsite, so a
     * new view of the same screen doesn't ask again.
     */
    public final UrlIsHtml resolveUrl() {
        WebViewState state = getPresenter().state;
        Uri uri = state.url;
        String url = uri != null ? uri.toString() : null;
        if (url == null) {
            return new UrlIsHtml(null, false);
        }
        Boolean isWebsite = state.isWebsite;
        if (isWebsite == null) {
            isWebsite = !state.checkContentTypeToImproveUX || isHtml(url);
            state.isWebsite = isWebsite;
        }
        return new UrlIsHtml(url, isWebsite);
    }

    /**
     * Asks the server for the link's content type. A failed request or a missing type counts as
     * HTML, so the web view shows whatever the server sends.
     */
    public static boolean isHtml(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setInstanceFollowRedirects(true);
            String contentType = connection.getContentType();
            return contentType == null || contentType.toLowerCase().startsWith("text/html");
        } catch (Exception e) {
            return true;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Shows the spinner while the link is resolved (loading true) and hides it after. */
    public final void showContent(boolean loading) {
        if (this.binding == null) {
            return;
        }
        this.binding.progressBarWrapper.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Puts the presenter's web view under the spinner and the navigate-out button. */
    public final void attachWebView() {
        WebView webView = getPresenter().state.webView;
        if (webView == null || this.binding == null) {
            return;
        }
        ((WebViewHost) ((Lazy) this.webViewHostLazy).getValue()).attachWebView(webView, this.binding.root, null);
        webView.bringToFront();
        this.binding.progressBarWrapper.bringToFront();
        this.binding.buttonWrapper.bringToFront();
    }

    /** A link that is no web page (a file) opens in the file viewer. */
    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        showContent(false);
        FileDetails details = ConfigProvider.toFileDetails(url, "");
        if (details != null) {
            getScreenCache().navigateTo(new ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER, new ScreenFactory(6, details)));
        }
    }

    @Override
    public void onDestroyView() {
        WebView webView = getPresenter().state.webView;
        // The web view belongs to the presenter and outlives this view; it is attached again to
        // the next one.
        if (webView != null) {
            DeviceUtils.removeFromParent(webView);
        }
        super.onDestroyView();
        this.binding = null;
    }
}
