/*
 * Turns view events from an IltUnitViewHolder into emissions for one session item, with kind
 * picking the target. Kind 0 feeds showGradeSheetSubject, 1 feeds registerSubject along with the
 * holder's position, and 2 feeds joinWebinarSubject. Any other kind takes a Boolean and, on false,
 * posts the expand morph for that session's button to the main thread.
 */
package app.sectionlist;

import android.view.View;

import io.reactivex.rxjava3.subjects.PublishSubject;
import concurrency.MainThreadExecutor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final IltUnitViewHolder viewModel;
    public final SessionItemModel unit;

    public ActionHandler(IltUnitViewHolder iltUnitViewHolder, SessionItemModel sessionItemModel, int kind) {
        this.kind = kind;
        this.viewModel = iltUnitViewHolder;
        this.unit = sessionItemModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SessionItemModel sessionItemModel = this.unit;
        IltUnitViewHolder iltUnitViewHolder = this.viewModel;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                iltUnitViewHolder.showGradeSheetSubject.onNext(sessionItemModel);
                return unit;
            }
            case 1: {
                View view = (View) obj;
                PublishSubject actionSubject = iltUnitViewHolder.registerSubject;
                Integer position = iltUnitViewHolder.getPosition();
                // Registration needs the row position as well as the item, so the pair carries
                // both.
                actionSubject.onNext(new Pair(position, sessionItemModel));
                return unit;
            }
            case 2: {
                View view = (View) obj;
                iltUnitViewHolder.joinWebinarSubject.onNext(sessionItemModel);
                return unit;
            }
            default: {
                // Unboxing throws if obj is null or not a Boolean. A true value does nothing and
                // just returns Unit.
                boolean booleanValue = (Boolean) obj;
                IltUnitFragment.Companion companion = IltUnitFragment.Companion;
                if (!booleanValue) {
                    // Posting keeps the morph on the main thread whatever thread delivered the
                    // Boolean.
                    MainThreadExecutor.post(new MorphableUpdateAction(iltUnitViewHolder, sessionItemModel, 0));
                }
                return unit;
            }
        }
    }
}
