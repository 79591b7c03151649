/*
 * Turns one combined emission of refresh params, item count, loading flag and error into the state
 * of a RetryButtonController's views. It forwards the values to the controller's optional
 * onRefresh hook and hides all three RetryErrorViews. It then shows at most one of them and sets
 * the swipe spinner. The controller is read through a weak reference, so nothing happens once it
 * has been collected.
 */
package app.media;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.html.ResultWrapper;
import app.ui.player.RetryErrorView;
import kotlin.Unit;

public final class RefreshCallback implements Function4 {
    public final WeakReference reference;
    public final RetryButtonController owner;

    public RefreshCallback(WeakReference weakReference, RetryButtonController retryButtonController) {
        this.reference = weakReference;
        this.owner = retryButtonController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        FlaggedItem flaggedItem = (FlaggedItem) obj;
        Integer num = (Integer) obj2;
        int intValue = num.intValue();
        Boolean bool = (Boolean) obj3;
        boolean booleanValue = bool.booleanValue();
        ResultWrapper resultWrapper = (ResultWrapper) obj4;
        Intrinsics.checkNotNullParameter(flaggedItem, "refreshParams");
        Intrinsics.checkNotNullParameter(resultWrapper, "errorParam");
        RetryButtonController retryButtonController = (RetryButtonController) this.reference.get();
        if (retryButtonController != null) {
            Function4 webViewCallback = retryButtonController.onRefresh;
            // The unwrapped error value goes to the hook and is then cast to Throwable, so the
            // wrapper must hold a Throwable or null.
            Object obj5 = resultWrapper.value;
            if (webViewCallback != null) {
                webViewCallback.invoke(flaggedItem, num, bool, obj5);
            }
            this.owner.getClass();
            Throwable th = (Throwable) obj5;
            // The spinner stays on while loading if the params are pending or nothing is loaded
            // yet; for example, loading with count 5 and params that are not pending turns it off.
            boolean z = booleanValue && (flaggedItem.isPending() || intValue == 0);
            LinkedHashMap linkedHashMap = retryButtonController.loadingStates;
            // While refreshing, the empty view only stays visible if it was already shown for this key
            boolean z2 = intValue == 0 && (booleanValue ? Boolean.TRUE.equals(linkedHashMap.get(Integer.valueOf(retryButtonController.stateKey))) : true);
            // An error shows a view only when the count is zero and the spinner is off, so a
            // failed refresh over items already shown leaves them visible.
            boolean z3 = th != null && intValue == 0 && !z;
            RetryErrorView emptyOrErrorView = retryButtonController.primaryButton;
            if (!(emptyOrErrorView == null)) {
                emptyOrErrorView.hideInstantly();
            }
            RetryErrorView emptyOrErrorView2 = retryButtonController.reloadButton;
            if (!(emptyOrErrorView2 == null)) {
                emptyOrErrorView2.hideInstantly();
            }
            RetryErrorView emptyOrErrorView3 = retryButtonController.retryButton;
            if (!(emptyOrErrorView3 == null)) {
                emptyOrErrorView3.hideInstantly();
            }
            // The flag is reset before the decision, so it is true only while the reload view is
            // actually shown for this key.
            linkedHashMap.put(Integer.valueOf(retryButtonController.stateKey), false);
            if (z3) {
                // The retry view is used only when containsNetworkError finds a MaintenanceError
                // in the chain; otherwise, or when there is no retry view, the primary view is
                // shown.
                if (!RetryButtonController.containsNetworkError(th) || emptyOrErrorView3 == null) {
                    if (!(emptyOrErrorView == null)) {
                        emptyOrErrorView.setAlpha(1.0f);
                    }
                } else {
                    emptyOrErrorView3.setAlpha(1.0f);
                }
            } else if (z2) {
                if (!(emptyOrErrorView2 == null)) {
                    emptyOrErrorView2.setAlpha(1.0f);
                }
                linkedHashMap.put(Integer.valueOf(retryButtonController.stateKey), true);
            }
            SwipeRefreshLayout swipeRefreshLayout = retryButtonController.refreshLayout;
            if (!(swipeRefreshLayout == null)) {
                swipeRefreshLayout.setRefreshing(z);
            }
        }
        return Unit.INSTANCE;
    }
}
