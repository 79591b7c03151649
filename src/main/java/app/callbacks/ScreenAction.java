package app.callbacks;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.ViewBindingHolder;

import branches.AllBranches;
import branches.BranchPickerFragment;

import buttons.ButtonHolder;
import buttons.ButtonState;
import buttons.WeakCallback;

import catalog.CatalogFragment;

import collections.ListBuilders;
import collections.ListConversions;

import com.ixnolor.android.core.application.legacy.util.view.ContentEmptyOrErrorView;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.impl.AudioAndroidService;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import corelib.LazyValue;
import corelib.UnitValue;

import app.ui.core.StepUpDialogState;

import app.discussions.DiscussionListFragment;
import discussions.DiscussionTabsFragment;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import filters.FilterFragment;
import filters.FilterState;

import forms.FormFragment;

import fragments.FragmentExtensions;

import kotlin.jvm.functions.Function0;

import handlers.AudioPlayer;
import app.media.NestedScrollViewPredicate;
import handlers.ViewsHandler;

import htmlunit.HtmlUnitFragment;

import app.ui.player.BindingDelegate;

import app.discussion.DiscussionCommentFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.ItemTitleBinding;

import menu.MenuOption;

import messages.MessageFragment;

import navigation.Navigator;

import options.DispatchAction;
import options.OptionsSheetFragment;

import app.dialog.BaseDialogFragment;

import questionlist.AnswerAdapter;

import questions.QuestionAction;
import questions.QuestionState;

import reflection.BiFunctionReference;

import routing.NavigatorExtensions;

import app.navigation.ScreenRequest;

import sequences.FilteringSequence;
import sequences.SequenceUtils;

import settings.ScreenResultCallback;
import settings.SettingsViewModel;

import sheets.ResizableSheetFragment;

import support.DismissCallback;
import support.MethodReference;

import text.HtmlTextConverter;

import unit.support.UnitUtils;

import unitinfo.UnitInfoFragment;

import unitmodel.UnitItem;

import unitpage.UnitPageFragment;
import unitpage.UnitPageViewModel;

import unittest.UnitTestViewModel;

import app.upload.AttachmentUploader;

import utils.Extensions;

import views.ViewSequence;

import web.WebUnitFragment;

/**
 * One callback that picks its behaviour by actionId. target is cast to the type that branch
 * expects, so a mismatched id and target pair throws ClassCastException on invoke.
 */
public final class ScreenAction implements Function0 {
    public final int actionId;
    public final Object target;

