/*
 * Handles clicks on the course list's toolbar controls; the int code picks the action. Code 0
 * flips the stored course layout between LIST and GRID, then switches the layout manager and asks
 * for every current item to be rebound. Any other code toggles the fragment's filter.
 */
package app.courselist;

import android.view.View;

import com.ixnolor.android.core.application.app.settings.LayoutType;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettingsStore;

import app.flags2.SettingsProvider;

import kotlin.reflect.KProperty;

public final class CoursesClickListener implements View.OnClickListener {
    public final int type;
    public final CourseListFragment fragment;

    public CoursesClickListener(CourseListFragment courseListFragment, int i) {
        type = i;
        fragment = courseListFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseListFragment courseListFragment = fragment;
        switch (type) {
            case 0: {
                // Only LIST switches to GRID; any other stored value, including GRID, switches
                // back to LIST.
                LayoutType currentType = ((AppSettingsStore) courseListFragment.getSettings()).getCourseLayoutType();
                LayoutType listType = LayoutType.LIST;
                if (currentType == listType) {
                    SettingsProvider settings = courseListFragment.getSettings();
                    LayoutType gridType = LayoutType.GRID;
                    AppSettingsStore store = (AppSettingsStore) settings;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(gridType, "value");
                    String name = gridType.name();
                    store.keyValueStore.put(name, "settings.course_layout_type");
                } else {
                    AppSettingsStore store = (AppSettingsStore) courseListFragment.getSettings();
                    store.getClass();
                    Intrinsics.checkNotNullParameter(listType, "value");
                    String name = listType.name();
                    store.keyValueStore.put(name, "settings.course_layout_type");
                }
                // The layout manager is switched before the rebind request, so rebound items are
                // laid out by the new manager.
                courseListFragment.updateLayoutManager();
                CoursesAdapter adapter = courseListFragment.coursesAdapter;
                // Covers every current item, for example positions 0 to 11 for 12 items; an empty
                // list notifies nothing.
                int size = adapter.items.size();
                adapter.notifyItemRangeChanged(0, size);
                return;
            }
            case 1: {
                courseListFragment.toggleFilter();
                return;
            }
            // Codes 1 and above both land on toggleFilter.
            default: {
                courseListFragment.toggleFilter();
                return;
            }
        }
    }
}
