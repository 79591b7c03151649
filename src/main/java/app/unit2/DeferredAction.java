/*
 * Runs the steps that follow a completion request as a no-argument function, with the kind
 * choosing the step. Kind 0 posts kind 1 to the main looper after 700 ms. Kind 1 shows the
 * fragment's primary sheet through InstabugUtils.showSheet$default and hands it a kind 2 action.
 * Kind 2 runs sheetCallback, reports the completed question and hides the bottom bar's action
 * button. The steps that read the weak reference are skipped once it is cleared.
 */
package app.unit2;

import android.os.Handler;
import android.os.Looper;

import app.instabug.util.InstabugUtils;
import app.ui.core.DelayedAction;

import kotlin.jvm.functions.Function0;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class DeferredAction implements Function0 {
    public final int kind;

    public final UnitFragment fragment;

    /**
     * Read with get() at each use; a cleared reference skips the step that needs it.
     */
    public final WeakReference reference;

    public final CompletionRequest request;

    public DeferredAction(WeakReference weakReference, UnitFragment unitFragment, CompletionRequest completionRequest, int kind) {
        this.kind = kind;
        this.reference = weakReference;
        this.fragment = unitFragment;
        this.request = completionRequest;
    }

    /**
     * Always builds the final step, kind 2.
     */
    public DeferredAction(UnitFragment unitFragment, WeakReference weakReference, CompletionRequest completionRequest) {
        this.kind = 2;
        this.fragment = unitFragment;
        this.reference = weakReference;
        this.request = completionRequest;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CompletionRequest completionRequest = this.request;
        WeakReference weakReference = this.reference;
        UnitFragment unitFragment = this.fragment;
        switch (this.kind) {
            case 0:
                UnitFragment.Companion unitStyleFunction = UnitFragment.Companion;
                // Wraps a kind 1 step with the same fragment, reference and request in a
                // DelayedAction.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(new DeferredAction(weakReference, unitFragment, completionRequest, 1), 0), 700L);
                break;
            case 1:
                UnitFragment.Companion unitStyleFunction2 = UnitFragment.Companion;
                UnitFragment unitFragment2 = (UnitFragment) weakReference.get();
                // Nothing is shown if the fragment has been collected or has no primary sheet.
                if (unitFragment2 != null) {
                    DefaultSheetView defaultSheetView = unitFragment2.primarySheet;
                    if (defaultSheetView != null) {
                        InstabugUtils.showSheet$default(defaultSheetView, false, new DeferredAction(unitFragment, weakReference, completionRequest), 1);
                    }
                }
                break;
            default:
                // sheetCallback runs on the strongly held fragment even when the weak reference is
                // already cleared.
                unitFragment.sheetCallback.invoke();
                UnitFragment unitFragment3 = (UnitFragment) weakReference.get();
                if (unitFragment3 != null) {
                    unitFragment3.onQuestionCompleted(completionRequest);
                }
                UnitBottomBar unitBottomBar = unitFragment.bottomBarController;
                if (unitBottomBar != null) {
                    MorphableButton actionButton = unitBottomBar.getActionButton();
                    // The button is hidden (8 is View.GONE) and morphed back to
                    // UnitStyles.primaryStyle.
                    actionButton.setVisibility(8);
                    MorphableButton.morph(actionButton, UnitStyles.primaryStyle, null, 4);
                }
                break;
        }
        return unit;
    }
}
