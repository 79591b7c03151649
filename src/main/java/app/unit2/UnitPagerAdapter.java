package app.unit2;

import app.fragments.AppBaseFragment;
import checks.Checks;
import collections.ListUtils;
import components.Injectable;
import container.KoinInstance;
import courses.Course;
import domain.Unit;
import injection.KoinExtensions;
import pager.StatePagerAdapter;
import screens.ScreenFragment;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

/**
 * Reads units from the view model through a weak reference. Once the view model is collected, the
 * count is 0 and every item is an empty ScreenFragment.
 */
public final class UnitPagerAdapter extends StatePagerAdapter implements Injectable {
    public Course course;
    /**
     * Must be assigned before getCount or getItem runs; both dereference it without a null check.
     */
    public WeakReference<UnitViewModel> viewModelRef;

    @Override
    public final int getCount() {
        UnitViewModel unitViewModel = (UnitViewModel) viewModelRef.get();
        if (unitViewModel != null) {
            UnitViewState state = unitViewModel.state;
            if (state != null) {
                List list = state.unitCache;
                if (list != null) {
                    return ((Collection) list).size();
                }
            }
        }
        return 0;
    }

    @Override
    public final KoinInstance getKoin() {
        return KoinExtensions.koinFor(this);
    }

    public UnitPagerAdapter(AppBaseFragment appBaseFragment) {
        super(appBaseFragment);
    }

    @Override
    public final ScreenFragment getItem(int i) {
        Unit unitAt = getUnitAt(i);
        // A position with no unit gives an empty fragment instead of throwing.
        if (unitAt == null) {
            return new ScreenFragment();
        }
        Course course2 = this.course;
        if (course2 != null) {
            UnitViewModel unitViewModel = (UnitViewModel) this.viewModelRef.get();
            UnitContainerFragment unitContainerFragment = new UnitContainerFragment();
            // The view model may already have been collected here and is passed on as null.
            unitContainerFragment.stateUpdater = new UnitStateUpdater(unitContainerFragment, i, course2, unitAt, unitViewModel);
            return unitContainerFragment;
        }
        // course must be assigned before any page with a unit is built. If uninitialized returns,
        // throw null still raises a NullPointerException.
        Checks.uninitialized("course");
        throw null;
    }

    public final Unit getUnitAt(int i) {
        UnitViewModel unitViewModel = (UnitViewModel) this.viewModelRef.get();
        if (unitViewModel != null) {
            UnitViewState state = unitViewModel.state;
            if (state != null) {
                List list = state.unitCache;
                if (list != null) {
                    return (Unit) ListUtils.getOrNull(i, list);
                }
            }
        }
        return null;
    }
}
