/*
 * Zero-argument callbacks for the course list; the int code picks the branch. Code 0 reacts to a
 * change of sort, 1 inflates a category header binding, and 2 runs the views handler's reload on
 * the fragment. Code 3 posts a code-0 check to the recycler view once it is ready. Any other code
 * builds a CourseHeaderAdapter over the courses adapter, with code 1 as its header factory.
 * CoursesActionHandler uses code 2 as the follow-up of a step-up sync, and the adapter's
 * reloadCallback field holds one of these.
 */
package app.courselist;

import app.ui.player.StickyHeaderDecoration;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.binding.TitleOnlyBinding;

import app.collections.CommonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.media.RetryButtonController;

import kotlin.reflect.KProperty;

import app.support.ErrorHandler;

public final class CoursesLoadAction implements Function0 {

    public final int type;
    public final CourseListFragment fragment;

    public CoursesLoadAction(CourseListFragment courseListFragment, int i) {
        type = i;
        fragment = courseListFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CourseListFragment courseListFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Reacts only when the sort differs from the last one seen, and a failure while
                // applying the sort or resetting scroll (a screen whose views have gone) is ignored.
                // lastSort is updated either way, so the next call compares against this sort.
                if (courseListFragment.lastSort != courseListFragment.getViewModel().state.refreshParams.sort) {
                    try {
                        courseListFragment.onSortChanged();
                        CommonUtils.smoothScrollToTop(courseListFragment.getBinding().recyclerView);
                    } catch (Throwable e) {}
                }
                courseListFragment.lastSort = courseListFragment.getViewModel().state.refreshParams.sort;
                return unit;
            case 1: {
                // Inflated with no parent and without attaching, so each call gives a fresh,
                // detached header binding.
                return TitleOnlyBinding.bind(LayoutInflater.from(courseListFragment.getContext()).inflate(2131558754, null, false));
            }
            case 2: {
                RetryButtonController viewsHandler = courseListFragment.viewsHandler;
                // viewsHandler must be assigned before this runs; otherwise an
                // uninitialized-property exception is thrown.
                if (viewsHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewsHandler");
                    throw null;
                }
                // The handler's reload method is wrapped in a command and run through ErrorHandler
                // against this fragment.
                ErrorHandler.runOnFragment(courseListFragment, new CourseListCommand(0, viewsHandler, RetryButtonController.class, "reload", "reload()V", 0, 0));
                return unit;
            }
            case 3: {
                // If the binding is no longer reachable, the exception is swallowed and nothing is
                // posted.
                try {
                    RecyclerView recyclerView = courseListFragment.getBinding3().recyclerView;
                    CoursesLoadAction sortCheck = new CoursesLoadAction(courseListFragment, 0);
                    // The sort check is deferred until the recycler view is ready, rather than run
                    // immediately.
                    CommonUtils.postWhenReady(recyclerView, sortCheck);
                } catch (Throwable e) {}
                return unit;
            }
            default: {
                CoursesAdapter adapter = courseListFragment.coursesAdapter;
                // The header factory is code 1, so each header the new adapter asks for is a
                // freshly inflated binding.
                CoursesLoadAction headerFactory = new CoursesLoadAction(courseListFragment, 1);
                return new CourseHeaderAdapter(adapter, headerFactory);
            }
        }
    }
}
