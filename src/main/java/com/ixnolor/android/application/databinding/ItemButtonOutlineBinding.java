/*
 * Wraps a layout whose root is itself the button, so bind does no child lookup and exposes the
 * same AppCompatButton as both root and button.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import ui.view.ViewProvider;

/**
 * One outline button of the message dialog (layout item_button_outline, whose root is the button).
 */
public final class ItemButtonOutlineBinding implements ViewProvider {
    public final AppCompatButton root;
    public final AppCompatButton button;

    public ItemButtonOutlineBinding(AppCompatButton root, AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public AppCompatButton getRoot() {
        return this.root;
    }

    public static ItemButtonOutlineBinding bind(View rootView) {
        // A root of any other class fails here with ClassCastException.
        AppCompatButton button = (AppCompatButton) rootView;
        return new ItemButtonOutlineBinding(button, button);
    }
}
