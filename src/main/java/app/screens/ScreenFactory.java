/*
 * Holds a kind code and one untyped argument; invoke casts the argument to the type that kind
 * expects, so a mismatch fails with ClassCastException. Kinds 0 to 7 return a new fragment with an
 * initializer that holds the argument. Kinds 8 and 13 perform a side effect and return Unit. Kinds
 * 9, 10 and 15 build adapters, 11 a header binding and 12 a LocalBroadcastManager. Kinds 14 and
 * 16, and every other value, resolve a two-factor challenge listener.
 */
package app.screens;

import kotlin.reflect.KProperty;


import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.twofactor.TwoFactorBackupCodeFragment;

import app.binding.SectionHeaderBinding;

import app.feedback2.BroadcastManager;

import app.quiz.choice.ChoiceAdapter;
import app.quiz.choice.MultipleChoiceQuestionFragment;
import app.quiz.choice.AnswerViewModel;

import ui.twofactor.TwoFactorCodeFragment;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;


import app.galvemex.GalveMexAdapter;
import app.galvemex.CourseGalveMexFragment;

import app.coursedetails.CourseDetailsFactory;
import app.coursedetails.CourseDetailsFragment;

import app.discussion.single.DiscussionSingleFragment;

import app.twofactor.email.ChallengeFactory;
import app.twofactor.email.TwoFactorEmailCodeFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.FileDetails;
import app.callbacks.FileViewerFragment;

import discussion.DiscussionTopic;

import app.fragments.AppBaseFragment;

import app.questions3.LikertScaleQuestionFragment;
import app.questions3.LikertGroupAdapter;

import app.login2.LoginPopupFragment;

import app.message2.MessageSingleFragment;

import messages.MessageItem;


import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitSettings;

import app.twofactor2.TwoFactorChallengeListener;

import app.ui.player.ActionRunner;


import app.sheet.TextSheetView;

import state.StateHolder;

import app.maintabs.MainTabsFragment;

import app.terms.TermsFragment;

import app.testreport.TestReportFragment;

import app.login.TwoFactorStepUp;

import app.unit2.WeakActionTask;

