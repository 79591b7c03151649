/*
 * Runs one course unit inside an enclosing unit screen and drives that screen's shared bottom bar
 * from a per-unit view model. Lifecycle requests that arrive before the view exists are queued by
 * addAction, and onViewCreated replays them in a fixed order. displayUnit, suspendUnit and
 * destroyUnit set the view model's lifecycle event and adjust the bar. startUnitTimer enables the
 * view model countdown, and applyCompletionStatus picks the bar's message and click handler from
 * the unit's completion status and method. Bar access goes through getUnitView, which yields null
 * unless the bar currently shows this fragment's unit, so bar updates from other units are
 * skipped.
 */
package com.ixnolor.android.core.application.ui.units.types.base;

import androidx.core.graphics.ColorUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.discussions.ListActionFunction;

import app.attachments.AttachmentUtils;
import app.binding.FragmentUnitBinding;
import app.device2.Logger2;
import app.dispatch.ProviderFactory;
import app.feedback2.TaggedLogger;
import app.fragments.AppBaseFragment;
import app.fragments.Initializer;
import app.survey.ui.ClickListener;
import app.unit2.CompletionInfo;
import app.unit2.ContentState;
import app.unit2.DelegatingClickListener;
import app.unit2.ErrorState;
import app.unit2.UnitBottomBar;
import app.unit2.UnitFragment;
import app.unit2.WeakActionTask;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import kotlin.LazyKt;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import instabug.util.InstabugHelpers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.NoWhenBranchMatchedException;

import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

/**
 * Subclasses supply the layout id and the view model. Through Initializer, applyCompletionStatus
 * calls initialize() as its last step and logs any throw instead of passing it on.
 */
abstract public class BaseUnitFragment extends AppBaseFragment implements Initializer {

    /**
     * Index of this unit, copied into the view model's index in onViewCreated and printed in each
     * lifecycle log line; null leaves the view model's index unchanged.
     */
    public Integer position;
    /** Shown inside the file viewer's embedded mode (app.callbacks.UriOpener copies the viewer's flag here). */
    public boolean isEmbedded;

