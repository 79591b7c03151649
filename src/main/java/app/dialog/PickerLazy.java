package app.dialog;

import runtime.LambdaBase;

import runtime.Reflection;

import functions.ActionCallback;

import app.core.util.DownloadQueueCleaner;
import app.flags2.SettingsProvider;

/**
 * One lambda class for two lazy values: kind 0 yields the SettingsProvider from Koin, any other
 * kind yields the fragment itself.
 */
public final class PickerLazy extends LambdaBase implements ActionCallback {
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
                return DownloadQueueCleaner.getKoinInstance(pickerDialogFragment).get(null, null, Reflection.factory.getOrCreateKotlinClass(SettingsProvider.class));
            default:
                return this.fragment;
        }
    }
}
