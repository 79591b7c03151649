package app.dialog;

import android.widget.CompoundButton;

import fragments.A_2;

import ui.twofactor.TwoFactorCodeFragment;

/**
 * kind selects the target. 0 writes the box state to a DialogMessageFragment's controller, and any
 * other value emits it on a TwoFactorCodeFragment's loadingSubject. The fragment must match kind,
 * or the cast fails.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final A_2 target;
    public final int kind;

    public CheckedChangeListener(int kind, A_2 fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                A_2 fragment = this.target;
                DiscussionHostCompanion companion = DialogMessageFragment.Companion;
                ((DialogMessageFragment) fragment).getDialogController().checked = isChecked;
                return;
            default:
                A_2 fragment2 = this.target;
                TwoFactorCodeFragment twoFactor = (TwoFactorCodeFragment) fragment2;
                twoFactor.loadingSubject.onNext(isChecked);
                return;
        }
    }
}