    /**
     * Optional callback run with the view model at the start of onViewCreated, before queued
     * actions replay; null skips it.
     */
    public ListActionFunction modelBinder;
    /**
     * Lifecycle actions requested before the view exists. The insertion order of this
     * LinkedHashSet does not matter, because onViewCreated checks the actions in its own fixed
     * order.
     */
    public final LinkedHashSet<Action> pendingActions = new LinkedHashSet<Action>();
    /**
     * The logger is built once, on the first getLogger call, and SYNCHRONIZED mode makes
     * concurrent first calls share it. The field is typed as Object, so getLogger casts it back to
     * Lazy.
     */
    public final Object loggerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderFactory(25, this));

    public final Logger2 getLogger() {
        return (Logger2) ((Lazy) this.loggerLazy).getValue();
    }

    /**
     * Called many times within each method, so it must return the same instance each time: flags
     * such as countdownEnabled are written on one call's result and read on another's.
     */
    public abstract BaseUnitViewModel getViewModel();

    public BaseUnitFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Splits a count of seconds into days, hours and minutes and formats only the two largest
     * units, using a string resource chosen per case. Example: 3725 gives minutes 62, hours 1,
     * days 0; minutes then becomes 62 - 60 = 2, so the hours template gets 1 and 2. For 125, the
     * minutes template gets 2 and 5.
     */
    public final String formatDuration(int duration) {
        // The guards keep each value at zero below 60 (or 24); this also keeps negative input at
        // zero, where plain integer division would not.
        int minutes = duration >= 60 ? duration / 60 : 0;
        int hours = minutes >= 60 ? minutes / 60 : 0;
        int days = hours >= 24 ? hours / 24 : 0;
        hours = hours - days * 24;
        minutes = minutes - hours * 60;
        int seconds = duration - minutes * 60;

        String str2;
        // Branches run from the largest unit down, so any value of at least one day shows days and
        // hours only.
        if (days > 0) {
            String str = getString(2131887168);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            str2 = String.format(str, Arrays.copyOf(new Object[]{days, hours}, 2));
        } else if (hours > 0) {
            String str3 = getString(2131887169);
            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
            str2 = String.format(str3, Arrays.copyOf(new Object[]{hours, minutes}, 2));
        } else if (minutes > 0) {
            String str5 = getString(2131887170);
            Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
            str2 = String.format(str5, Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        } else {
            String str4 = getString(2131887172);
            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
            str2 = String.format(str4, Arrays.copyOf(new Object[]{seconds}, 1));
        }
        return str2;
    }

    // Returns the bottom bar of the enclosing unit screen only while it shows this fragment's unit.
    public final UnitBottomBar getUnitView() {
        // Looks exactly two levels up. Any other nesting, or a grandparent that is not a
        // UnitFragment, yields null, and every bar update in this class is then skipped.
        Fragment parentFragment = getParentFragment();
        UnitFragment unitFragment = null;
        Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
        if (grandParentFragment instanceof UnitFragment) {
            unitFragment = (UnitFragment) grandParentFragment;
        }

        if (unitFragment == null) {
            return null;
        }

        UnitBottomBar bottomBarView = unitFragment.bottomBarController;
        if (bottomBarView == null) {
            return null;
        }

        CourseUnit unit = bottomBarView.currentUnit;
        if (unit == null) {
            return null;
        }

        CourseUnit div = this.getViewModel().getUnit();
        if (div == null) {
            return null;
        }

        // Comparing ids keeps a fragment whose unit is not the bar's current unit from changing
        // the bar.
        return unit.getId() == div.getId() ? bottomBarView : null;
    }

    /**
     * Any throw while reading the view model counts as not displayed, so callers get false instead
     * of an exception.
     */
    public final boolean isDisplayed() {
        try {
            return this.getViewModel().getLifeCycleEvent() == BaseUnitViewModel.LifeCycleEvent.DISPLAYED;
        } catch (Throwable ignored) { }

        return false;
    }

    /**
     * Each step fetches the bar again, so a step is skipped if the bar no longer matches this
     * unit. The ContentState carries the start time recorded by startUnitTimer, or the current
     * elapsed seconds if none was recorded.
     */
    public void finishUnit() {
        UnitBottomBar bottomBarView = this.getUnitView();
        if (bottomBarView != null) {
            Integer unitStartTime = this.getViewModel().lastElapsedTime;
            ContentState state = new ContentState(new CompletionInfo(unitStartTime != null ? unitStartTime.intValue() : AttachmentUtils.getElapsedSeconds(), null, false));
            bottomBarView.unitActionStyle.accept(state);
        }

        UnitBottomBar bottomBarView2 = this.getUnitView();
        if (bottomBarView2 != null) {
            bottomBarView2.setTopBarVisible(false);
        }

        UnitBottomBar bottomBarView3 = this.getUnitView();
        if (bottomBarView3 != null) {
            bottomBarView3.showDefaultAction();
        }

        // Set even when no bar was found. After this, refreshCompletionState stops calling
        // finishUnit for a finished timer unless the status is completed, and shows progress
        // instead.
        this.getViewModel().unitStarted = true;
    }

    /**
     * Does nothing while countdownEnabled is set, so repeated calls do not reset the start time;
     * displayUnit and destroyUnit clear the flag to allow a restart.
     */
    public final void startUnitTimer() {
        if (this.getViewModel().countdownEnabled) {
            return;
        }

        this.getViewModel().countdownEnabled = true;
        // Called after the flag is set, so the view model sees the countdown as enabled.
        this.getViewModel().updateCountdown();

        BaseUnitViewModel viewModel = this.getViewModel();
        // finishUnit and applyCompletionStatus pass this start time on in their CompletionInfo;
        // applyCompletionStatus logs a warning when it is still null.
        viewModel.lastElapsedTime = AttachmentUtils.getElapsedSeconds();
        this.getViewModel().lastRequiredTime = null;

        CourseUnit unit = this.getViewModel().getUnit();
        if (unit != null) {
            UnitBottomBar bottomBarView = this.getUnitView();
            if (bottomBarView != null) {
                ErrorState state = new ErrorState(unit);
                bottomBarView.unitActionStyle.accept(state);
            }
        }

        applyCompletionStatus();
    }

    /**
     * Queues an action for onViewCreated and drops the ones it overrides, so opposite requests
     * never both replay. DISPLAY and SUSPEND cancel each other, PRELOAD drops DESTROY, and DESTROY
     * drops PRELOAD and DISPLAY but keeps SUSPEND. Example: DISPLAY then DESTROY leaves {DESTROY};
     * DESTROY then PRELOAD leaves {PRELOAD}.
     */
    public final void addAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.pendingActions.add(action);

        switch (action) {
            case PRELOAD:
                this.pendingActions.remove(Action.DESTROY);
                break;
            case DISPLAY:
                this.pendingActions.remove(Action.SUSPEND);
                break;
            case SUSPEND:
                this.pendingActions.remove(Action.DISPLAY);
                break;
            case DESTROY:
                this.pendingActions.remove(Action.PRELOAD);
                this.pendingActions.remove(Action.DISPLAY);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The countdown branch needs a matching bar and does nothing without one. Outside a countdown
     * or completed time, the method only hides the top bar.
     */
    public final void refreshCompletionState() {
        BaseUnitViewModel viewModel = this.getViewModel();

        if (viewModel.countingDown || viewModel.timeCompleted) {
            UnitBottomBar bottomBarView = this.getUnitView();
            if (bottomBarView == null) {
                return;
            }

            bottomBarView.setTopBarVisible(true);
            // finishUnit runs when the time has completed before unitStarted was set, or when the
            // unit's status is completed. Example: timeCompleted true and unitStarted false
            // finishes the unit. Once finishUnit has set unitStarted, later calls update the
            // progress while the status is not completed.
            if (!viewModel.timeCompleted || viewModel.unitStarted) {
                CourseUnit unit = viewModel.getUnit();
                UnitCompletionStatus completionStatus = unit != null ? unit.getCompletionStatus() : null;
                if (completionStatus != UnitCompletionStatus.completed) {
                    // remainingTime and requiredTime feed updateProgress as remaining and total.
                    int countdown = viewModel.remainingTime;
                    int totalTime = viewModel.requiredTime;
                    updateProgress(bottomBarView, countdown, totalTime);
                    return;
                }
            }

            finishUnit();
        } else {
            UnitBottomBar bottomBarView = this.getUnitView();
            if (bottomBarView != null) {
                bottomBarView.setTopBarVisible(false);
            }
        }
    }

    /**
     * Hides the same bar controls as suspendUnit (visibility 8 is View.GONE) but also turns the
     * countdown off, so a later displayUnit does not restart the timer.
     */
    public void destroyUnit() {
        UnitBottomBar bottomBarView = this.getUnitView();
        if (bottomBarView != null) {
            bottomBarView.hideBottomToolbar();
            bottomBarView.getActionButton().setVisibility(8);
            bottomBarView.setToolbarRightButtonVisible(false);
        }

        getViewModel().setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.DESTROYED);

        Logger2 logger = getLogger();
        Integer position = this.position;
        Class kClass = getClass();
        ((TaggedLogger) logger).logError("DESTROYING position: " + position + " - " + Reflection.getOrCreateKotlinClass(kClass), "UNIT_FRAGMENT");

        BaseUnitViewModel viewModel = this.getViewModel();
        // Clearing the flag also lets a later startUnitTimer run again, since that method returns
        // early while the flag is set.
        viewModel.countdownEnabled = false;
        viewModel.updateCountdown();
    }

    /**
     * DISPLAYED must be set first, because applyCompletionStatus, reached through startUnitTimer,
     * returns early in any other state. The timer restarts only if it was enabled before, so a
     * unit whose countdown never started stays idle.
     */
    public void displayUnit() {
        this.getViewModel().setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.DISPLAYED);

        Logger2 logger = getLogger();
        Integer position = this.position;
        Class kClass = getClass();
        String message = "** DISPLAYING position: " + position + " - " + Reflection.getOrCreateKotlinClass(kClass);
        ((TaggedLogger) logger).logError(message, "UNIT_FRAGMENT");

        if (this.getViewModel().countdownEnabled) {
            // Cleared so that startUnitTimer applies the countdown and status again on redisplay.
            this.getViewModel().countdownEnabled = false;
            startUnitTimer();
        }
    }

    /**
     * displayUnit under the name the page-finished callbacks (WeakActionTask kinds 3, 5, 6) call.
     */
    public final void onContentLoaded() {
        displayUnit();
    }

    /**
     * Preloading reuses the SUSPENDED state, so the view model cannot tell a preloaded unit from a
     * suspended one; the bar is left untouched.
     */
    public final void preloadUnit() {
        this.getViewModel().setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.SUSPENDED);

        Logger2 logger = getLogger();
        Integer position = this.position;
        Class kClass = getClass();
        String message = "PRELOADING position: " + position + " - " + Reflection.getOrCreateKotlinClass(kClass);
        ((TaggedLogger) logger).logError(message, "UNIT_FRAGMENT");
    }

    /**
     * Unlike destroyUnit, this keeps countdownEnabled set, so the next displayUnit restarts the
     * timer and reapplies the status.
     */
    public void suspendUnit() {
        UnitBottomBar bottomBarView = this.getUnitView();
        if (bottomBarView != null) {
            bottomBarView.hideBottomToolbar();
            bottomBarView.getActionButton().setVisibility(8);
            bottomBarView.setToolbarRightButtonVisible(false);
        }

        this.getViewModel().setLifeCycleEvent(BaseUnitViewModel.LifeCycleEvent.SUSPENDED);

        Logger2 logger = getLogger();
        Integer position = this.position;
        Class kClass = getClass();
        String message = "SUSPENDING position: " + position + " - " + Reflection.getOrCreateKotlinClass(kClass);
        ((TaggedLogger) logger).logError(message, "UNIT_FRAGMENT");
    }


    /**
     * Shows the remaining time as disabled action text and sets the progress to remaining as a
     * percentage of total. It then tints the bar between two colours by that percentage. Example:
     * remaining 30 and total 120 give 30 * 100 / 120 = 25 and a 0.25 blend. A total below 1 is
     * treated as 1, so it never divides by zero.
     */
    public void updateProgress(UnitBottomBar bottomBar, int remaining, int total) {
        String formatted = getString(2131887149);
        Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
        String s = String.format(formatted, Arrays.copyOf(new Object[]{formatDuration(remaining)}, 1));

        List assessmentUnitTypes = UnitBottomBar.assessmentUnitTypes;
        bottomBar.setActionText(s, false);
        bottomBar.getActionButton().setEnabled(false);
        int progress = remaining * 100 / (total < 1 ? 1 : total);
        // The bar holds the UnitFragment and the binding only weakly; if either is gone, only the
        // text and the disabled button are updated.
        UnitFragment unitFragment = (UnitFragment) bottomBar.unitFragmentRef.get();
        if (unitFragment == null) {
            return;
        }

        Context context = unitFragment.getContext();
        if (context == null) {
            return;
        }

        FragmentUnitBinding binding2 = (FragmentUnitBinding) bottomBar.bindingRef.get();
        if (binding2 != null) {
            ProgressBar progressBar = binding2.progressBar;
            progressBar.setProgress(progress);
            int startColor = ContextCompat.getColor(context, 2131100558);
            int endColor = ContextCompat.getColor(context, 2131100559);
            // The blend uses the bar's stored progress, so any clamping the ProgressBar applies to
            // its range also applies to the colour.
            progressBar.setProgressTintList(ColorStateList.valueOf(ColorUtils.blendARGB(startColor, endColor, (float) progressBar.getProgress() / 100.0f)));
        }
    }

    /**
     * Acts only for a displayed unit with the countdown enabled. Non-assessment units get bar
     * setup by status and method: completed and automatic units show a message with the bar's own
     * listener, browse and checkbox units get an action listener carrying the start time, question
     * units get a message with a ClickListener, and other methods change nothing. initialize()
     * still runs when the unit or the bar is missing.
     */
    public final void applyCompletionStatus() {
        CharSequence errorString;
        if (this.getViewModel().getLifeCycleEvent() != BaseUnitViewModel.LifeCycleEvent.DISPLAYED || !this.getViewModel().countdownEnabled) {
            return;
        }

        CourseUnit unit3 = this.getViewModel().getUnit();
        if (unit3 != null) {
            // Only a warning; the code below falls back to the current elapsed seconds.
            if (this.getViewModel().lastElapsedTime == null) {
                errorString = "****** WARNING: startTime has not been set for unit: " + unit3.getName();
                InstabugHelpers.logInfo(getLogger(), (String) errorString);
            }

            UnitBottomBar bottomBar = this.getUnitView();
            if (bottomBar != null) {
                Integer unitStartTime = this.getViewModel().lastElapsedTime;
                int currentTime = unitStartTime != null ? unitStartTime : AttachmentUtils.getElapsedSeconds();
                UnitType type = UnitUtils.getUnitType(unit3);
                // Assessment types skip the status switch but still get the right toolbar button
                // update below.
                if (!UnitBottomBar.assessmentUnitTypes.contains(type)) {
                    UnitCompletionStatus status = unit3.getCompletionStatus();
                    // A missing status is handled like unknown.
                    if (status == null) {
                        status = UnitCompletionStatus.unknown;
                    }
                    switch (status) {
                        case unknown:
                        case pending:
                        case incomplete:
                        case failed:
                        case not_attempted:
                            // These five statuses share one path that branches only on the
                            // completion method.
                            Enum completionMethod = unit3.getCompletionMethod();
                            if (completionMethod == null) {
                                completionMethod = UnitCompletionStatus.unknown;
                            }
                            if ((completionMethod != UnitCompletionMethod.browse) && (completionMethod != UnitCompletionMethod.checkbox)) {
                                if (completionMethod == UnitCompletionMethod.automatic) {
                                    UnitBottomBar.showMessageResource(bottomBar, 2131887254);
                                    bottomBar.bindClickListener();
                                    // The unit is marked completed here, so the next call takes
                                    // the completed branch instead of reporting again.
                                    unit3.setCompletionStatus(UnitCompletionStatus.completed);
                                    ContentState state = new ContentState(new CompletionInfo(currentTime, null, false));
                                    bottomBar.unitActionStyle.accept(state);
                                    break;
                                }

                                if (completionMethod != UnitCompletionMethod.time) {
                                    if (completionMethod == UnitCompletionMethod.question) {
                                        bottomBar.hidden = false;
                                        UnitBottomBar.showMessageResource(bottomBar, 2131887288);
                                        bottomBar.getActionButton().setOnClickListener(new ClickListener(7, bottomBar));
                                        break;
                                    }

                                    UnitCompletionMethod unknown = UnitCompletionMethod.unknown;
                                }
                                break;
                            } else {
                                // The action text needs the unit screen's context, so it is
                                // skipped if that fragment or its context is gone. The listener is
                                // still set with the start time.
                                bottomBar.hidden = false;
                                UnitFragment attemptingUnit = (UnitFragment) bottomBar.unitFragmentRef.get();
                                int elapsedTime = currentTime;
                                if (attemptingUnit != null) {
                                    Context context = attemptingUnit.getContext();
                                    if (context != null) {
                                        String mark_as_complete = context.getString(2131887252);
                                        Intrinsics.checkNotNullExpressionValue(mark_as_complete, "getString(...)");
                                        bottomBar.setActionText(mark_as_complete, false);
                                    }
                                }
                                bottomBar.getActionButton().setOnClickListener(new DelegatingClickListener(bottomBar, elapsedTime, 0));
                                break;
                            }
                        case completed:
                            UnitBottomBar.showMessageResource(bottomBar, 2131887254);
                            bottomBar.bindClickListener();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                UnitType assessmentUnitTypes = UnitUtils.getUnitType(unit3);
                boolean contains = UnitBottomBar.contentUnitTypes.contains(assessmentUnitTypes);
                // The right toolbar button shows only for content unit types and is hidden
                // otherwise, whatever the status path did.
                bottomBar.setToolbarRightButtonVisible(contains);
            }
        }

        // Failures in initialize() are logged, not rethrown, so onResume and startUnitTimer still
        // complete.
        try {
            initialize();
        } catch (Throwable throwable) {
            InstabugHelpers.logThrowable(getLogger(), throwable, 6);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applying the status first gives a resumed, displayed unit its bar message before the
        // countdown step shows progress or finishes it.
        applyCompletionStatus();
        refreshCompletionState();
    }

    /**
     * The binder and index are set before the queued actions replay, so each lifecycle step sees
     * them. Replay order is PRELOAD, DISPLAY, SUSPEND, DESTROY; after addAction's pruning, for
     * example {PRELOAD, DISPLAY} ends DISPLAYED and {SUSPEND, DESTROY} ends DESTROYED.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // bind event with the DataModel
        ListActionFunction listActionFunction = this.modelBinder;
        if (listActionFunction != null) {
            listActionFunction.invoke(getViewModel());
        }
        Integer unitPosition = this.position;
        if (unitPosition != null) {
            getViewModel().index = unitPosition;
        }

        if (this.pendingActions.contains(Action.PRELOAD)) {
            preloadUnit();
        }

        if (this.pendingActions.contains(Action.DISPLAY)) {
            displayUnit();
        }

        if (this.pendingActions.contains(Action.SUSPEND)) {
            suspendUnit();
        }

        if (this.pendingActions.contains(Action.DESTROY)) {
            destroyUnit();
        }
        // Cleared so the next onViewCreated replays only actions added after this one.
        this.pendingActions.clear();
        // The view model's timer task gets this fragment only through a WeakReference, and each
        // view creation replaces the task.
        WeakReference weakReference = new WeakReference(this);
        getViewModel().timer = new WeakActionTask(weakReference, 2);
    }

    /**
     * Hands the press to the nearest AppBaseFragment two levels up, or one level up if there is
     * none there. Only when there is neither does it run the base handling and report the press as
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
        Fragment parentFragment = getParentFragment();
        AppBaseFragment baseFragment = null;
        Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
        
        if (grandParentFragment instanceof AppBaseFragment) {
            baseFragment = (AppBaseFragment) grandParentFragment;
        }
        // A unit shown straight in a screen (the file viewer) hands the press to that screen.
        if (baseFragment == null && parentFragment instanceof AppBaseFragment) {
            baseFragment = (AppBaseFragment) parentFragment;
        }
        
        if (baseFragment != null) {
            return baseFragment.onBackPressed();
        }

        super.onBackPressed();
        return true;
    }

}
