/*
 * Holds one deferred operation chosen by kind. Kinds 0 and 1 set the paused or hidden flag on an
 * AppRatingPrompter target and, if the prompt is then allowed, re-run its check with the current
 * happiness. Any other kind reads the target as a Uri and returns a new
 * SelfContainedWebviewFragment instead of Unit.
 */
package app.media;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.webview.LoadUrlAction;
import app.ui.webview.SelfContainedWebviewFragment;

public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The target's type must match the kind, a prompter for 0 and 1 and a Uri for anything else,
     * or invoke fails with ClassCastException.
     */
    public DeferredAction(int kind, Object obj, boolean flag) {
        this.kind = kind;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    boolean z = flag;
                    AppRatingPrompter appRatingPrompter = (AppRatingPrompter) target;
                    appRatingPrompter.paused = z;
                    if (appRatingPrompter.canShowPrompt()) {
                        appRatingPrompter.checkAndShowPrompt(appRatingPrompter.happiness);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean z2 = flag;
                    AppRatingPrompter appRatingPrompter2 = (AppRatingPrompter) target;
                    appRatingPrompter2.hidden = z2;
                    if (appRatingPrompter2.canShowPrompt()) {
                        appRatingPrompter2.checkAndShowPrompt(appRatingPrompter2.happiness);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Uri uri = (Uri) target;
                    boolean z3 = flag;
                    SelfContainedWebviewFragment selfContainedWebviewFragment = new SelfContainedWebviewFragment();
                    // The fragment only gets an initializer here; LoadUrlAction receives the
                    // fragment, the Uri and the flag.
                    selfContainedWebviewFragment.initializer = new LoadUrlAction(selfContainedWebviewFragment, uri, z3);
                    return selfContainedWebviewFragment;
                }
        }
    }
}
