/*
 * Inflates or binds the sign-in sheet: bind finds the login field, the password field and the
 * button under a LinearLayout root in that order and throws on the first one missing.
 */
package com.ixnolor.android.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import ui.view.ViewProvider;

/**
 * Views of the sign-in sheet shown over the single sign-on screen: login, password and button.
 */
public final class SheetSsoLoginBinding implements ViewProvider {
    public final LinearLayout rootView;
    public final EditText editLogin;
    public final PasswordEditText editInput;
    public final MorphableButton buttonLogin;

    public SheetSsoLoginBinding(LinearLayout rootView, EditText editLogin, PasswordEditText editInput, MorphableButton buttonLogin) {
        this.rootView = rootView;
        this.editLogin = editLogin;
        this.editInput = editInput;
        this.buttonLogin = buttonLogin;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SheetSsoLoginBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied; its size
        // comes from whatever container it is added to.
        return bind(inflater.inflate(R.layout.sheet_sso_login, null, false));
    }

    public static SheetSsoLoginBinding bind(View rootView) {
        int id = R.id.edit_login;
        EditText editLogin = ViewBindings.findChildViewById(rootView, id);
        if (editLogin != null) {
            // The password field's id is editInput, unlike the other ids here; a layout that
            // renames it fails this lookup and the exception names editInput.
            id = R.id.editInput;
            // The assignment casts the found view to PasswordEditText, so a plain EditText under
            // that id throws ClassCastException rather than counting as missing.
            PasswordEditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput != null) {
                id = R.id.button_login;
                MorphableButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
                if (buttonLogin != null) {
                    return new SheetSsoLoginBinding((LinearLayout) rootView, editLogin, editInput, buttonLogin);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
