/*
 * A long-click handler for a unit row. It forwards qualifying presses, together with the unit and
 * its index, to the adapter's longPressSubject.
 */
package app.course.unit;

import android.view.View;

import app.unit.UnitState;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLongClickListener implements View.OnLongClickListener {

    public final UnitState unit;
    public final boolean isEnabled;
    public final UnitListAdapter viewModel;
    public final int index;

    /**
     * All four values are fixed at construction, so every press reports the unit and index that
     * were given then.
     */
    public UnitLongClickListener(UnitState unit, boolean isEnabled, UnitListAdapter viewModel, int index) {
        this.unit = unit;
        this.isEnabled = isEnabled;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final boolean onLongClick(View v) {
        boolean handled = false;
        // Downloading units always emit. Others emit only when downloaded and the listener is
        // enabled.
        if (unit.downloading || (Intrinsics.areEqual(unit.downloaded, Boolean.TRUE) && isEnabled)) {
            viewModel.longPressSubject.onNext(new UnitItemAndIndex(unit, index));
            // Returning true marks the long press as consumed. The false return below leaves
            // Android free to run its default long-click handling.
            return true;
        }
        return handled;
    }
}
