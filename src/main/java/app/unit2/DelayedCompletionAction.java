/*
 * Runs the unit bottom bar's completion as a two-stage callback. Kind 0 schedules a kind 1 copy of
 * itself on the main looper after 700 ms. Kind 1, or any non-zero kind, pushes a completed
 * ContentState for the stored index and morphs the action button to the secondary style.
 */
package app.unit2;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.ScreenAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.core.DelayedAction;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class DelayedCompletionAction implements Function0 {
    public final int kind;
    public final UnitBottomBar owner;
    public final int $index;

    public DelayedCompletionAction(UnitBottomBar unitBottomBar, int index, int i) {
        this.kind = i;
        this.owner = unitBottomBar;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The new instance keeps the same owner and index, so the delayed stage completes
                // the unit that was clicked. It runs on the main thread, where the second stage
                // morphs the button.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(new DelayedCompletionAction(this.owner, this.$index, 1), 0), 700L);
                break;
            default:
                UnitBottomBar unitBottomBar = this.owner;
                int intValue = this.$index;
                try {
                    unitBottomBar.unitActionStyle.accept(new ContentState(new CompletionInfo(intValue, null, true)));
                    MorphableButton.morph(unitBottomBar.getActionButton(), UnitStyles.secondaryStyle, new ScreenAction(6, unitBottomBar), 2);
                } catch (Throwable ignored) {
                    // Failures while completing are deliberately swallowed.
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