/** Builds the screen, adapter or value selected by {@code kind} from the given argument. */
public final class ScreenFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Values from 0 to 16 have their own branch; any other value falls to the default, the
     * email-code listener lookup.
     */
    public final int kind;
    /**
     * Typed Object because each kind expects a different class, cast only inside its branch.
     */
    public final Object argument;

    public ScreenFactory(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Returned by the side-effect kinds 8 and 13.
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        // Stays false unless kind 10 finds an explicit setting.
        boolean enabled = false;
        // Shared by the three listener lookups; it is local, so each invoke starts from null.
        TwoFactorChallengeListener navigator = null;
        Object value = this.argument;
        switch (this.kind) {
            case 0:
                TestReportFragment.Companion.getClass();
                CourseUnit unit = (CourseUnit) value;
                // Kinds 0, 3, 4 and 5 reject a null argument with NullPointerException before the
                // fragment is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
                AppBaseFragment testReportFragment = new TestReportFragment();
                // Three different ActionRunner classes are used here: the imported player one for
                // kinds 0 and 2, app.action for 1, 3, 4, 5 and 7, and app.callbacks for 6.
                testReportFragment.initializer = new ActionRunner(testReportFragment, 7, unit);
                return testReportFragment;
            case 1:
                LoginPopupFragment.Companion companion = LoginPopupFragment.Companion;
                TwoFactorStepUp stepUp = (TwoFactorStepUp) value;
                companion.getClass();
                // Only the challenge inside the step-up object reaches the fragment; a null
                // challenge throws at the next check.
                TwoFactorAuthChallengeJson challenge = stepUp.challenge;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "challenge");
                AppBaseFragment loginPopupFragment = new LoginPopupFragment();
                loginPopupFragment.initializer = new app.action.ActionRunner(loginPopupFragment, 12, challenge);
                return loginPopupFragment;
            case 2:
                TermsFragment.Companion.getClass();
                WeakActionTask weakActionTask = (WeakActionTask) value;
                AppBaseFragment termsFragment = new TermsFragment();
                // Kind 2 performs no null check, so the task passes to the runner as it is.
                termsFragment.initializer = new ActionRunner(termsFragment, 5, weakActionTask);
                return termsFragment;
            case 3:
                DomainUserProfileFragment.Companion.getClass();
                DomainUserJson domainUserJson = (DomainUserJson) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(domainUserJson, "domainUser");
                AppBaseFragment domainUserProfileFragment = new DomainUserProfileFragment();
                domainUserProfileFragment.initializer = new app.action.ActionRunner(domainUserProfileFragment, 25, domainUserJson);
                return domainUserProfileFragment;
            case 4:
                DiscussionSingleFragment.Companion.getClass();
                DiscussionTopic discussionTopic = (DiscussionTopic) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discussionTopic, "discussion");
                AppBaseFragment discussionSingleFragment = new DiscussionSingleFragment();
                discussionSingleFragment.initializer = new app.action.ActionRunner(discussionSingleFragment, 4, discussionTopic);
                return discussionSingleFragment;
            case 5:
                MessageSingleFragment.Companion.getClass();
                MessageItem messageItem = (MessageItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageItem, "message");
                AppBaseFragment messageSingleFragment = new MessageSingleFragment();
                messageSingleFragment.initializer = new app.action.ActionRunner(messageSingleFragment, 23, messageItem);
                return messageSingleFragment;
            case 6:
                FileViewerFragment.Companion defaultOptions = FileViewerFragment.Companion;
                FileDetails fileDetails = (FileDetails) value;
                defaultOptions.getClass();
                AppBaseFragment fileViewerFragment = new FileViewerFragment();
                // Unlike the other kinds, this runner takes the details together with a null and a
                // 0 as extra arguments.
                fileViewerFragment.initializer = new app.callbacks.ActionRunner(fileViewerFragment, fileDetails, null, 0);
                return fileViewerFragment;
            case 7:
                MainTabsFragment.Companion.getClass();
                AppBaseFragment mainTabsFragment = new MainTabsFragment();
                DomainUsername tabsModel = (DomainUsername) value;
                mainTabsFragment.initializer = new app.action.ActionRunner(mainTabsFragment, 17, tabsModel);
                return mainTabsFragment;
            case 8:
                View textView = (AppCompatTextView) ((TextSheetView) value).binding.progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "textView");
                // 0 is View.VISIBLE, so kind 8 only shows the sheet's progress view and creates
                // nothing.
                textView.setVisibility(0);
                return done;
            case 9:
                LikertScaleQuestionFragment likertScaleQuestionFragment = (LikertScaleQuestionFragment) value;
                return new LikertGroupAdapter(likertScaleQuestionFragment);
            case 10:
                MultipleChoiceQuestionFragment choiceQuestionFragment = (MultipleChoiceQuestionFragment) value;
                // Reading the Lazy creates the view model on first access; any null along the
                // state, options and isEnabled chain leaves enabled false. For example, options
                // present but isEnabled null gives an adapter built with false.
                StateHolder state = ((AnswerViewModel) ((kotlin.Lazy) choiceQuestionFragment.viewModel).getValue()).getState();
                if (state != null) {
                    UnitSettings unitSettings = ((Question) state.question).getOptions();
                    if (unitSettings != null) {
                        Boolean unitEnabled = unitSettings.isEnabled();
                        if (unitEnabled != null) {
                            enabled = unitEnabled;
                        }
                    }
                }
                return new ChoiceAdapter(choiceQuestionFragment, enabled);
            case 11:
                // Inflated with the RecyclerView's context and no parent group, so the binding is
                // not attached to any view.
                return SectionHeaderBinding.inflate(LayoutInflater.from(((RecyclerView) value).getContext()), null);
            case 12:
                // getInstance returns one shared manager per application context, so repeated
                // invokes yield the same instance.
                androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastHelper = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(((BroadcastManager) value).context);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(broadcastHelper, "getInstance(...)");
                return broadcastHelper;
            case 13:
                ((CourseDetailsFactory) value).invoke();
                return done;
            case 14:
                // The listener is looked for first in the parent fragment, then in the activity. If neither
                // implements TwoFactorChallengeListener, the branch throws IllegalStateException
                // and never returns null.
                Fragment twoFactorBackupCodeFragment = (TwoFactorBackupCodeFragment) value;
                Fragment fragment = twoFactorBackupCodeFragment.getParentFragment();
                TwoFactorChallengeListener twoFactorChallengeListener;
                // instanceof is false for a null parent, so a fragment without a parent goes
                // straight to the activity check.
                if (fragment instanceof TwoFactorChallengeListener) {
                    twoFactorChallengeListener = (TwoFactorChallengeListener) fragment;
                } else {
                    twoFactorChallengeListener = null;
                }
                if (twoFactorChallengeListener == null) {
                    // getActivity is null when the fragment is detached; that also fails
                    // instanceof and leads to the exception.
                    FragmentActivity host = twoFactorBackupCodeFragment.getActivity();
                    if (host instanceof TwoFactorChallengeListener) {
                        navigator = (TwoFactorChallengeListener) host;
                    }
                    if (navigator == null) {
                        throw new IllegalStateException("Host must implement TwoFactorSignInNavigator");
                    }
                    twoFactorChallengeListener = navigator;
                }
                return twoFactorChallengeListener;
            case 15:
                CourseGalveMexFragment courseGalveMexFragment = (CourseGalveMexFragment) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseGalveMexFragment, "fragment");
                GalveMexAdapter galveMexAdapter = new GalveMexAdapter(courseGalveMexFragment);
                // PREVENT stops the RecyclerView from restoring saved scroll state while this
                // adapter is attached, until the policy is changed.
                galveMexAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                // Starts with an empty list, so the item count is zero until items is replaced.
                galveMexAdapter.items = kotlin.collections.EmptyList.INSTANCE;
                return galveMexAdapter;
            case 16:
                TwoFactorCodeFragment.Companion twoFactorCodeCompanion = TwoFactorCodeFragment.Companion;
                Fragment twoFactorCodeFragment = (TwoFactorCodeFragment) value;
                // Kind 16 uses the same lookup as kind 14, parent fragment first, then the
                // activity, and throws IllegalStateException if neither implements the listener.
                Fragment fragment2 = twoFactorCodeFragment.getParentFragment();
                TwoFactorChallengeListener twoFactorChallengeListener2;
                if (fragment2 instanceof TwoFactorChallengeListener) {
                    twoFactorChallengeListener2 = (TwoFactorChallengeListener) fragment2;
                } else {
                    twoFactorChallengeListener2 = null;
                }
                if (twoFactorChallengeListener2 == null) {
                    FragmentActivity host2 = twoFactorCodeFragment.getActivity();
                    if (host2 instanceof TwoFactorChallengeListener) {
                        navigator = (TwoFactorChallengeListener) host2;
                    }
                    if (navigator == null) {
                        throw new IllegalStateException("Host must implement TwoFactorCodeNavigator");
                    }
                    twoFactorChallengeListener2 = navigator;
                }
                return twoFactorChallengeListener2;
            default:
                // The default branch serves the email-code fragment with the same
                // parent-then-activity lookup and exception.
                ChallengeFactory challengeFactory = TwoFactorEmailCodeFragment.Companion;
                Fragment twoFactorEmailCodeFragment = (TwoFactorEmailCodeFragment) value;
                Fragment fragment3 = twoFactorEmailCodeFragment.getParentFragment();
                TwoFactorChallengeListener twoFactorChallengeListener3;
                if (fragment3 instanceof TwoFactorChallengeListener) {
                    twoFactorChallengeListener3 = (TwoFactorChallengeListener) fragment3;
                } else {
                    twoFactorChallengeListener3 = null;
                }
                if (twoFactorChallengeListener3 == null) {
                    FragmentActivity host3 = twoFactorEmailCodeFragment.getActivity();
                    if (host3 instanceof TwoFactorChallengeListener) {
                        navigator = (TwoFactorChallengeListener) host3;
                    }
                    if (navigator == null) {
                        throw new IllegalStateException("Host must implement TwoFactorCodeNavigator");
                    }
                    twoFactorChallengeListener3 = navigator;
                }
                return twoFactorChallengeListener3;
        }
    }
}
