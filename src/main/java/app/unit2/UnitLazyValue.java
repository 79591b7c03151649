/*
 * Zero-argument callback on a UnitContainerFragment, chosen by kind. Kind 0 builds a key from the
 * container view model's current unit, and any other kind tells the current unit fragment to apply
 * its completion status.
 */
package app.unit2;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import kotlin.jvm.functions.Function0;
public final class UnitLazyValue implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        final UnitContainerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                final CourseUnit unit = fragment.getContainerViewModel().currentUnit;
                // A missing current unit yields -1, so unit 42 gives "UNIT_42" and no unit gives
                // "UNIT_-1".
                return "UNIT_" + (unit != null ? unit.getId() : -1);
            }
            default: {
                final BaseUnitFragment baseUnitFragment = (BaseUnitFragment) fragment.currentUnitRef.get();
                // The fragment reference may already be cleared. Then nothing is applied, and
                // kotlin.Unit is still returned.
                if (baseUnitFragment != null) {
                    baseUnitFragment.applyCompletionStatus();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public UnitLazyValue(UnitContainerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final UnitContainerFragment fragment;
}
