/*
 * Kind 0 takes a pair of busy flags, morphs the submit and primary buttons, clears the error and
 * locks or unlocks the form. Any other kind forwards a branch choice to the fragment's
 * accountSwitchRelay. Both paths work on the shared LoginFragment and return Unit.
 */
package app.login;

import app.html.ResultWrapper;
import app.config2.AppConfig;
import app.ui.core.StepUpDialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import morph.StyleInitializer;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

/* Two-argument callbacks of the login screen; kind selects which one runs. */
public final class LoginFormToggle implements Function2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFormToggle(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BranchJson obj3 = null;
        Object obj4 = Unit.INSTANCE;
        LoginFragment thisStep = this.fragment;
        boolean z = true;
        switch (this.kind) {
            case 0:
                boolean isAuthenticating = ((Boolean) obj).booleanValue();
                boolean z2 = ((Boolean) obj2).booleanValue();
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                thisStep.hideKeyboard();
                // The submit button is morphed only while keyboardHandled is false, and the
                // primary button only while layoutListenerAdded is false; LoginResultRetry clears
                // these flags after a morph finishes.
                boolean z3 = thisStep.keyboardHandled;
                StyleInitializer styleInitializer = thisStep.schedulers;
                if (!z3) {
                    MorphableButton morphableButton = thisStep.getBinding15().submitButton;
                    MorphableButton.morph(morphableButton, isAuthenticating ? styleInitializer : thisStep.selectedBranchState, null, 6);
                }
                if (!thisStep.layoutListenerAdded) {
                    MorphableButton morphableButton2 = thisStep.getBinding15().primaryButton;
                    MorphableButton.morph(morphableButton2, !z2 ? thisStep.selectedDomainState : styleInitializer, null, 6);
                }
                ((AppConfig) thisStep.getPresenter()).getClass();
                // z is true when either flag is set, which marks the form as busy; for example
                // (true, false) gives z true, clears the error and disables every input below.
                if (!isAuthenticating && !z2) {
                    z = false;
                }
                if (z) {
                    ((AppConfig) thisStep.getPresenter()).getClass();
                    thisStep.clearError();
                }
                thisStep.getBinding15().domainField.setEnabled(!z);
                thisStep.getBinding15().domainLayout.setEnabled(!z);
                thisStep.getBinding15().helpButton.setEnabled(!z);
                thisStep.getBinding15().usernameField.setEnabled(!z);
                thisStep.getBinding15().passwordEditText.setEnabled(!z);
                thisStep.getBinding15().spinner.setEnabled(!z);
                thisStep.getBinding15().footerLink.setClickable(!z);
                // 0 is View.VISIBLE and 8 is View.GONE, so the branch layout shows only while the
                // form is busy and is removed from layout otherwise.
                thisStep.getBinding15().branchLayout.setVisibility(z ? 0 : 8);
                return obj4;
            default:
                StepUpDialogState it = (StepUpDialogState) obj;
                LoginTypeSpec loginTypeSpec2 = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "<unused var>");
                Object selectedBranch = obj2;
                Intrinsics.checkNotNullParameter(selectedBranch, "selectedBranch");
                // A second argument that is not a BranchJson is still sent, as a ResultWrapper
                // around null, and the first argument is only checked for null.
                thisStep.accountSwitchRelay.onNext(new ResultWrapper(selectedBranch instanceof BranchJson ? (BranchJson) selectedBranch : obj3));
                return obj4;
        }
    }
}
