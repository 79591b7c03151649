package app.unit2;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment;

import domain.Unit;
import functions.ActionCallback;
import io.realm.b0_2;
import results.VoidResult;

/**
 * Kind 0 builds a tag from the current unit id. Every other kind reapplies the completion status
 * on the current unit fragment.
 */
public final class UnitLazyValue implements ActionCallback {
    public final int kind;

    @Override
    public final Object get() {
        final UnitContainerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                final Unit unit = fragment.getContainerViewModel().pagerState.currentUnit;
                // With no current unit the id used is -1.
                return b0_2.k(unit != null ? unit.getId() : -1, "UNIT_");
            }
            default: {
                final BaseUnitFragment baseUnitFragment = (BaseUnitFragment) fragment.currentUnitRef.get();
                // The fragment reference may already be cleared. Then nothing is applied, and
                // VoidResult is still returned.
                if (baseUnitFragment != null) {
                    baseUnitFragment.applyCompletionStatus();
                }
                return VoidResult.INSTANCE;
            }
        }
    }

    public UnitLazyValue(UnitContainerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final UnitContainerFragment fragment;
}