    public ScreenAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        String text = "";
        boolean isBackground = true;
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object receiver = target;
        switch (actionId) {
            case 0:
                {
                    ViewerItem item = ((FileViewerFragment) receiver).getViewModel().state.item;
                    Object viewerId;
                    // A missing item or item id gives "VIEWER_0".
                    if (item == null || (viewerId = item.id) == null) {
                        viewerId = 0;
                    }
                    return "VIEWER_" + viewerId;
                }
            case 1:
                return ItemTitleBinding.bind(LayoutInflater.from(((ConstraintLayout) receiver).getContext()).inflate(2131558656, null, false));
            case 2:
                {
                    OptionsSheetFragment fragment = (OptionsSheetFragment) receiver;
                    String firstLabel = fragment.getString(2131887031);
                    DispatchAction firstAction = new DispatchAction(0);
                    MenuOption firstOption = new MenuOption(firstLabel, firstAction);
                    String secondLabel = fragment.getString(2131887030);
                    DispatchAction secondAction = new DispatchAction(1);
                    // The first two options are always present; the third is appended after the
                    // lazy optionsConfig is forced, and list order is menu order.
                    List list = ListBuilders.mutableListOf(new MenuOption[]{firstOption, new MenuOption(secondLabel, secondAction)});
                    ((LazyValue) fragment.optionsConfig).getValue();
                    String thirdLabel = fragment.getString(2131887029);
                    DispatchAction thirdAction = new DispatchAction(2);
                    list.add(new MenuOption(thirdLabel, thirdAction));
                    return list;
                }
            case 3:
                {
                    ((DiscussionCommentFragment) receiver).getBinding().editTextComment.requestFocus();
                    return unitValue;
                }
            case 4:
                {
                    // true unless a foreground process of this package is running
                    Context context = (Context) receiver;
                    // "activity" is Context.ACTIVITY_SERVICE; if no ActivityManager is returned,
                    // the app counts as background.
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
                            // An empty process list is handled like a null one, leaving the result
                            // true.
                            if (runningAppProcesses.isEmpty()) {
                                runningAppProcesses = null;
                            }
                            if (runningAppProcesses != null) {
                                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                                while (iterator.hasNext()) {
                                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Only a
                                    // process named exactly as the package matches, so processes
                                    // with a ":suffix" name do not count.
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
                    CatalogFragment fragment = (CatalogFragment) receiver;
                    ViewsHandler viewsHandler = fragment.viewsHandler;
                    // The reload is deferred until the fragment's view exists.
                    FragmentExtensions.whenViewReady(fragment, new MethodReference(0, viewsHandler, ViewsHandler.class, "reload", "reload()V", 0, 1));
                    return unitValue;
                }
            case 6:
                {
                    ButtonHolder holder = (ButtonHolder) receiver;
                    // 8 is View.GONE; the button is hidden first and then morphed back to its
                    // default state.
                    holder.getButton().setVisibility(8);
                    MorphableButton.morph(holder.getButton(), ButtonState.DEFAULT, null, 4);
                    return unitValue;
                }
            case 7:
                ((UnitPageFragment) receiver).reloadEvents.onNext(unitValue);
                return unitValue;
            case 8:
                {
                    UnitPageViewModel viewModel = (UnitPageViewModel) receiver;
                    UnitItem unit = viewModel.unit;
                    // With no unit, nothing is completed and null is returned.
                    if (unit != null) {
                        int unitId = unit.getId();
                        BiFunctionReference reference = new BiFunctionReference(2, viewModel, UnitPageViewModel.class, "handleCompletion",
                                "handleCompletion(Lcom/ixnolor/android/core/domain/entities/unit/UnitUpdate;Lcom/ixnolor/android/core/application/util/UnitCompletionHelper$CompletionResult;)V",
                                0, 1);
                        DispatchAction action = new DispatchAction(28);
                        result = viewModel.completionHelper.complete(unitId, reference, action);
                    }
                    return result;
                }
            case 9:
                {
                    Context context = ((BranchPickerFragment) receiver).getContext();
                    String string;
                    // A missing context or string gives an empty name; the entry always has id 0
                    // and an empty description.
                    if (context == null || (string = context.getString(2131886194)) == null) {
                        string = "";
                    }
                    BranchJson json = new BranchJson();
                    json.name = string;
                    json.id = 0;
                    json.description = "";
                    return json;
                }
            case 10:
                {
                    FilterState filterState = ((FilterFragment) receiver).getViewModel().filterState;
                    AllBranches selection = AllBranches.INSTANCE;
                    // Resets the branch filter to all branches.
                    filterState.branch = selection;
                    return unitValue;
                }
            case 11:
                {
                    UnitTestViewModel viewModel = (UnitTestViewModel) receiver;
                    UnitItem unit = viewModel.unit;
                    if (unit != null) {
                        int unitId = unit.getId();
                        BiFunctionReference reference = new BiFunctionReference(2, viewModel, UnitTestViewModel.class, "handleCompletion",
                                "handleCompletion(Lcom/ixnolor/android/core/domain/entities/unit/UnitUpdate;Lcom/ixnolor/android/core/application/util/UnitCompletionHelper$CompletionResult;)V",
                                0, 2);
                        DispatchAction action = new DispatchAction(28);
                        result = viewModel.completionHelper.complete(unitId, reference, action);
                    }
                    return result;
                }
            case 12:
                {
                    CourseUnit unit = ((UnitInfoFragment) receiver).getViewModel().unit;
                    if (unit != null) {
                        String description = HtmlTextConverter.toPlainText(UnitUtils.getDescription(unit));
                        if (description != null) {
                            text = description;
                        }
                    }
                    return text;
                }
            case 13:
                {
                    DiscussionListFragment fragment = (DiscussionListFragment) receiver;
                    ViewsHandler viewsHandler = fragment.viewsHandler;
                    // Same deferral as the catalog reload: it runs only once the view is ready.
                    FragmentExtensions.whenViewReady(fragment, new MethodReference(0, viewsHandler, ViewsHandler.class, "reload", "reload()V", 0, 5));
                    return unitValue;
                }
            case 14:
                {
                    ((DiscussionTabsFragment) receiver).getBinding().viewPager.setCurrentItem(1, true);
                    return unitValue;
                }
            case 15:
                ((WebUnitFragment) receiver).loadEvents.onNext(unitValue);
                return unitValue;
            case 16:
                {
                    WebView webView = ((HtmlUnitFragment) receiver).getBinding().content.webView;
                    if (webView != null) {
                        // The null callback means the script's result is ignored; nothing runs
                        // when the WebView is null.
                        webView.evaluateJavascript("unitIsDisplayed()", null);
                    }
                    return unitValue;
                }
            case 17:
                ((MessageFragment) receiver).refreshEvents.onNext(unitValue);
                return unitValue;
            case 18:
                {
                    FormFragment fragment = (FormFragment) receiver;
                    try {
                        // Focus is requested only while the fragment is added; any failure here is
                        // swallowed.
                        if (fragment.isAdded()) {
                            fragment.getBinding().inputField.requestFocus();
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 19:
                {
                    AttachmentUploader uploader = (AttachmentUploader) receiver;
                    try {
                        // The dialog is found by tag; if it is absent nothing happens, and any
                        // failure is swallowed.
                        StepUpDialogState dialog = uploader.dialogPresenter.findDialog("UploadAttachmentProgressDialog");
                        if (dialog != null) {
                            ((BaseDialogFragment) dialog).dismiss();
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 20:
                {
                    AudioAndroidService service = (AudioAndroidService) receiver;
                    AudioPlayer player = service.player;
                    if (player != null) {
                        // The player's listener is cleared before the service stops, so it no
                        // longer calls back into a stopping service.
                        player.listener = null;
                    }
                    // true removes the foreground notification as well.
                    service.stopForeground(true);
                    service.stopSelf();
                    return unitValue;
                }
            case 21:
                {
                    ((DismissCallback) receiver).invoke();
                    return unitValue;
                }
            case 22:
                {
                    ScrollableSheetLayout layout = (ScrollableSheetLayout) receiver;
                    ViewSequence children = new ViewSequence(3, layout);
                    NestedScrollViewPredicate predicate = NestedScrollViewPredicate.INSTANCE;
                    // Returns the first NestedScrollView child, or null when there is none.
                    return (NestedScrollView) SequenceUtils.firstOrNull(new FilteringSequence(children, true, predicate));
                }
            case 23:
                {
                    QuestionState state = (QuestionState) receiver;
                    ArrayList list = ListConversions.toMutableList((Collection) state.answers);
                    QuestionAction action = new QuestionAction(state, 0);
                    boolean multipleChoice = state.multipleChoice;
                    boolean readOnly = state.readOnly;
                    return new AnswerAdapter(list, action, multipleChoice, readOnly);
                }
            case 24:
                ExpandableHtmlView.updateLayout((ExpandableHtmlView) receiver);
                return unitValue;
            case 25:
                return Extensions.clicks((Button) ((ContentEmptyOrErrorView) receiver).binding.retryButton);
            case 26:
                {
                    ResizableSheetFragment sheet = (ResizableSheetFragment) receiver;
                    try {
                        // Acts only when content plus header overflows the available height. With
                        // available 1000 and ratio 0.8, max is 800. Content 900 with header 100
                        // gives remaining 900, which is above 800, so the height is set to 900
                        // with flag true. Content 700 with header 400 gives max 800 with flag
                        // false.
                        if (sheet.getContentHeight() + sheet.getHeaderHeight() > sheet.getAvailableHeight()) {
                            int maxHeight = (int) (sheet.getAvailableHeight() * sheet.maxHeightRatio);
                            if (sheet.getContentHeight() > maxHeight) {
                                int remaining = sheet.getAvailableHeight() - sheet.getHeaderHeight();
                                sheet.setSheetHeight(remaining > maxHeight ? remaining : maxHeight, true);
                            } else {
                                sheet.setSheetHeight(maxHeight, false);
                            }
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 27:
                return (ViewBindingHolder) ((BindingDelegate) receiver).factory.invoke();
            case 28:
                ((io.reactivex.rxjava3.internal.operators.observable.i) receiver).onNext(unitValue);
                return unitValue;
            // Reached by every actionId outside 0 to 28.
            default:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) receiver;
                    try {
                        // The callback holds the view model only weakly, so a pending terms screen
                        // does not keep it alive.
                        WeakReference reference = new WeakReference<>(viewModel);
                        Navigator navigator = viewModel.navigator;
                        WeakCallback callback = new WeakCallback(reference, 16);
                        NavigationScreens.Ids ids = NavigationScreens.Ids.TERMS;
                        ScreenResultCallback resultCallback = new ScreenResultCallback(2, callback);
                        NavigatorExtensions.open(navigator, new ScreenRequest(ids, resultCallback));
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
        }
    }
}
