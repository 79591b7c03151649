/*
 * Bundles many small callbacks into one Function0 whose behaviour is picked by an integer id fixed
 * at construction, so one class can serve as each zero-argument callback the screens hand out.
 * invoke switches on actionId and casts target to the type that case expects. It then either runs
 * a side effect and returns Unit, or returns a computed object. Instances hold no mutable state,
 * and everything a case touches lives on target. Pairing an id with a target of the wrong type
 * fails at the cast with ClassCastException.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ui.view.ViewProvider;

import app.login.LoginStatus;
import androidx.fragment.app.Fragment;

import app.unit2.UnitBottomBar;
import app.unit2.UnitStyles;
import app.unit2.WeakActionTask;


import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.application.legacy.util.view.ContentEmptyOrErrorView;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import kotlin.Unit;

import app.ui.core.StepUpDialogState;

import app.discussions.DiscussionListFragment;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import app.login2.LoginPopupFragment;
import app.login2.LoginState;


import app.support.ErrorHandler;

import kotlin.jvm.functions.Function0;

import app.media.NestedScrollViewPredicate;
import app.media.RetryButtonController;

import app.unit.youtube.YoutubeUnitFragment;

import app.ui.player.StickyHeaderDecoration;

import app.discussion.DiscussionCommentFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.ItemTitleBinding;


import app.messages.MessageFolderFragment;

import navigation.Navigator;


import app.dialog.BaseDialogFragment;



import app.events2.ViewMarginAdjuster;

import app.dispatch4.ScreenCache;

import app.navigation.ScreenRequest;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

import app.screens.ScreenFactory;
import app.screens.SessionController;

import app.question.ui.BaseQuestionFragment;

import app.courselist.CourseListCommand;


import unit.support.UnitUtils;



import app.craft.web.CraftUnitViewModel;
import app.craft.web.UnitEmptyFragment;

import app.scorm.ScormViewModel;

import app.upload.AttachmentUploader;

import utils.Extensions;

import kotlin.sequences.Sequence;


public final class ScreenAction implements Function0 {
    /**
     * Selects the case in invoke and stays fixed for the life of the instance; an id without a
     * case of its own uses the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the chosen action, cast separately in each case, so the type it must have
     * depends entirely on actionId.
     */
    public final Object target;

    public ScreenAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        String text = "";
        // Starts true so that case 4 answers background whenever the foreground check cannot be
        // made.
        boolean isBackground = true;
        Object result = null;
        Unit unitValue = Unit.INSTANCE;
        Object receiver = target;
        switch (actionId) {
            case 1:
                // Inflates the layout with the ConstraintLayout's context but with no parent and
                // attachToRoot false, so the view is created unattached and only bound to
                // ItemTitleBinding; the caller must add it to a hierarchy itself.
                return ItemTitleBinding.bind(LayoutInflater.from(((ConstraintLayout) receiver).getContext()).inflate(2131558656, null, false));
            case 3:
                {
                    ((DiscussionCommentFragment) receiver).getBinding().editTextComment.requestFocus();
                    return unitValue;
                }
            case 4:
                {
                    // true unless a foreground process of this package is running
                    Context context = (Context) receiver;
                    // Looks up the activity manager through the string key behind
                    // Context.ACTIVITY_SERVICE; the instanceof check turns a missing or unexpected
                    // service into null, which leaves the answer true.
                    Object systemService = context.getSystemService("activity");
                    ActivityManager manager;
                    if (systemService instanceof ActivityManager) {
                        manager = (ActivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    String packageName = context.getPackageName();
                    if (manager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                        if (runningAppProcesses != null) {
                            // An empty list is folded into null so the loop is skipped; a null,
                            // empty or unmatched list all leave isBackground true.
                            if (runningAppProcesses.isEmpty()) {
                                runningAppProcesses = null;
                            }
                            if (runningAppProcesses != null) {
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                                while (iterator.hasNext()) {
                                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                                    // Importance 100 is
                                    // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and the process
                                    // name must equal the package name exactly, so a process of
                                    // the package whose name carries a ':' suffix does not count.
                                    if (info.importance == 100 && Objects.equals(info.processName, packageName)) {
                                        result = info;
                                        break;
                                    }
                                }
                                if (result != null) {
                                    isBackground = false;
                                }
                            }
                        }
                    }
                    return isBackground;
                }
            case 5:
                {
                    DiscussionListFragment fragment = (DiscussionListFragment) receiver;
                    RetryButtonController viewsHandler = fragment.viewsHandler;
                    // Hands a CourseListCommand wrapping the reload method of the fragment's retry
                    // controller to ErrorHandler; case 13 builds the same command with a different
                    // final argument.
                    ErrorHandler.runOnFragment(fragment, new CourseListCommand(0, viewsHandler, RetryButtonController.class, "reload", "reload()V", 0, 1));
                    return unitValue;
                }
            case 6:
                {
                    UnitBottomBar holder = (UnitBottomBar) receiver;
                    // Hides the action button first (8 is View.GONE) and only then morphs it to
                    // the primary style, so the restyle happens while the button is not shown.
                    holder.getActionButton().setVisibility(8);
                    MorphableButton.morph(holder.getActionButton(), UnitStyles.primaryStyle, null, 4);
                    return unitValue;
                }
            case 7:
                ((UnitEmptyFragment) receiver).getReloadEvents().onNext(unitValue);
                return unitValue;
            case 8:
                {
                    CraftUnitViewModel viewModel = (CraftUnitViewModel) receiver;
                    CourseUnit unit = viewModel.getUnit();
                    // Without a unit nothing is created and null is returned. Otherwise the
                    // completion helper is built for the repository id with a handleCompletion
                    // reference bound to this view model, and that helper is the result.
                    if (unit != null) {
                        int unitId = unit.getId();
                        ViewMarginAdjuster reference = new ViewMarginAdjuster(2, viewModel, CraftUnitViewModel.class, "handleCompletion",
                                "handleCompletion(Lcom/ixnolor/android/core/domain/entities/unit/UnitUpdate;Lcom/ixnolor/android/core/application/util/UnitCompletionHelper$CompletionResult;)V",
                                0, 1);
                        UnitUpdateCallback action = new UnitUpdateCallback(28);
                        result = viewModel.unitCompletionHelperFactory.create(viewModel.getRepository().getId(), reference, action);
                    }
                    return result;
                }
            case 9:
                {
                    Context context = ((Fragment) receiver).getContext();
                    String string;
                    // A missing context and a null string resource both give an empty name; the
                    // assignment inside the condition keeps the lookup to a single call.
                    if (context == null || (string = context.getString(2131886194)) == null) {
                        string = "";
                    }
                    // Builds a placeholder branch with id 0 and an empty description, named from
                    // the resource string.
                    BranchJson json = new BranchJson();
                    json.name = string;
                    json.id = 0;
                    json.description = "";
                    return json;
                }
            case 10:
                {
                    LoginState filterState = ((LoginPopupFragment) receiver).getViewModel().state;
                    LoginStatus selection = LoginStatus.idle;
                    // The add-account pop-up starts a fresh sign-in.
                    filterState.loginType = selection;
                    return unitValue;
                }
            case 11:
                {
                    ScormViewModel viewModel = (ScormViewModel) receiver;
                    CourseUnit unit = viewModel.getUnit();
                    // Mirrors case 8, differing only in the view model type and the final argument
                    // of the method reference.
                    if (unit != null) {
                        int unitId = unit.getId();
                        ViewMarginAdjuster reference = new ViewMarginAdjuster(2, viewModel, ScormViewModel.class, "handleCompletion",
                                "handleCompletion(Lcom/ixnolor/android/core/domain/entities/unit/UnitUpdate;Lcom/ixnolor/android/core/application/util/UnitCompletionHelper$CompletionResult;)V",
                                0, 2);
                        UnitUpdateCallback action = new UnitUpdateCallback(28);
                        result = viewModel.unitCompletionHelperFactory.create(viewModel.getRepository().getId(), reference, action);
                    }
                    return result;
                }
            case 13:
                {
                    DiscussionListFragment fragment = (DiscussionListFragment) receiver;
                    RetryButtonController viewsHandler = fragment.viewsHandler;
                    ErrorHandler.runOnFragment(fragment, new CourseListCommand(0, viewsHandler, RetryButtonController.class, "reload", "reload()V", 0, 5));
                    return unitValue;
                }
            case 16:
                {
                    WebView webView = ((YoutubeUnitFragment) receiver).getViewModel().state.webView;
                    // Only a live WebView gets the script call; the null callback means the
                    // script's return value is discarded.
                    if (webView != null) {
                        webView.evaluateJavascript("unitIsDisplayed()", null);
                    }
                    return unitValue;
                }
            case 17:
                ((MessageFolderFragment) receiver).reloadSignal.onNext(unitValue);
                return unitValue;
            case 19:
                {
                    AttachmentUploader uploader = (AttachmentUploader) receiver;
                    try {
                        // Finds the dialog by its tag string; any Throwable while finding, casting
                        // or dismissing it is swallowed, so this case always returns Unit.
                        StepUpDialogState dialog = uploader.dialogPresenter.findDialog("UploadAttachmentProgressDialog");
                        if (dialog != null) {
                            ((BaseDialogFragment) dialog).dismiss();
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 21:
                {
                    ((Function0) receiver).invoke();
                    return unitValue;
                }
            case 22:
                {
                    ScrollableSheetLayout layout = (ScrollableSheetLayout) receiver;
                    Sequence children = androidx.core.view.ViewGroupKt.getChildren(layout);
                    NestedScrollViewPredicate predicate = NestedScrollViewPredicate.INSTANCE;
                    // Walks only the layout's direct children, lazily, and returns the first one
                    // the predicate accepts as a NestedScrollView, or null if none matches;
                    // grandchildren are not searched.
                    return (NestedScrollView) SequencesKt.firstOrNull(new FilteringSequence(children, true, predicate));
                }
            case 24:
                ((ExpandableHtmlView) receiver).updateLayout();
                return unitValue;
            case 25:
                // Returns the view's retry stream itself rather than emitting into it.
                return ((ContentEmptyOrErrorView) receiver).getRetryObservable();
            case 26:
                {
                    BaseQuestionFragment sheet = (BaseQuestionFragment) receiver;
                    // Any Throwable from the measurements or the text setup is swallowed, and Unit
                    // is returned either way.
                    try {
                        // Acts only when the question text plus the answers' scroll range overflow
                        // the available height. Example with available 600, scroll range 500 and
                        // disabledAlpha 0.4: the cap is 240. A 300-high question exceeds the cap
                        // and remaining is 100, so the call is setupQuestionText(240, true). A
                        // 200-high question gives setupQuestionText(240, false). The height passed
                        // is never below the cap.
                        if (sheet.questionTextHeight() + sheet.answersScrollRange() > sheet.availableAnswersHeight()) {
                            int maxHeight = (int) (sheet.availableAnswersHeight() * sheet.disabledAlpha);
                            if (sheet.questionTextHeight() > maxHeight) {
                                int remaining = sheet.availableAnswersHeight() - sheet.answersScrollRange();
                                sheet.setupQuestionText(remaining > maxHeight ? remaining : maxHeight, true);
                            } else {
                                sheet.setupQuestionText(maxHeight, false);
                            }
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 27:
                // Calls the decoration's header provider and casts its result to ViewProvider; a
                // provider that returns any other type fails here.
                return (ViewProvider) ((StickyHeaderDecoration) receiver).headerProvider.invoke();
            case 28:
                ((io.reactivex.rxjava3.core.ObservableEmitter) receiver).onNext(unitValue);
                return unitValue;
            default:
                {
                    // Every id without its own case, including 0, 2 and 12, ends here, so target
                    // must be a SessionController; the cast sits outside the try and is not
                    // swallowed.
                    SessionController viewModel = (SessionController) receiver;
                    try {
                        // The callback reaches the controller only through a WeakReference, so it
                        // does not hold the controller strongly. The request for the TERMS screen
                        // goes through the controller's router, and any failure is swallowed.
                        WeakReference reference = new WeakReference<>(viewModel);
                        ScreenCache navigator = viewModel.router;
                        WeakActionTask callback = new WeakActionTask(reference, 16);
                        NavigationScreens.Ids ids = NavigationScreens.Ids.TERMS;
                        ScreenFactory resultCallback = new ScreenFactory(2, callback);
                        navigator.navigateTo(new ScreenRequest(ids, resultCallback));
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
        }
    }
}
