package app.sso.login;

import android.app.Application;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.ui.core.AppException;
import app.ui.core.WebViewUtil;
import app.webview3.WebViewHost;
import io.reactivex.rxjava3.subjects.PublishSubject;
import settings.CourseNavigator;

/**
 * The SSO login screen's view model (ViewModelDefinition 2): keeps the login WebView and the screen
 * state across view recreation, as WebViewViewModel does for the plain web view screen.
 */
public final class SsoLoginViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final CourseNavigator courseNavigator;
    public final WebViewUtil webViewUtil;
    public final Application application;
    public final SsoLoginState state;
    /** Login failures for the screen to render. */
    public final PublishSubject<AppException> stateFlow = PublishSubject.create();

    public SsoLoginViewModel(ScreenCache router, CourseNavigator courseNavigator, WebViewUtil webViewUtil, Application application) {
        this.router = router;
        this.courseNavigator = courseNavigator;
        this.webViewUtil = webViewUtil;
        this.application = application;
        this.state = new SsoLoginState();
        // One WebView per view model, on a wrapper of the application so it outlives the views.
        this.state.webView = new WebView(new MutableContextWrapper(application));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        WebView webView = this.state.webView;
        if (webView == null) {
            return;
        }
        ((WebViewHost) this.webViewUtil).destroyWebView(webView);
        this.state.webView = null;
    }
}
