/*
 * Maps an integer action code to one of many small UI operations, so that a single Function0 type
 * can stand in for many callbacks. The constructor stores a target, an action code and an
 * argument, and invoke switches on the code, casts target and argument to the types that branch
 * expects, and runs it. Most branches copy the argument into the target's view model state, or
 * into a view model taken from a Lazy, and return Unit.INSTANCE. A few branches build and return
 * objects instead: a question fragment, view bindings, and a generated drag-and-drop HTML page.
 * Case 3 builds another ActionRunner with code 2 and weak references, so that the question
 * fragment's submit is routed back through this class.
 */
package app.action;

import app.callbacks.FileDetails;
import app.callbacks.WeakDelegateCallback;

import app.unit2.CompletionInfo;
import app.unit2.UnitContainerFragment;
import app.unit2.UnitFragment;
import app.unit2.WeakActionTask;


import app.units.assignment.AssignmentSheetCallback;
import app.units.assignment.AssignmentUnitFragment;
import app.units.assignment.RealmAction;

import app.login.LoginStatus;
import app.login.TwoFactorStepUp;

import app.sectionlist.IltUnitFragment;

import app.login2.LoginPopupFragment;
import app.login2.LoginState;

import app.ui.pdf.PdfUnitFragment;

import app.sso.login.SsoLoginFragment;

import app.scorm.ScormUnitFragment;
import app.scorm.ScormViewModel;

import app.maintabs.MainTabsFragment;

import ui.unit.test.UnitTestBeginEndFragment;

import unit.videoandaudio.VideoAndAudioUnitFragment;

import app.unit.empty.EmptyUnitFragment;
import app.unit.empty.UnitWebViewModel;

import app.unit.youtube.YoutubeUnitFragment;

import app.craft.web.UnitEmptyFragment;
import app.craft.web.UnitInfo;
import app.craft.web.CraftUnitViewModel;
import app.craft.web.ScriptResultCallback;

import app.webview2.WebViewFragment;

import app.messagesend.MessageSendFragment;
import app.messagesend.MessageSendState;
import app.messagesend.RecipientsViewModel;

import app.message3.MessageDraft;

import app.messagereply.MessageReplyFragment;
import app.messagereply.MessageReplyViewModel;

import app.discussion.single.DiscussionSingleFragment;
import app.discussion.single.DiscussionSingleMapper;
import app.discussion.single.DiscussionSingleTask;

import discussion.DiscussionTopic;

import app.requests.ScreenRequest;

import app.navigation.NavigationKt;

import app.dispatch4.ScreenCache;

import course.CourseInfo;

import app.attachments.AttachmentUtils;

import app.locale.LocaleUtils;

import app.instabug.util.CoreUtilsKt;
import app.instabug.util.HtmlHeadKt;

import app.tracing.ConfigProvider;

import com.ixnolor.android.core.domain.entities.unit.Assignment;
import domain.AssignmentReply;
import com.ixnolor.android.core.domain.entities.unit.CraftInfo;
import com.ixnolor.android.core.domain.entities.unit.Question;

import app.model.Titled;

import app.ui.core.ErrorMessage;
import app.ui.core.SheetContent;
import app.ui.core.SheetDialogState;
import app.ui.core.SheetView;
import app.ui.core.StepUpDialogState;

import app.binding.MessageBinding;
import app.binding.MorphableButtonPairBinding;

import app.sheet.FragmentSheetContent;

import app.upload.AttachmentUploader;

import app.message2.MessageSingleFragment;
import app.message2.MessageSingleViewModel;

import messages.MessageItem;

import app.screens.DomainUsername;

import app.media.HtmlConstants;
import app.media.LazyKoinHolder;
import app.media.RetryButtonController;

import app.dialog.BaseDialogFragment;

import app.twofactor.stepup.StepUpCoordinator;

import unit.support.UnitUtils;

import app.question.ui.BaseQuestionFragment;

import app.questions.QuestionAnswerFactory;
import app.questions.QuestionSubmitHost;

import app.question.binding.DragAndDropQuestionFragment;
import app.question.binding.QuestionAnswersHolder;

import app.viewutils.ViewHierarchyUtils;

import android.support.v4.media.session.MessageDialogs;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;
import com.ixnolor.android.application.R;

/**
 * A Kotlin no-argument function whose behaviour is fixed when it is built, so callers can keep it
 * and invoke it later as a lambda. Nothing checks that target and argument have the types the
 * chosen branch casts them to; a mismatch shows up only as a ClassCastException when invoke runs.
 */
