package com.instabug.bug.view.reporting;

import android.widget.CompoundButton;

import app.flags2.Sentinel;
import app.profile.AppearanceSheetView;

import java.lang.ref.WeakReference;

/**
 * Checked-change listener of the appearance sheet's automatic switch (kind 1). It acts only once
 * the sheet is ready, so syncing the switch from code does not store a mode. Turning automatic off
 * keeps the theme that is on screen.
 */
public final class u_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;
    public final WeakReference reference;

    public u_2(Object owner, int kind, WeakReference reference) {
        this.owner = owner;
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        AppearanceSheetView view = (AppearanceSheetView) this.reference.get();
        if (view == null || !view.ready) {
            return;
        }
        view.setThemeMode(checked ? Sentinel.primary : view.getCurrentThemeMode());
    }
}
