/*
 * Binds the authenticator-code screen: the icon found under the root, and an included composer
 * layout that is turned into a MessageComposerBinding. bind looks up icon first, then included,
 * and throws a NullPointerException naming the first one missing.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.binding.MessageComposerBinding;

import com.ixnolor.android.application.R;

import ui.view.ViewProvider;

/**
 * Views of the authenticator-code screen: the back icon and the included code entry composer.
 */
public final class FragmentTwoFactorAuthenticatorCodeBinding implements ViewProvider {
    public final FrameLayout rootView;
    public final ImageView icon;
    public final MessageComposerBinding included;

    public FragmentTwoFactorAuthenticatorCodeBinding(FrameLayout rootView, ImageView icon, MessageComposerBinding included) {
        this.rootView = rootView;
        this.icon = icon;
        this.included = included;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentTwoFactorAuthenticatorCodeBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.included;
            // included is fetched as a plain View, and its inner views are resolved by
            // MessageComposerBinding.bind, not here.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included != null) {
                // The root is cast to FrameLayout only after both lookups succeed.
                return new FragmentTwoFactorAuthenticatorCodeBinding((FrameLayout) rootView, icon, MessageComposerBinding.bind(included));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
