/*
 * Checked-state listener shared by two screens and switched on kind: kind 0 writes the new state
 * into a DialogMessageFragment controller's checked field, and every other kind emits it on a
 * TwoFactorCodeFragment's loadingSubject.
 */
package app.dialog;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import ui.twofactor.TwoFactorCodeFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Fragment target;
    public final int kind;

    public CheckedChangeListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.target;
                DialogMessageFragment.Companion companion = DialogMessageFragment.Companion;
                ((DialogMessageFragment) fragment).getDialogController().checked = isChecked;
                return;
            default:
                Fragment fragment2 = this.target;
                TwoFactorCodeFragment twoFactor = (TwoFactorCodeFragment) fragment2;
                // The target must match the kind's class; a mismatch fails with ClassCastException
                // when the box is toggled, not at construction.
                twoFactor.loadingSubject.onNext(isChecked);
                return;
        }
    }
}
