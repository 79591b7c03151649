package app.course.unit;

import android.view.View;

import app.unit.UnitState;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLongClickListener implements View.OnLongClickListener {

    public final UnitState unit;
    public final boolean isEnabled;
    public final UnitListAdapter viewModel;
    public final int index;

    public UnitLongClickListener(UnitState unit, boolean isEnabled, UnitListAdapter viewModel, int index) {
        this.unit = unit;
        this.isEnabled = isEnabled;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final boolean onLongClick(View v) {
        boolean handled = false;
        // Locked units always emit. Unlocked ones emit only when accessible is exactly TRUE and
        // the listener is enabled; a null accessible counts as false.
        if (unit.isLocked || (Intrinsics.areEqual(unit.accessible, Boolean.TRUE) && isEnabled)) {
            viewModel.longPressSubject.onNext(new UnitItemAndIndex(unit, index));
            // True consumes the long click. False leaves it to the view's default handling.
            return true;
        }
        return handled;
    }
}
