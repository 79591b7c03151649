/*
 * Turns clicks on the login screen into one of three fragment actions, fixed by the kind given at
 * construction: 0 moves focus to the domain field, 1 opens the branch picker, and any other value
 * hides the keyboard.
 */
package app.login;

import android.view.View;

import app.dialog.DialogManager;
import app.polling.DependencyFactory;

import java.util.ArrayList;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment thisStep = this.fragment;
        switch (this.kind) {
            case 0:
                LoginTypeSpec loginTypeSpec = LoginFragment.Companion;
                thisStep.getBinding15().domainField.requestFocus();
                return;
            case 1:
                LoginTypeSpec loginTypeSpec2 = LoginFragment.Companion;
                ArrayList visibleBranches = thisStep.getFilteredBranches();
                // The position of the current credentials branch in the filtered list becomes the
                // picker's preselected index, and it is -1 when that branch is not in the list.
                int indexOf = visibleBranches.indexOf(thisStep.getViewModel().state.credentials.branch);
                LoginFragment.setupNavigation(thisStep);
                DialogManager navigator = thisStep.getNavigator();
                android.support.v4.media.session.PickerExtensions.showPicker(navigator, visibleBranches, new DependencyFactory(4), indexOf, "BranchPicker", true, 16);
                return;
            default:
                LoginTypeSpec loginTypeSpec3 = LoginFragment.Companion;
                thisStep.hideKeyboard();
                return;
        }
    }
}
