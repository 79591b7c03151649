/*
 * Supplies a value on demand for PickerDialogFragment: kind 0 looks up a SettingsProvider from the
 * fragment's scope, and every other kind returns the fragment itself.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.flags2.SettingsProvider;

public final class PickerLazy extends Lambda implements Function0 {
    public final int kind;
    public final PickerDialogFragment fragment;

    public PickerLazy(PickerDialogFragment pickerDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = pickerDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resolves the settings provider from the fragment's scope
                PickerDialogFragment pickerDialogFragment = this.fragment;
                // The two nulls mean no qualifier and no parameters for the lookup.
                return AndroidKoinScopeExtKt.getKoinScope(pickerDialogFragment).get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
            default:
                return this.fragment;
        }
    }
}
