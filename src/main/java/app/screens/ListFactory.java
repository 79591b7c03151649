/*
 * Each invoke builds a fresh UnitFragment whose initializer is a UnitNavigationTask holding the
 * stored course and unit ids.
 */
package app.screens;

import app.fragments.AppBaseFragment;

import app.search.UnitNavigationTask;

import app.unit2.UnitFragment;

public final class ListFactory implements kotlin.jvm.functions.Function0 {
    public final int courseId;
    public final int unitId;

    public ListFactory(int i, int i2) {
        this.courseId = i;
        this.unitId = i2;
    }

    @Override
    public final Object invoke() {
        UnitFragment.Companion.getClass();
        AppBaseFragment unitFragment = new UnitFragment();
        // Course id precedes unit id, and the trailing 1 is passed unchanged to
        // UnitNavigationTask.
        unitFragment.initializer = new UnitNavigationTask(unitFragment, this.courseId, this.unitId, 1);
        return unitFragment;
    }
}
