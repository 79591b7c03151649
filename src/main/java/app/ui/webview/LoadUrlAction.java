/*
 * Deferred action that points the fragment's presenter at a new URL. It stores the Uri and the
 * content-type flag in the presenter's shared WebViewState, then rebinds the state's context
 * wrapper to the fragment's current activity.
 */
package app.ui.webview;

import android.content.ContextWrapper;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class LoadUrlAction implements Function0 {
    public final boolean checkContentType;
    public final SelfContainedWebviewFragment fragment;
    public final Uri uri;

    public LoadUrlAction(final SelfContainedWebviewFragment selfContainedWebviewFragment, final Uri uri, final boolean checkContentType) {
        this.fragment = selfContainedWebviewFragment;
        this.uri = uri;
        this.checkContentType = checkContentType;
    }

    @Override
    public final Object invoke() {
        // Writes go straight into the presenter's mutable state object, so later readers such as
        // the file-viewer tag see this URL.
        this.fragment.getPresenter().state.url = this.uri;
        this.fragment.getPresenter().state.checkContentTypeToImproveUX = this.checkContentType;
        final WebViewViewModel presenter = this.fragment.getPresenter();
        ContextWrapper application;
        // When getActivity() returns null, the Application is used instead, so the wrapper never gets a null
        // base.
        if ((application = this.fragment.getActivity()) == null) {
            application = presenter.application;
        }
        // The base of the existing wrapper is swapped rather than replaced, because the WebView
        // was constructed with this wrapper and keeps using it.
        presenter.state.contextWrapper.setBaseContext(application);
        return Unit.INSTANCE;
    }
}
