/*
 * Packs several small no-argument callbacks for the discussion edit fragment into one class, and
 * the integer action code given at construction picks which one runs. Codes 1, 2 and 3 open the
 * fragment's sheet view through showSheet and pass a follow-up handler with code 5, 6 or 0, so one
 * handler creates the handler for the next step. Code 0 and the default push a topic visibility
 * into the fragment's titleSubject. Code 5 emits Unit on bodySubject, and code 4 shows the sheet
 * with no follow-up. Every branch returns Unit.INSTANCE, as Function0 needs a value.
 */
package app.discussion2;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.instabug.util.InstabugUtils;

public final class DiscussionActionHandler implements Function0 {
    public final int action;
    public final DiscussionEditFragment owner;

    public DiscussionActionHandler(DiscussionEditFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any code above 5 lands in the default branch and selects public visibility, including
        // the code 6 that case 2 hands to its follow-up handler.
        switch (this.action) {
            case 0:
                this.owner.titleSubject.onNext(DiscussionTopicVisibility.private_);
                return Unit.INSTANCE;
            case 1: {
                DiscussionEditFragment fragment = this.owner;
                DefaultSheetView sheetView = fragment.sheetView;
                // When sheetView is null, nothing is shown and no follow-up handler is created,
                // but Unit is still returned.
                if (sheetView != null) {
                    InstabugUtils.showSheet(sheetView, false, new DiscussionActionHandler(fragment, 5), 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DiscussionEditFragment fragment = this.owner;
                DefaultSheetView sheetView = fragment.sheetView;
                if (sheetView != null) {
                    InstabugUtils.showSheet(sheetView, false, new DiscussionActionHandler(fragment, 6), 1);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DiscussionEditFragment fragment = this.owner;
                DefaultSheetView sheetView = fragment.sheetView;
                if (sheetView != null) {
                    InstabugUtils.showSheet(sheetView, false, new DiscussionActionHandler(fragment, 0), 1);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DefaultSheetView sheetView = this.owner.sheetView;
                if (sheetView != null) {
                    InstabugUtils.showSheet(sheetView, false, null, 3);
                }
                return Unit.INSTANCE;
            }
            case 5:
                PublishSubject actionSubject = this.owner.bodySubject;
                Unit unit = Unit.INSTANCE;
                actionSubject.onNext(unit);
                return unit;
            default:
                this.owner.titleSubject.onNext(DiscussionTopicVisibility.public_);
                return Unit.INSTANCE;
        }
    }
}
