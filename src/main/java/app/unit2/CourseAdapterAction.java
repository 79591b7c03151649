/*
 * Handles four kinds of result callback for a UnitFragment; the kind fixed at construction picks
 * the branch. Kind 0 receives a course and its unit list. It attaches the pager adapter or
 * refreshes the off-screen pages, syncs the bottom bar and may post a PagerResetAction. Kind 1
 * moves the pager to a position, and kind 2 re-applies whether bottom-bar actions are clickable.
 * Any other kind turns an error into a snackbar message. Every path returns the shared Done
 * instance.
 */
package app.unit2;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.banner.BannerPresenter;
import app.support.AppUtils;
import app.collections.ListUtils;
import app.ui.core.DelayedAction;
import app.ui.core.ErrorMessageMapper;

import callbacks.ResultCallback;

import common.AttachmentInfo;
import common.Done;
import common.LazyValue;

import courses.Course;

import errors.GroupedException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import surveys.ErrorLogger;

import app.html.ResultWrapper;

import screens.ScreenFragment;

import strings.StringUtils;

import units.Unit;

public final class CourseAdapterAction implements ResultCallback {
    /**
     * Selects the branch in apply; any value other than 0, 1 or 2 takes the error branch.
     */
    public final int kind;

    public final UnitFragment fragment;

    public CourseAdapterAction(UnitFragment unitFragment, int kind) {
        this.kind = kind;
        this.fragment = unitFragment;
    }

