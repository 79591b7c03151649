/*
 * Defers a unit navigation step until invoked: kind 0 asks the search view model's router for the
 * course unit screen built from first and second, and any other kind writes first and second into
 * a unit fragment's view model state as course and unit id.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import app.screens.ListFactory;
import app.unit2.UnitFragment;
import app.unit2.UnitStyleFunction;
import app.navigation.ScreenRequest;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.Unit;

public final class UnitNavigationTask implements Function0 {
    public final int kind;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Always returns Unit; the work is the side effect.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                UnifiedSearchViewModel unifiedSearchViewModel = (UnifiedSearchViewModel) target;
                unifiedSearchViewModel.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.COURSE_UNIT, new ListFactory(first, second)));
                return unit;
            default:
                UnitFragment unitFragment = (UnitFragment) target;
                unitFragment.getViewModel().state.courseId = first;
                unitFragment.getViewModel().state.unitId = second;
                return unit;
        }
    }

    /**
     * Target must match kind: the search view model for 0, a unit fragment otherwise.
     */
    public UnitNavigationTask(Object obj, int first, int second, int kind) {
        this.kind = kind;
        this.target = obj;
        this.first = first;
        this.second = second;
    }
}
