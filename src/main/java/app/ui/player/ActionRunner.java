/*
 * Packs a deferred step as a Kotlin Function0. The constructor stores a target, an int kind and an
 * argument, and invoke casts the target and the argument to the types that kind expects, then
 * performs that one step. Most kinds write a value into a fragment's or view model's state, or
 * make a single call on the target, and return Unit. Kinds 2 and 3 instead return a newly built
 * fragment. A target or argument of the wrong type fails its cast only when invoke runs, not at
 * construction. Any kind outside 0 to 11 falls to the default branch, which treats the target as
 * an Rx Function.
 */
package app.ui.player;

import lombok.SneakyThrows;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import account.UserCredentials;
import app.twofactor.TwoFactorBackupCodeFragment;
import app.twofactor.TwoFactorViewModel;
import app.callbacks.WeakDelegateCallback;
import app.discussion.DiscussionCommentFragment;
import kotlin.Lazy;
import kotlin.Unit;
import course.CourseInfo;
import course2.CourseCardBinder;
import app.coursedetails.CourseDetailsFragment;
import app.data.BugsMigration;
import app.data.CrashesMigration;
import discussion.DiscussionTopic;
import app.domain.DomainManager;
import playcore.appupdate.PlayCoreException;
import app.fragments.AppBaseFragment;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.functions.Function;
import app.login.LoginFragment;
import login.LoginFragmentCompanion;
import app.login.LoginStatus;
import app.mapping.DomainSnapshot;
import app.mapping.LoginManager;
import discussions.post.list.PostItemData;
import app.questions2.FillGapsBridge;
import app.questions2.QuestionFillTheGapsFragment;
import app.polling.UserSessionManager;
import app.network.ApiError;
import app.network.ApiResponseState;
import app.network.ApiSuccess;
import app.network.Unauthorized;
import app.twofactor.stepup.StepUpCoordinator;
import app.unit2.WeakActionTask;
import app.terms.TermsFragment;
import app.testreport.TestReportFragment;
import app.testreport.TestReportViewModel;
import text.TextChecks;
import ui.twofactor.TwoFactorCodeFragment;
import twofactorlanding.TwoFactorLandingViewModel;
import app.collections.CommonUtils;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import java.lang.ref.WeakReference;

