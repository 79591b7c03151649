/*
 * A Function0 that builds one of two streams from its RetryButtonController each time it is
 * invoked, chosen by kind. Kind 0 gives the refresh events of the owner's SwipeRefreshLayout, and
 * any other kind combines the owner's primary state with its subject.
 */
package app.media;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import instabug.util.InstabugHelpers;
import app.rx3.RxStream;
import app.rx3.SourceOperators;
import streams.CoreUtils;

public final class RefreshOrEmptyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RetryButtonController owner;

    public RefreshOrEmptyProvider(RetryButtonController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SwipeRefreshLayout swipe = this.owner.refreshLayout;
                // The layout is read at each invoke, so a layout set later is picked up. While it
                // is null, the result wraps Observable.empty, which completes without emitting.
                return swipe != null ? CoreUtils.observeDefault(InstabugHelpers.toRefreshObservable(swipe)) : new RxStream(io.reactivex.rxjava3.core.Observable.empty());
            default:
                RetryButtonController controller = this.owner;
                return SourceOperators.combineWithOptionalDefault(controller.getPrimaryState(), CoreUtils.observeDefault(controller.subject), null, 12);
        }
    }
}