    @Override
    public final Object apply(Object obj) {
        Done unit = Done.INSTANCE;
        UnitFragment unitFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AttachmentInfo attachmentInfo = (AttachmentInfo) obj;
                UnitStyleFunction unitStyleFunction = UnitFragment.Companion;
                // The pair's first element is the course and its second is the unit list. The
                // course goes onto the adapter before the adapter is attached or any page is
                // refreshed below.
                final Course course = (Course) attachmentInfo.first;
                List list = (List) attachmentInfo.second;
                UnitPagerAdapter unitPagerAdapter = unitFragment.adapter;
                unitPagerAdapter.course = course;
                // A pager with no adapter gets the adapter attached here. A pager that already has
                // one keeps it, and only the non-visible pages are reset.
                if (unitFragment.getBinding().pager.getAdapter() == null) {
                    try {
                        ViewPager2 viewPager2 = unitFragment.getBinding().pager;
                        UnitPagerAdapter unitPagerAdapter2 = unitFragment.adapter;
                        viewPager2.setAdapter(unitPagerAdapter2);
                    } catch (Throwable unused) {
                        // If attaching throws, the adapter's state restoration policy is set to
                        // PREVENT and attaching is tried once more. If that also throws, the
                        // fragment handles it as a back press and the rest of the branch is
                        // skipped.
                        UnitPagerAdapter unitPagerAdapter3 = unitFragment.adapter;
                        unitPagerAdapter3.setRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                        try {
                            ViewPager2 viewPager22 = unitFragment.getBinding().pager;
                            UnitPagerAdapter unitPagerAdapter4 = unitFragment.adapter;
                            viewPager22.setAdapter(unitPagerAdapter4);
                        } catch (Throwable unused2) {
                            unitFragment.onBackPressed();
                            return unit;
                        }
                    }
                } else {
                    // The visible page is left untouched, and every other UnitContainerFragment in
                    // the child fragment store is reset.
                    UnitContainerFragment currentPage = unitFragment.findCurrentPage();
                    if (currentPage != null) {
                        List fragments = unitFragment.getChildManager().fragmentStore.getFragments();
                        Iterator it = fragments.iterator();
                        while (it.hasNext()) {
                            ScreenFragment screenFragment = (ScreenFragment) it.next();
                            if ((screenFragment instanceof UnitContainerFragment) && !Objects.equals(screenFragment, currentPage)) {
                                UnitContainerFragment unitContainerFragment = (UnitContainerFragment) screenFragment;
                                String str = unitContainerFragment.tag;
                                // Pager fragment tags are "f" followed by the item position.
                                String pagePosition = str != null ? StringUtils.removePrefix(str, "f") : "";
                                // For the tag "f3" the position is "3", so the page's current unit
                                // becomes adapter unit 3 when the adapter returns one. A null or
                                // blank tag skips this step, but the page is still reset below.
                                if (!StringUtils.isBlank(pagePosition)) {
                                    UnitPagerAdapter unitPagerAdapter5 = unitFragment.adapter;
                                    Unit unitAt = unitPagerAdapter5.getUnitAt(Integer.parseInt(pagePosition));
                                    if (unitAt != null) {
                                        unitContainerFragment.getContainerViewModel().currentUnit = unitAt;
                                    }
                                }
                                // Hides the loading view (8 is View.GONE), swaps progress for
                                // content and pushes RefreshParams(true, false) to the page's
                                // refresh stream.
                                unitContainerFragment.getBinding().loadingView.setVisibility(8);
                                unitContainerFragment.setProgressVisible(false);
                                unitContainerFragment.setContentVisible(true);
                                unitContainerFragment.refreshRequests.onNext(new RefreshParams(true, false));
                            }
                        }
                    }
                }
                // Only a non-empty unit list updates the bottom bar's current unit and logs a
                // UnitLazyValue for the visible page.
                if (!((Collection) list).isEmpty()) {
                    UnitBottomBar unitBottomBar = unitFragment.autoAdvanceController;
                    if (unitBottomBar != null) {
                        unitBottomBar.currentUnit = unitFragment.getCurrentUnit();
                    }
                    UnitContainerFragment visiblePage = unitFragment.findCurrentPage();
                    if (visiblePage != null) {
                        ErrorLogger.log(new UnitLazyValue(visiblePage, 1));
                    }
                }
                // The full-screen flag is used once: a PagerResetAction is posted to the main
                // looper 400 ms later, and the flag is cleared at once so later callbacks do not
                // post it again.
                if (unitFragment.fullScreen) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(new PagerResetAction(unitFragment, 1), 0), 400L);
                    unitFragment.fullScreen = false;
                    break;
                }
                break;
            case 1:
                // The payload is an Integer page index, and the pager jumps to it without smooth
                // scrolling.
                int intValue = ((Integer) obj).intValue();
                UnitStyleFunction unitStyleFunction2 = UnitFragment.Companion;
                unitFragment.getBinding().pager.setCurrentItem(intValue, false);
                break;
            case 2:
                ((Boolean) obj).booleanValue();
                // Clickability comes from the view model's uiState.actionsEnabled. Nothing happens
                // without an auto-advance controller.
                UnitBottomBar unitBottomBar2 = unitFragment.autoAdvanceController;
                if (unitBottomBar2 != null) {
                    unitBottomBar2.setActionsClickable(unitFragment.getViewModel().uiState.actionsEnabled);
                    break;
                }
                break;
            default:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                UnitStyleFunction unitStyleFunction3 = UnitFragment.Companion;
                Throwable th = (Throwable) resultWrapper.error;
                // A null error shows nothing.
                if (th != null) {
                    // A GroupedException is replaced by its first inner exception, or kept as it
                    // is when that list is empty.
                    if (th instanceof GroupedException) {
                        List list2 = ((GroupedException) th).exceptions;
                        Throwable th2 = (Throwable) ListUtils.firstOrNull(list2);
                        if (th2 == null) {
                            th2 = th;
                        }
                        th = th2;
                    }
                    // The message unit_not_found maps to a fixed string from getStringRes; every
                    // other error is converted by the lazily obtained ErrorMessageMapper.
                    String message = Objects.equals(th.getMessage(), "unit_not_found") ? unitFragment.getStringRes(2131887276) : ((ErrorMessageMapper) ((LazyValue) unitFragment.lazyRetainer).getValue()).toErrorMessage(th).message;
                    Objects.requireNonNull(message);
                    AppUtils.showSnackbar((BannerPresenter) ((LazyValue) unitFragment.lazyPlayer).getValue(), message, 2131231303, false, null, null, null, false, 252);
                    break;
                }
                break;
        }
        return unit;
    }
}
