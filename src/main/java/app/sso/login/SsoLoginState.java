package app.sso.login;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.ui.core.AppException;

/**
 * SsoLoginViewModel's state: the SSO page to load (set through ContentFactory 1 / ActionRunner 14),
 * the retained WebView, the pending HTTP auth request, the last failure and the sheet snapshot.
 */
public final class SsoLoginState {
    /** The SSO integration URL the screen loads. */
    public String domain;
    public WebView webView;
    public HttpAuthHandler authHandler;
    public AppException error;
    public LoginSheetState savedSheet;
    /** A reload to run once on the next resume. */
    public boolean pendingAction;
}
