/*
 * Zero-argument callbacks for the discussion screen, chosen by an int. Kinds 0 and 1 emit Unit on
 * refreshSubject and retrySubject. Kinds 2 and 3 call showSheet with false and pass a new callback
 * of kind 0 or 1 along with it. Any other kind calls showSheet with false and passes no follow-up.
 */
package app.discussion.single;

import app.ui.util.SheetViewUtils;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscussionSingleCallback implements Function0 {
    public final int action;
    public final DiscussionSingleFragment fragment;

    public DiscussionSingleCallback(DiscussionSingleFragment discussionSingleFragment, int action) {
        this.action = action;
        this.fragment = discussionSingleFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (this.action) {
            case 0:
                discussionSingleFragment.refreshSubject.onNext(unit);
                return unit;
            case 1:
                discussionSingleFragment.retrySubject.onNext(unit);
                return unit;
            case 2:
                DefaultSheetView defaultSheetView = discussionSingleFragment.sheetView;
                // The refresh travels only as the callback given to showSheet. With no sheet,
                // nothing is emitted.
                if (defaultSheetView != null) {
                    SheetViewUtils.showSheet$default(defaultSheetView, false, new DiscussionSingleCallback(discussionSingleFragment, 0), 1);
                }
                return unit;
            case 3:
                DefaultSheetView defaultSheetView2 = discussionSingleFragment.sheetView;
                if (defaultSheetView2 != null) {
                    SheetViewUtils.showSheet$default(defaultSheetView2, false, new DiscussionSingleCallback(discussionSingleFragment, 1), 1);
                }
                return unit;
            default:
                DefaultSheetView defaultSheetView3 = discussionSingleFragment.sheetView;
                if (defaultSheetView3 != null) {
                    SheetViewUtils.showSheet$default(defaultSheetView3, false, null, 3);
                }
                return unit;
        }
    }
}
