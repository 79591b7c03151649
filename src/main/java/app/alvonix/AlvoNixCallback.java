/*
 * One Function1 class carries three fragment callbacks, picked by $r8$classId, and each returns
 * Unit. Id 0 hides the keyboard on a Unit signal. Id 1 resets the fragment's infinite-list
 * controller on a ReloadEvent. Any other id stores the Boolean it receives in the fragment's
 * refreshing field.
 */
package app.alvonix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController;
import com.ixnolor.android.core.application.util.view.infinite_list.ReloadEvent;

import kotlin.Unit;

public final /* synthetic */ class AlvoNixCallback implements Function1 {
    /**
     * Fixed at construction; selects the branch that invoke runs.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The fragment that every branch reads or writes.
     */
    public final /* synthetic */ AlvoNixFragment watchRefreshing;

    public /* synthetic */ AlvoNixCallback(AlvoNixFragment alvoNixFragment, int i) {
        this.$r8$classId = i;
        this.watchRefreshing = alvoNixFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlvoNixFragment alvoNixFragment = this.watchRefreshing;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                alvoNixFragment.hideKeyboard();
                return unit;
            case 1:
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                Intrinsics.checkNotNullParameter(reloadEvent, "it");
                InfiniteListController infiniteListController = alvoNixFragment.infiniteScroller;
                if (infiniteListController != null) {
                    infiniteListController.reset();
                    return unit;
                }
                // An infiniteScroller that was never set throws
                // UninitializedPropertyAccessException here, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("infiniteScroller");
                throw null;
            default:
                // The cast accepts null, so a null value clears refreshing instead of failing.
                alvoNixFragment.refreshing = (Boolean) obj;
                return unit;
        }
    }
}
