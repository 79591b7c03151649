/*
 * Function0 that runs one of two fragment callbacks picked by lambdaId: id 0 builds a file-viewer
 * tag string from the presenter's current URL, and any other id emits Unit on the fragment's
 * action subject and returns it.
 */
package app.ui.webview;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FileViewerTagProvider implements Function0 {
    // Selects which of the fragment's callbacks this instance runs
    public final int lambdaId;
    public final SelfContainedWebviewFragment fragment;

    public FileViewerTagProvider(final SelfContainedWebviewFragment selfContainedWebviewFragment, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = selfContainedWebviewFragment;
    }

    @Override
    public final Object invoke() {
        final SelfContainedWebviewFragment fragment = this.fragment;
        switch (this.lambdaId) {
            case 0: {
                final Object url = fragment.getPresenter().state.url;
                // A null URL gives "FILE_VIEWER_0"; otherwise the Uri's string form follows the
                // prefix.
                return "FILE_VIEWER_" + String.valueOf(url == null ? Integer.valueOf(0) : url);
            }
            default: {
                final PublishSubject subject = fragment.actionSubject;
                final Unit unit = Unit.INSTANCE;
                // Subscribers of actionSubject are notified synchronously here, before invoke
                // returns.
                subject.onNext(unit);
                return unit;
            }
        }
    }
}
