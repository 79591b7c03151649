package actions;

import android.webkit.WebView;

import app.unit.youtube.YoutubeUnitFragment;

/**
 * Runs one of several actions against a fragment, by kind.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                // The YouTube page has finished while the unit is displayed: tell its script.
                WebView webView = ((YoutubeUnitFragment) target).getViewModel().state.webView;
                if (webView != null) {
                    webView.evaluateJavascript("unitIsDisplayed()", null);
                }
                return;
            }
            default:
                return;
        }
    }
}