// Runs one of several deferred actions, picked by kind.
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * SneakyThrows lets a checked exception from Function.apply in the default branch propagate,
     * since the Rx Function declares Throwable while Function0.invoke declares none.
     */
    @Override // kotlin.jvm.functions.Function0
    @SneakyThrows
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                RecyclerView.ItemAnimator tracker = recyclerView.getItemAnimator();
                // The action runs at once when the list has no animator or its animator is idle;
                // otherwise it waits for the item animations to end.
                boolean z = tracker != null && tracker.isRunning();
                Function0 action0 = (Function0) obj2;
                if (z) {
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        RecyclerAnimationHolder demander = new RecyclerAnimationHolder(recyclerView, action0);
                        if (itemAnimator.isRunning()) {
                            // Given a listener, ItemAnimator.isRunning registers it to be told
                            // when the running animations finish, and RecyclerAnimationHolder then
                            // posts the action to the list; the boolean it returns is not used.
                            itemAnimator.isRunning(demander);
                        } else {
                            // The animations ended between the two checks, so the action goes to
                            // CommonUtils.postWhenReady instead.
                            CommonUtils.postWhenReady(recyclerView, action0);
                        }
                    }
                } else {
                    action0.invoke();
                }
                return unit;
            case 1:
                QuestionFillTheGapsFragment questionFillTheGapsFragment = (QuestionFillTheGapsFragment) obj;
                ExpandableHtmlView htmlView = questionFillTheGapsFragment.getBindingQuestion().htmlView;
                FillGapsBridge bridge = questionFillTheGapsFragment.getAnswers();
                // The answers bridge is put into the view's javascriptInterfaces map under the
                // name Android before setHtml loads the question HTML that came as the argument.
                htmlView.javascriptInterfaces.put(bridge, "Android");
                questionFillTheGapsFragment.getBindingQuestion().htmlView.setHtml((String) obj2);
                View webView = questionFillTheGapsFragment.getBindingQuestion().htmlView.getWebView();
                if (webView != null) {
                    webView.setHorizontalScrollBarEnabled(false);
                }
                // Both render callbacks get only a WeakReference to the fragment, not the fragment
                // itself.
                WeakReference weakReference = new WeakReference(questionFillTheGapsFragment);
                questionFillTheGapsFragment.getBinding().htmlView.setOnPageCommitVisible(new WeakDelegateCallback(weakReference, 19));
                questionFillTheGapsFragment.getBinding().htmlView.setOnHtmlFinishedRendering(new WeakDelegateCallback(weakReference, 20));
                return unit;
            case 2:
                // Here the target and the argument are both strings, and the first non-blank one
                // decides the fragment: a non-blank target wins; otherwise a non-blank argument
                // gives a fragment built with LoginStatus.loading and that string; and when both
                // are blank, a plain LoginFragment is built.
                String loginArgument = (String) obj;
                LoginFragment loginFragment;
                if (!TextChecks.isBlank(loginArgument)) {
                    loginFragment = LoginFragmentCompanion.newInstance(LoginFragment.Companion, null, null, loginArgument, 3);
                } else {
                    String transmit = (String) obj2;
                    loginFragment = !TextChecks.isBlank(transmit) ? LoginFragmentCompanion.newInstance(LoginFragment.Companion, LoginStatus.loading, transmit, null, 4) : new LoginFragment();
                }
                return loginFragment;
            case 3:
                DiscussionTopic discussion = (DiscussionTopic) obj;
                PostItemData reply = (PostItemData) obj2;
                // The topic and the reply reach the new fragment through its initializer, an
                // ActionRunner from the app.callbacks package that holds the fragment along with
                // them.
                AppBaseFragment commentFragment = new DiscussionCommentFragment();
                commentFragment.initializer = new app.callbacks.ActionRunner(commentFragment, discussion, reply, 1);
                return commentFragment;
            case 4:
                UserSessionManager sessionManager = ((DomainManager) obj).userSession;
                ApiResponseState responseState = (ApiResponseState) obj2;
                ForceSignOutReason reason;
                // SignedIn maps to None, each domain state to DomainError, and ServerSignOut to
                // SignedOutByServer. Any other state throws PlayCoreException(14) before sign-out.
                // Every mapped state calls forceSignOut.
                // (Here: ApiSuccess is the signed-in state, ApiError the portal's 403 security
                // error that carries the domain state, and Unauthorized the server's sign-out.)
                if (responseState.equals(ApiSuccess.INSTANCE)) {
                    reason = ForceSignOutReason.None;
                } else if (!(responseState instanceof ApiError)) {
                    if (!responseState.equals(Unauthorized.INSTANCE)) {
                        throw new PlayCoreException(14);
                    }
                    reason = ForceSignOutReason.SignedOutByServer;
                } else {
                    reason = ForceSignOutReason.DomainError;
                }
                CommonUtils.signOutUser(sessionManager, false, reason);
                return unit;
            // Only stores the task as the terms view model's onDismiss; nothing runs here.
            case 5:
                ((TermsFragment) obj).getViewModel().state.onDismiss = (WeakActionTask) obj2;
                return unit;
            case 6:
                // In this kind the argument is the LoginManager and the target the snapshot, which
                // is applied to that manager's domain manager and credentials.
                LoginManager loginManager = (LoginManager) obj2;
                DomainManager domainManager = loginManager.domainManager;
                UserCredentials credentials = loginManager.credentials;
                ((DomainSnapshot) obj).applyTo(domainManager, credentials);
                return unit;
            case 7:
                ((TestReportFragment) obj).getViewModel().state.unit = (com.ixnolor.android.core.domain.entities.unit.CourseUnit) obj2;
                return unit;
            case 8:
                CourseDetailsFragment detailsFragment = (CourseDetailsFragment) obj;
                CourseInfo course = (CourseInfo) obj2;
                try {
                    // The old placeholder must be read before it is overwritten below, because the
                    // close sheet depends on comparing the old status with the new one.
                    CourseInfo current = detailsFragment.getCourseState().state.coursePlaceholder;
                    CourseCompletionStatus previousStatus = current != null ? current.completionStatus : null;
                    // The sheet shows only on a change into completed: the new course is completed
                    // and the old one had a status that was not completed. A null placeholder or a
                    // null old status, as on a first load, shows nothing, and so does completed
                    // followed by completed.
                    if (course.completionStatus == CourseCompletionStatus.completed && previousStatus != null && previousStatus != CourseCompletionStatus.completed) {
                        detailsFragment.showCloseSheet(null);
                    }
                    detailsFragment.getCourseState().state.coursePlaceholder = course;
                    detailsFragment.getBinding().toolbar.setTitle(course.title);
                    // With an access restriction, the course fills the second panel. When it has a
                    // slug, the video for that slug plays and the player view is attached to the
                    // second panel's header. Without a restriction, only the first panel's header
                    // is bound.
                    if (detailsFragment.hasAccessRestriction()) {
                        Object binder = CourseCardBinder.INSTANCE;
                        CourseCardBinder.bindCourseListItem(course, detailsFragment.getBinding().secondPanel);
                        String slug = course.slug;
                        if (slug != null) {
                            detailsFragment.playVideo(slug);
                            VideoPlayerContainer videoPlayerContainer = detailsFragment.videoPlayerView;
                            if (videoPlayerContainer != null) {
                                videoPlayerContainer.attachTo((FrameLayout) detailsFragment.getBinding().secondPanel.header);
                            }
                        }
                    } else {
                        Object binder = CourseCardBinder.INSTANCE;
                        CourseCardBinder.bindCourseHeader(course, detailsFragment.getBinding().firstPanel);
                    }
                } catch (Throwable th) {
                    // Posted to the main thread, so a rethrow would end the app: the failure is logged.
                    android.util.Log.e("CourseDetailsFragment", "updating course details failed", th);
                }
                return unit;
            // Kinds 9 and 10 store a two-factor challenge in a view model reached through the
            // fragment's Lazy; getValue creates that view model if it does not exist yet.
            case 9:
                TwoFactorBackupCodeFragment.Companion backupCodeCompanion = TwoFactorBackupCodeFragment.Companion;
                ((TwoFactorViewModel) ((Lazy) ((TwoFactorBackupCodeFragment) obj).viewModel).getValue()).state.challenge = (TwoFactorAuthChallengeJson) obj2;
                return unit;
            case 10:
                TwoFactorCodeFragment.Companion twoFactorCodeCompanion = TwoFactorCodeFragment.Companion;
                ((TwoFactorLandingViewModel) ((Lazy) ((TwoFactorCodeFragment) obj).viewModel).getValue()).state.challenge = (TwoFactorAuthChallengeJson) obj2;
                return unit;
            case 11:
                StepUpCoordinator coordinator = (StepUpCoordinator) obj;
                Function0 done = (Function0) obj2;
                // The comparison is by identity, so pendingResult is cleared only while it is
                // still this exact callback; one set since then is kept.
                if (coordinator.pendingResult == done) {
                    coordinator.pendingResult = null;
                }
                return unit;
            // The result of apply is discarded and Unit is returned.
            default:
                ((Function) obj).apply(obj2);
                return unit;
        }
    }
}
