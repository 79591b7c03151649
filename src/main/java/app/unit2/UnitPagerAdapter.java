package app.unit2;

import app.fragments.AppBaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import courses.Course;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import org.koin.core.component.KoinComponent;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

/**
 * Reads units from the view model through a weak reference. Once the view model is collected, the
 * count is 0 and every item is an empty Fragment.
 */
public final class UnitPagerAdapter extends FragmentStateAdapter implements KoinComponent {
    public Course course;
    /**
     * Must be assigned before getItemCount or createFragment runs; both dereference it without a null check.
     */
    public WeakReference<UnitViewModel> viewModelRef;

    @Override
    public final int getItemCount() {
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
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public UnitPagerAdapter(AppBaseFragment appBaseFragment) {
        super(appBaseFragment);
    }

    @Override
    public final Fragment createFragment(int i) {
        CourseUnit unitAt = getUnitAt(i);
        // A position with no unit gives an empty fragment instead of throwing.
        if (unitAt == null) {
            return new Fragment();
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
        Intrinsics.throwUninitializedPropertyAccessException("course");
        throw null;
    }

    public final CourseUnit getUnitAt(int i) {
        UnitViewModel unitViewModel = (UnitViewModel) this.viewModelRef.get();
        if (unitViewModel != null) {
            UnitViewState state = unitViewModel.state;
            if (state != null) {
                List list = state.unitCache;
                if (list != null) {
                    return (CourseUnit) CollectionsKt.getOrNull(list, i);
                }
            }
        }
        return null;
    }
    /**
     * A loaded course and its units: the course is what new pages are built for; the units are
     * already in the view model's unitCache, which the pager reads, so the pages are rebuilt.
     */
    public final void submit(Course course, List<CourseUnit> units) {
        this.course = course;
        notifyDataSetChanged();
    }

    // A page is kept while its unit stays in the course, and built anew where another unit
    // takes its position.
    @Override
    public final long getItemId(int position) {
        CourseUnit unitAt = getUnitAt(position);
        return unitAt != null ? unitAt.getId() : position;
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