@SuppressWarnings("all")
public final class ActionRunner implements Function0<Object> {
    /**
     * Selects the branch in invoke. Codes 0 to 28 have their own cases, and any other value,
     * negative ones included, falls through to the drag-and-drop default branch.
     */
    public final int action;
    /**
     * The object the branch acts on, usually a fragment. It can also be a context, a web view, a
     * course, an uploader or a WeakReference, depending on the code.
     */
    public final Object target;
    /**
     * The value the branch passes to or stores on the target. Its type depends on action, and it
     * may also be a WeakReference or a view container.
     */
    public final Object argument;


    /**
     * The parameter order is target, action, argument, which is not the order the fields are
     * declared in. A call such as new ActionRunner(ref, 2, ref2) puts the code in the middle.
     */
    public ActionRunner(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE for branches that only have side effects. Case 3 returns a question
     * fragment, or null when any step of its lookup finds nothing. Cases 27 and 28 return view
     * bindings.
     */
    @Override
    public final Object invoke() {
        switch (this.action) {
            // Forwards the file details to the error message view model's file subject, so whoever
            // is subscribed to that subject gets the file.
            case 0: {
                ((ErrorMessageViewModel) ((ErrorMessageFragment) this.target).getViewModel()).file.onNext(
                        (FileDetails) this.argument);
            }
            return Unit.INSTANCE;
            // Opens the course details screen. The request carries a task built from the course id
            // and the full course info, and the ScreenCache passed as argument performs the
            // navigation.
            case 1: {
                CourseInfo courseInfo = (CourseInfo) this.target;
                int courseId = courseInfo.id;
                ScreenRequest screenRequest =
                        new ScreenRequest(
                                NavigationScreens.Ids.COURSE_DETAILS,
                                new DiscussionSingleTask(courseId, courseInfo));
                NavigationKt.navigate((ScreenCache) this.argument, screenRequest);
                return Unit.INSTANCE;
            }
            case 2: {
                // Both the host and the unit fragment are held weakly. If either has been
                // collected by the time the user submits, this branch does nothing and still
                // returns Unit.
                QuestionSubmitHost questionSubmitHost = (QuestionSubmitHost) ((WeakReference) this.target).get();
                if (questionSubmitHost != null) {
                    UnitFragment unitFragment = (UnitFragment) ((WeakReference) this.argument).get();
                    if (unitFragment != null) {
                        // With no answers, the submit button is only switched to its EMPTY_ANSWER
                        // state, and no completion is emitted.
                        if (questionSubmitHost.getAnswers().isEmpty()) {
                            questionSubmitHost
                                    .getSubmitButton()
                                    .setState(QuestionSubmitButton.ButtonState.EMPTY_ANSWER);
                        } else {
                            com.ixnolor.android.core.domain.entities.unit.CourseUnit currentUnit = unitFragment.getCurrentUnit();
                            if (currentUnit != null) {
                                int unitId = currentUnit.getId();
                                com.ixnolor.android.core.domain.entities.unit.QuestionAnswers answer = questionSubmitHost.getAnswers().getResult();
                                // Completion is emitted only when the unit fragment still shows a
                                // unit; otherwise the answer is dropped.
                                unitFragment.getViewModel().completionUpdates.onNext(
                                        new CompletionInfo(unitId, answer, true));
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
            case 3: {
                // Builds the embedded question fragment for a unit. It returns null if the unit
                // fragment was collected, the fragment has no current unit, the unit has no
                // question list, or that list is empty.
                UnitFragment unitFragment2 = (UnitFragment) ((WeakReference) this.target).get();
                if (unitFragment2 == null) {
                    return null;
                }
                com.ixnolor.android.core.domain.entities.unit.CourseUnit unit = unitFragment2.getCurrentUnit();
                if (unit == null) {
                    return null;
                }
                // Only the first question of the unit is used; any later entries in the list are
                // ignored here.
                List<Question> questions = UnitUtils.getQuestions(unit);
                if (questions == null) {
                    return null;
                }
                Question question =
                        (Question) CollectionsKt.firstOrNull(questions);
                if (question == null) {
                    return null;
                }
                // The factory is fetched from Koin through a lazy injection, but the fragment
                // itself is created through the static create call below.
                QuestionAnswerFactory questionAnswerFactory =
                        (QuestionAnswerFactory)
                                ((Lazy) org.koin.java.KoinJavaComponent.inject(QuestionAnswerFactory.class)).getValue();
                // getClass on a null reference throws a NullPointerException, so this line fails
                // fast if Koin returned null.
                questionAnswerFactory.getClass();
                BaseQuestionFragment questionFragment =
                        QuestionAnswerFactory.create(question, false, false, null);
                // Marks the question fragment as living inside a unit rather than standing alone.
                questionFragment.embeddedInUnit = true;
                UnitFragment unitFragment3 = (UnitFragment) this.argument;
                unitFragment3.getClass();
                // The listener holds weak references to both fragments, so it does not keep either
                // one alive. Case 2 then checks each reference for null before acting.
                WeakReference weakReference = new WeakReference(questionFragment);
                WeakReference weakReference2 = new WeakReference(unitFragment3);
                // Wires submit to action 2: the question fragment is the submit host and the outer
                // unit fragment receives the completion.
                questionFragment.submitListener =
                        new ActionRunner(weakReference, 2, weakReference2);
                return questionFragment;
            }
            case 4: {
                ((DiscussionSingleFragment) this.target)
                        .getViewModel()
                        .state
                        .discussion = (DiscussionTopic) this.argument;
            }
            return Unit.INSTANCE;
            // Opens the assignment reply in a bottom sheet. Each step of the title lookup may be
            // null, and any null leaves replyTitle null instead of failing.
            case 5: {
                AssignmentUnitFragment assignmentUnitFragment = (AssignmentUnitFragment) this.target;
                String replyTitle = null;
                app.units.assignment.UnitInfo unitInfo = assignmentUnitFragment.getViewModel().state.unitInfo;
                if (unitInfo != null) {
                    Assignment assignmentContent =
                            unitInfo.assignment;
                    if (assignmentContent != null) {
                        AssignmentReply assignmentDetails = assignmentContent.getAssignmentReply();
                        if (assignmentDetails != null) {
                            Titled titled = assignmentDetails.getTitled();
                            if (titled != null) {
                                replyTitle = titled.getTitle();
                            }
                        }
                    }
                }
                // Without a context, for example when the fragment is detached, no sheet is built
                // and the active sheet content is left unchanged.
                Context context = assignmentUnitFragment.getContext();
                if (context != null) {
                    FileDetails fileDetails =
                            ConfigProvider.toFileDetails(replyTitle, "");
                    // Nothing is shown when no file details can be made from the title. Example of
                    // the height: a root view 1000 px tall gives a sheet height of round(700.0) =
                    // 700 px.
                    if (fileDetails != null) {
                        // the reply sheet takes 70% of the fragment's height
                        int sheetHeight =
                                CoreUtilsKt.roundDoubleToInt(
                                        assignmentUnitFragment
                                                        .getBinding()
                                                        .rootView.getHeight()
                                                * 0.7d);
                        // The file viewer's sheet content is made before createSheetView, which is
                        // handed this same content a few lines below.
                        FragmentSheetContent sheetContent =
                                new FragmentSheetContent(
                                        context,
                                        new DiscussionSingleTask(
                                                fileDetails,
                                                sheetHeight,
                                                1));
                        // The active content is set to USER_REPLY before the sheet view exists, so
                        // the state already names the reply sheet while it is being created.
                        assignmentUnitFragment
                                .getViewModel()
                                .state
                                .setActiveSheetContent(ActiveSheetContent.USER_REPLY);
                        // The sheet factory comes from the fragment's lazy delegate and is created
                        // on first use.
                        LazyKoinHolder lazyKoinHolder =
                                (LazyKoinHolder)
                                        ((Lazy) assignmentUnitFragment.sheetFactoryDelegate)
                                                .getValue();
                        FragmentSheetContent taskHandler = sheetContent;
                        // Throws if the content is null before it is handed to createSheetView.
                        Intrinsics.checkNotNull(taskHandler);
                        // Most options are left null, false or zero. The sheet menu item height
                        // comes from resources, and the SheetDialogState passed as this runner's
                        // argument goes to the sheet.
                        DefaultSheetView defaultSheetView =
                                CoreUtilsKt.createSheetView(
                                        lazyKoinHolder,
                                        taskHandler,
                                        null,
                                        null,
                                        null,
                                        0.0f,
                                        null,
                                        context.getResources()
                                                .getDimension(R.dimen.sheet_menu_item_height),
                                        null,
                                        null,
                                        (SheetDialogState) this.argument,
                                        false,
                                        false,
                                        null,
                                        false,
                                        true,
                                        false,
                                        211838);
                        // The fragment's sheetView field is overwritten on each call, so only the
                        // most recently built sheet is kept there.
                        assignmentUnitFragment.sheetView = defaultSheetView;
                        // The minimum height is applied only when the sheet has content with a
                        // view. Otherwise the content keeps its own measured height.
                        if (defaultSheetView != null) {
                            SheetContent content = defaultSheetView.getContent();
                            if (content != null) {
                                View view = content.getView();
                                if (view != null) {
                                    view.setMinimumHeight(sheetHeight);
                                }
                            }
                        }
                        // The show listener gets the fragment, the context and the same computed
                        // height.
                        SheetView sheetView2 = assignmentUnitFragment.sheetView;
                        if (sheetView2 != null) {
                            sheetView2.setOnShowListener(
                                    new RealmAction(
                                            assignmentUnitFragment,
                                            context,
                                            sheetHeight));
                        }
                        // The dismiss listener is attached to the same sheet view, and is skipped
                        // when createSheetView returned null.
                        SheetView sheetView3 = assignmentUnitFragment.sheetView;
                        if (sheetView3 != null) {
                            sheetView3.setOnDismissListener(
                                    new AssignmentSheetCallback(assignmentUnitFragment, 3));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
            case 6: {
                ((AssignmentUnitFragment) this.target).getViewModel().state.unitInfo =
                        (app.units.assignment.UnitInfo) this.argument;
            }
            return Unit.INSTANCE;
            // Injects a postMessage listener into the craft page. Messages from any origin other
            // than the page's own are ignored, and the message data is passed to the Android
            // bridge's updateCraftProgress.
            case 7: {
                WebView webView = (WebView) this.target;
                // When the web view has no URL yet, the launch URL comparison is skipped and the
                // script is still injected.
                if (webView.getUrl() != null) {
                    String url = webView.getUrl();
                    Object craftUrl = null;
                    UnitInfo craftUnitInfo =
                            ((UnitEmptyFragment) this.argument).getViewModel().state.unitInfo;
                    if (craftUnitInfo != null) {
                        CraftInfo craftInfo =
                                craftUnitInfo.craft;
                        if (craftInfo != null) {
                            craftUrl = craftInfo.getLaunchUrl();
                        }
                    }
                    // only the craft page itself gets the progress listener
                    if (!Intrinsics.areEqual(url, craftUrl)) {
                        // Example: a loaded URL that differs from the craft launch URL, or any URL
                        // when the unit has no craft info and so craftUrl is null, returns here
                        // without injecting.
                        return Unit.INSTANCE;
                    }
                }
                // The result of the script is handed to a ScriptResultCallback built with code 0.
                webView.evaluateJavascript(
                        "\n                    window.addEventListener(\"message\", (event) => {\n                      // Ensure the postMessage is coming from the expected origin \n                      if (event.origin !== window.location.origin) {\n                          return;\n                      }\n                        Android.updateCraftProgress(event.data);\n                    }, false);\n                ",
                        new ScriptResultCallback(0));
            }
            return Unit.INSTANCE;
            // Stores the craft unit info and its launch URL in the view model. The craft field
            // must be non-null here, otherwise the launch URL call throws before the context
            // wrapper is updated.
            case 8: {
                UnitEmptyFragment craftUnitFragment = (UnitEmptyFragment) this.target;
                UnitInfo craftUnitInfo2 =
                        (UnitInfo) this.argument;
                craftUnitFragment.getViewModel().state.unitInfo = craftUnitInfo2;
                craftUnitFragment.getViewModel().state.url = craftUnitInfo2.craft.getLaunchUrl();
                CraftUnitViewModel craftUnitViewModel = craftUnitFragment.getViewModel();
                ContextWrapper contextWrapper =
                        craftUnitFragment.getActivity();
                // The view model's context wrapper points at the hosting activity when there is
                // one, and at the application context otherwise. Cases 15 and 19 follow the same
                // rule for their own view models.
                craftUnitViewModel.state.contextWrapper.setBaseContext(
                        contextWrapper == null ? craftUnitViewModel.appContext : contextWrapper);
            }
            return Unit.INSTANCE;
            // Builds a web view unit info that carries only the URL argument. The other fields are
            // null or false, and the trailing 144 is passed to the constructor as given.
            case 9: {
                ((WebViewFragment) this.target).getViewModel().state.unitInfo =
                        new app.unit.empty.UnitInfo(
                                null,
                                null,
                                null,
                                null,
                                (URL) this.argument,
                                false,
                                null,
                                144);
            }
            return Unit.INSTANCE;
            case 10: {
                ((IltUnitFragment) this.target)
                        .getViewModel()
                        .state
                        .unitInfo = (app.sectionlist.UnitInfo) this.argument;
            }
            return Unit.INSTANCE;
            // The login type is set to DOMAIN_ENTERED first and the domain second, and both are
            // written to the same view model state.
            case 11: {
                LoginPopupFragment loginPopupFragment = (LoginPopupFragment) this.target;
                LoginState loginState = loginPopupFragment.getViewModel().state;
                LoginStatus loginStatus = LoginStatus.DOMAIN_ENTERED;
                loginState.getClass();
                loginState.loginType = loginStatus;
                LoginState loginState2 = loginPopupFragment.getViewModel().state;
                loginState2.getClass();
                String domain = (String) this.argument;
                // Throws on a null domain. The login type above has already been changed by the
                // time this check runs.
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                loginState2.domain = domain;
            }
            return Unit.INSTANCE;
            // Replaces the login type with a two-factor step-up that wraps the challenge received
            // as argument.
            case 12: {
                LoginState loginState3 = ((LoginPopupFragment) this.target).getViewModel().state;
                TwoFactorStepUp twoFactorStepUp =
                        new TwoFactorStepUp((TwoFactorAuthChallengeJson) this.argument);
                loginState3.getClass();
                loginState3.loginType = twoFactorStepUp;
            }
            return Unit.INSTANCE;
            case 13: {
                ((PdfUnitFragment) this.target).getViewModel().state.unitInfo =
                        (app.ui.pdf.UnitInfo) this.argument;
            }
            return Unit.INSTANCE;
            case 14: {
                ((SsoLoginFragment) this.target).getViewModel().state.domain =
                        (String) this.argument;
            }
            return Unit.INSTANCE;
            case 15: {
                ScormUnitFragment scormUnitFragment = (ScormUnitFragment) this.target;
                scormUnitFragment.getViewModel().state.unitInfo = (app.scorm.UnitInfo) this.argument;
                ScormViewModel scormViewModel = scormUnitFragment.getViewModel();
                ContextWrapper contextWrapper2 = scormUnitFragment.getActivity();
                scormViewModel.state.contextWrapper.setBaseContext(
                        contextWrapper2 == null ? scormViewModel.appContext : contextWrapper2);
            }
            return Unit.INSTANCE;
            case 16: {
                ((UnitTestBeginEndFragment) this.target).getViewModel().setUnit(
                        (com.ixnolor.android.core.domain.entities.unit.CourseUnit) this.argument);
            }
            return Unit.INSTANCE;
            case 17: {
                ((MainTabsFragment) this.target).getViewModel().state.switchUserDetails =
                        (DomainUsername) this.argument;
            }
            return Unit.INSTANCE;
            case 18: {
                ((VideoAndAudioUnitFragment) this.target).getViewModel().state.unitInfo =
                        (unit.videoandaudio.UnitInfo) this.argument;
            }
            return Unit.INSTANCE;
            case 19: {
                EmptyUnitFragment emptyUnitFragment = (EmptyUnitFragment) this.target;
                emptyUnitFragment.getViewModel().state.unitInfo = (app.unit.empty.UnitInfo) this.argument;
                UnitWebViewModel unitWebViewModel = emptyUnitFragment.getViewModel();
                ContextWrapper contextWrapper3 = emptyUnitFragment.getActivity();
                unitWebViewModel.state.contextWrapper.setBaseContext(
                        contextWrapper3 == null ? unitWebViewModel.appContext : contextWrapper3);
            }
            return Unit.INSTANCE;
            case 20: {
                ((YoutubeUnitFragment) this.target)
                        .getViewModel()
                        .state
                        .unitInfo = (app.unit.youtube.UnitInfo) this.argument;
            }
            return Unit.INSTANCE;
            case 21: {
                // The message send view model is resolved through its Lazy, and the draft is
                // stored in that view model's options state.
                MessageSendState messageSendState =
                        ((RecipientsViewModel) ((Lazy) ((MessageSendFragment) this.target).viewModel).getValue()).options;
                messageSendState.getClass();
                messageSendState.messageDraft = (MessageDraft) this.argument;
            }
            return Unit.INSTANCE;
            case 22: {
                // The draft is stored directly on the reply view model, which is also resolved
                // through its Lazy.
                MessageReplyViewModel messageReplyViewModel =
                        (MessageReplyViewModel) ((Lazy) ((MessageReplyFragment) this.target).viewModel).getValue();
                messageReplyViewModel.getClass();
                messageReplyViewModel.draft = (MessageDraft) this.argument;
            }
            return Unit.INSTANCE;
            case 23: {
                MessageSingleViewModel messageSingleViewModel =
                        (MessageSingleViewModel)
                                ((MessageSingleFragment) this.target).getViewModel();
                messageSingleViewModel.state.message = (MessageItem) this.argument;
            }
            return Unit.INSTANCE;
            // Reports a failed attachment upload. Any open upload progress dialog is closed first,
            // so it does not stay on screen behind the error message.
            case 24: {
                AttachmentUploader attachmentUploader = (AttachmentUploader) this.target;
                // The dialog is looked up by tag. If none is open, only the error dialog is shown.
                StepUpDialogState progressDialog = attachmentUploader.dialogPresenter.findDialog("UploadAttachmentProgressDialog");
                if (progressDialog != null) {
                    ((BaseDialogFragment) progressDialog).close();
                }
                ErrorMessage errorMessage =
                        (ErrorMessage) this.argument;
                String title = errorMessage.title;
                String message = errorMessage.message;
                // Shows the error's title and message through the uploader's dialog presenter,
                // with the remaining options left null or false.
                MessageDialogs.showMessageDialog(
                        attachmentUploader.dialogPresenter,
                        title,
                        message,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        508);
            }
            return Unit.INSTANCE;
            case 25: {
                ((DomainUserProfileFragment) this.target).getViewModel().domainUser =
                        (DomainUserJson) this.argument;
            }
            return Unit.INSTANCE;
            // Starts a step-up verification. The WeakReference argument is wrapped in a
            // WeakActionTask with code 7, so the coordinator is not handed a strong reference to
            // what it refers to.
            case 26: {
                ((StepUpCoordinator)
                                ((Lazy) ((RetryButtonController) this.target).stepUpCoordinator).getValue())
                        .verifyStepUp(
                                new WeakActionTask(
                                        (WeakReference)
                                                this
                                                        .argument,
                                        7));
            }
            return Unit.INSTANCE;
            // Inflates the message question layout into the expandable HTML view and returns its
            // binding.
            case 27: {
                LayoutInflater layoutInflaterFrom =
                        LayoutInflater.from((Context) this.target);
                ViewGroup expandableHtmlView =
                        (ExpandableHtmlView) this.argument;
                // attachToRoot is false so that inflate returns the inflated root itself, and the
                // next line then adds that root to the container by hand.
                View viewInflate = layoutInflaterFrom.inflate(R.layout.message_question, expandableHtmlView, false);
                expandableHtmlView.addView(viewInflate);
                int i = R.id.content;
                // The binding needs the content text view. If it is missing, the
                // NullPointerException thrown below names the missing resource id.
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.content);
                if (textView != null) {
                    return new MessageBinding(
                            (FrameLayout) viewInflate, textView);
                }
                throw new NullPointerException(
                        "Missing required view with ID: "
                                .concat(
                                        viewInflate.getResources().getResourceName(i)));
            }
            case 28: {
                // Inflates the submit button layout without attaching it to the
                // QuestionSubmitButton passed as argument.
                View viewInflate2 = LayoutInflater.from((Context) this.target).inflate(R.layout.question_test_submit_button, (QuestionSubmitButton) this.argument, false);
                if (viewInflate2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The same inflated view is passed as both of the pair's buttons, so both fields
                // of the binding refer to one MorphableButton.
                MorphableButtonPairBinding morphableButtonPairBinding = new MorphableButtonPairBinding((MorphableButton) viewInflate2, (MorphableButton) viewInflate2);
                return morphableButtonPairBinding;
            }
            default: {
                // Renders the drag-and-drop question page into the fragment's HTML view. The
                // argument is the question's markup, and the generated script pairs answers using
                // one colour per pair. Nothing is rendered when the fragment has no context.
                DragAndDropQuestionFragment questionFragment = (DragAndDropQuestionFragment) this.target;
                Context context = questionFragment.getContext();
                if (context != null) {
                    ExpandableHtmlView htmlView = questionFragment.getBinding().htmlView;
                    QuestionAnswersHolder answersHolder = questionFragment.getJavascriptInterface();
                    Intrinsics.checkNotNullParameter(answersHolder, "object");
                    // Registers the fragment's answers holder under the name Android, which is the
                    // name the page script calls idPairsUpdatedByUser on.
                    htmlView.javascriptInterfaces.put(answersHolder, "Android");
                    ExpandableHtmlView htmlView2 = questionFragment.getBinding().htmlView;
                    HtmlConstants htmlConstants = (HtmlConstants) ((Lazy) questionFragment.htmlConstants).getValue();
                    String dragAndDropCode = (String) this.argument;
                    Intrinsics.checkNotNullParameter(dragAndDropCode, "dragAndDropCode");
                    Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
                    String[] selectionColors = null;
                    // If the colour array cannot be read, the exception is swallowed and the page
                    // is built with no colours at all.
                    try {
                        selectionColors = context.getResources().getStringArray(2130903042);
                    } catch (Throwable ignored) {
                    }
                    // With zero colours, no select classes are generated and getInitialIndices(0)
                    // returns an empty list, so select has no pair index to take.
                    if (selectionColors == null) {
                        selectionColors = new String[0];
                    }
                    // one CSS class per pair index, each with its own background colour
                    String selectionStyles = "";
                    int length = selectionColors.length;
                    for (int i = 0; i < length; i++) {
                        selectionStyles = selectionStyles + ".select" + i + " { background: " + selectionColors[i] + "; }";
                    }
                    // The number of colours caps the number of pairs. Example: 3 colours give
                    // .select0 to .select2 and initial indices [0,0,1,1,2,2], meaning two answers
                    // per colour.
                    int colorCount = selectionColors.length;
                    // Right-to-left locales flip both the document direction and the container's
                    // text alignment.
                    String direction = LocaleUtils.isRtl() ? "rtl" : "ltr";
                    String headContent = HtmlHeadKt.buildHead(htmlConstants);
                    String baseStyles = htmlConstants.getBaseStyles();
                    String textAlign = LocaleUtils.isRtl() ? "right" : "left";
                    // Colour resources are converted to CSS colour strings for the answer text,
                    // the answer background and the selected answer text.
                    String answerColor = ViewHierarchyUtils.toCssColor(ContextCompat.getColor(context, 2131100568));
                    String answerBackground = ViewHierarchyUtils.toCssColor(ContextCompat.getColor(context, 2131100567));
                    String selectedAnswerColor = ViewHierarchyUtils.toCssColor(ContextCompat.getColor(context, 2131100569));
                    String themeStyles = htmlConstants.getThemeStyles(context);
                    // The style sheet is assembled in this order: head content, base styles,
                    // container and answer rules, theme styles, then the generated select classes.
                    StringBuilder builder = new StringBuilder("\n<!DOCTYPE html>\n<html dir=\"");
                    builder.append(direction);
                    builder.append("\">\n<head>\n");
                    builder.append(headContent);
                    builder.append("\n<style>\n");
                    builder.append(baseStyles);
                    builder.append("\n\n#container {\nwidth: 100%;\ntext-align: ");
                    builder.append(textAlign);
                    builder.append(";\nmargin: 0 -2px;\nopacity: 0;\n}\n\n@keyframes fadein {\nfrom { opacity: 0; }\nto   { opacity: 1; }\n}\n\n.fade-in {\nanimation: fadein 0.3s;\nopacity: 1!important;\n}\n\n.answer {\n    color: ");
                    builder.append(answerColor);
                    builder.append(" !important;\n    display: inline-block;\n    padding: 8px 10px !important;\n    margin: 4px !important;\n    background: ");
                    builder.append(answerBackground);
                    builder.append(";\n    border-radius: 4px;\n    min-width: 44px;\n    word-break: break-all;\n    word-wrap: break-word;\n    transition: opacity 0.3s;\n    min-height: 22px !important;\n}\n\n.answer.selected {\n    color: ");
                    builder.append(selectedAnswerColor);
                    builder.append(" !important;\n}\n\n.selected {\nopacity: 1 !important;\n}\n\n.no-transition {\ntransition: none !important;\n}\n\n.disabled {\n-webkit-tap-highlight-color: rgba(0,0,0,0) !important;\nopacity: 0.5;\ncolor: grey !important;\ntransition: opacity 0.3s;\n}\n");
                    builder.append(themeStyles);
                    builder.append("\n");
                    builder.append(selectionStyles);
                    builder.append("\n</style>\n</head>\n<body>\n<div id=\"container\">\n");
                    // The question markup is inserted unchanged inside the container div.
                    builder.append(dragAndDropCode);
                    // The colour count is written straight into the script as the argument to
                    // getInitialIndices.
                    builder.append("\n</div>\n<script>\nvar initialIndices = getInitialIndices(");
                    // In the script, a first click takes the next pair index and disables the same
                    // data-odd or data-even group. A second click completes the pair and
                    // re-enables every answer. getAnswers groups answers by select class, skips
                    // ids it has already seen, and returns [first, second] pairs sorted by numeric
                    // pair index.
                    htmlView2.setHtml(kotlin.text.StringsKt.trimIndent(builder.append(colorCount)
                            .append(");\nvar answers = document.querySelectorAll(\".answer\");\nvar odd = document.querySelectorAll(\"[data-odd]\");\nvar even = document.querySelectorAll(\"[data-even]\");\nvar order;\nvar indices;\nvar singleSelectedEl;\n\nresetVars();\n\nvar JSInterface = {\nanswers: function(message) {\nAndroid.idPairsUpdatedByUser(JSON.stringify(message));\n}\n}\n\nfor (var i = 0; i < answers.length; i++) {\nvar answer = answers[i];\nanswer.addEventListener(\"click\", function() {\nanswerClicked(this);\n});\n}\n\nfunction fadeIn() {\ndocument.getElementById('container').classList.add('fade-in');\nsetTimeout(enableTransitions, 300);\n}\n\nfunction answerClicked(el) {\nel.classList.remove('no-transition');\nif (el.classList.contains('selected')) {\ndeselect(el);\n} else if (!el.classList.contains('disabled')){\nselect(el);\n}\nnotifyNative();\n}\n\nfunction enableElements(els, enable) {\nfor (var i = 0; i < els.length; i++) {\nvar el = els[i];\nif (enable) {\nel.classList.remove(\"disabled\");\n} else if (!el.classList.contains('selected')) {\nel.classList.add(\"disabled\");\n}\n}\n}\n\nfunction select(el) {\nvar index = indices.shift();\nel.setAttribute('data-index', index);\nel.setAttribute('data-order', order);\nel.classList.add(\"selected\");\nel.classList.add(\"select\" + index);\n\nif (singleSelectedEl != null) {\nsetSingleSelectedEl(null);\nenableElements(answers, true);\n} else {\nsetSingleSelectedEl(el);\nif (el.hasAttribute('data-odd')) {\nenableElements(odd, false);\nenableElements(even, true);\n} else {\nenableElements(odd, true);\nenableElements(even, false);\n}\n}\n\norder ++;\n}\n\nfunction setSingleSelectedEl(elOrNull) {\nsingleSelectedEl = elOrNull;\nif (elOrNull == null) {\nenableElements(answers, true);\n}\n}\n\nfunction deselect(el) {\nif (singleSelectedEl != null && singleSelectedEl != el) {\ndeselect(singleSelectedEl)\n}\n\nsetSingleSelectedEl(null);\n\nvar index = el.getAttribute('data-index');\nvar selectClass = 'select' + index;\nvar selectedElements = document.querySelectorAll('.' + selectClass);\nfor (var a = 0; a < selectedElements.length; a++) {\nvar selectedElement = selectedElements[a];\nselectedElement.classList.remove('selected');\nselectedElement.classList.remove(selectClass);\nindices.unshift(index)\n}\n}\n\nfunction notifyNative() {\nif(typeof(JSInterface) != 'undefined' && typeof(JSInterface.answers) != 'undefined') {\nJSInterface.answers(getAnswers());\n}\n}\n\nfunction getInitialIndices(limit) {\nvar indices = [];\nfor(var i = 0; i < limit; i++) {\nfor(var a = 0; a < 2; a++) {\nindices.push(i);\n}\n}\n\nreturn indices;\n}\n\nfunction populate(idPairs) {\nvar container = document.getElementById('container');\nreset();\nfor(var i = 0; i < idPairs.length; i ++) {\nvar idPair = idPairs[i];\nvar firstId = idPair[0];\nselectByDataId(firstId);\nif (idPair.length < 2) {\ncontinue;\n}\n\nvar secondId = idPair[1];\nselectByDataId(secondId);\n}\nfadeIn();\n}\n\nfunction selectByDataId(id) {\nvar el = document.querySelector(\"[data-id='\" + id + \"']\");\nif (el != null && el != undefined) {\nselect(el);\n}\n}\n\nfunction reset() {\nresetVars();\ndeselectAll();\n}\n\nfunction resetVars() {\norder = 0;\nindices = initialIndices.slice();\nsetSingleSelectedEl(null);\n}\n\nfunction deselectAll() {\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nanswer.removeAttribute('data-index');\nanswer.removeAttribute('data-order');\nanswer.className = \"answer no-transition\";\n}\nenableElements(answers, true);\n}\n\nfunction enableTransitions() {\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nanswer.classList.remove(\"no-transition\");\n}\n}\n\nfunction getAnswers() {\nvar userAnswers = [];\nvar processedIds = [];\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nif (!answer.classList.contains('selected')) {\ncontinue;\n}\n\nvar selectClass = \"select\" + answer.getAttribute(\"data-index\");\nvar els = document.querySelectorAll('.' + selectClass);\nif (els.length < 1) {\ncontinue;\n}\n\nvar first = els[0].getAttribute('data-id');\nif (processedIds.indexOf(first) >= 0 ) {\ncontinue;\n}\n\nvar order = els[0].getAttribute('data-index');\nprocessedIds.push(first);\nvar userAnswer = {\norder: order,\nfirst: first,\nsecond: null\n};\nuserAnswers.push(userAnswer);\n\nif (els.length < 2) {\ncontinue;\n}\n\nvar second = els[1].getAttribute('data-id')\nprocessedIds.push(second);\nuserAnswer.second = second;\n}\n\nuserAnswers.sort(function(a, b){\nif (parseInt(a.order) < parseInt(b.order)) return -1;\nif (parseInt(a.order) > parseInt(b.order)) return 1;\nreturn 0;\n});\n\nvar finalAnswers = [];\nfor (var i = 0; i < userAnswers.length; i ++) {\nfinalAnswers.push([userAnswers[i].first, userAnswers[i].second]);\n}\n\nreturn finalAnswers;\n}\n</script>\n</body>\n</html>\n")
                            .toString()));
                    // Horizontal scrolling is turned off only when the HTML view already has a web
                    // view.
                    View webView = questionFragment.getBinding().htmlView.getWebView();
                    if (webView != null) {
                        webView.setHorizontalScrollBarEnabled(false);
                    }
                    WeakReference weakReference = new WeakReference<>(questionFragment);
                    // The render-finished callback holds the fragment weakly, through a
                    // WeakDelegateCallback built with code 17.
                    questionFragment.getBinding().htmlView.setOnHtmlFinishedRendering(new WeakDelegateCallback(weakReference, 17));
                }
                // The default branch returns Unit whether or not a context was present.
                return Unit.INSTANCE;
            }
        }
    }
}
