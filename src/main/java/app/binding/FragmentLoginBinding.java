/*
 * Holds the login screen's views as public final fields, so the screen code reaches each view
 * without a lookup. The constructor receives every view already found and only stores it, and
 * getRoot hands the root frame to whatever works through ViewProvider. No field is checked for
 * null or annotated, so a holder built with a missing view carries a null field until that field
 * is read. Thirty views arrive through the constructor, and one more field, container, is not a
 * parameter but a second name for primaryButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import ui.view.ViewProvider;

/**
 * Views of the login screen, in the order LoginBindingFactory passes them.
 */
public final class FragmentLoginBinding implements ViewProvider {
    public final FrameLayout root;
    public final View header;
    public final Button ssoButton;
    public final MorphableButton submitButton;
    public final Button helpButton;
    public final Button cancelButton;
    public final MorphableButton primaryButton;
    public final Button switchDomainButton;
    public final Button tryAnotherAccountButton;
    public final Button backButton;
    public final View optionsDivider;
    /**
     * errorActionSheet is a DefaultSheetView, the same sheet type the unit pager screen uses for
     * its two sheets.
     */
    public final DefaultSheetView errorActionSheet;
    public final TextView footerLink;
    public final EditText usernameField;
    public final PasswordEditText passwordEditText;
    public final EditText domainField;
    // The "try another account" group, shown while an account is stored (LoginStateConsumer kind 1).
    public final Group footer;
    public final Group ssoPanel;
    public final Group optionsView;
    public final Group manualLoginGroup;
    public final ImageView spinner;
    public final View topLineSeparatorView;
    public final View topMiddleSeparatorView;
    public final View topRightSeparatorView;
    public final Space topMiddleSeparatorSpacer;
    public final TextView errorText;
    public final TextView titleView;
    public final View branchLayout;
    public final ConstraintLayout formContainer;
    public final FrameLayout domainLayout;
    /** The button the account morph scales (MultiCallback.applyStyle reads its sides). */
    public final MorphableButton container;

    /**
     * Arguments are positional, and for the four groups their order differs from the field order:
     * callers pass manualLoginGroup, ssoPanel, optionsView, then footer, so swapping two Group
     * arguments still compiles and binds the wrong group to a field.
     */
    public FragmentLoginBinding(FrameLayout root, View header, Button ssoButton, MorphableButton submitButton, Button helpButton, Button cancelButton, MorphableButton primaryButton, Button switchDomainButton, Button tryAnotherAccountButton, Button backButton, View optionsDivider, DefaultSheetView errorActionSheet, TextView footerLink, EditText usernameField, PasswordEditText passwordEditText, EditText domainField, Group manualLoginGroup, Group ssoPanel, Group optionsView, Group footer, ImageView spinner, View topLineSeparatorView, View topMiddleSeparatorView, View topRightSeparatorView, Space topMiddleSeparatorSpacer, TextView errorText, TextView titleView, View branchLayout, ConstraintLayout formContainer, FrameLayout domainLayout) {
        this.root = root;
        this.header = header;
        this.ssoButton = ssoButton;
        this.submitButton = submitButton;
        this.helpButton = helpButton;
        this.cancelButton = cancelButton;
        this.primaryButton = primaryButton;
        this.switchDomainButton = switchDomainButton;
        this.tryAnotherAccountButton = tryAnotherAccountButton;
        this.backButton = backButton;
        this.optionsDivider = optionsDivider;
        this.errorActionSheet = errorActionSheet;
        this.footerLink = footerLink;
        this.usernameField = usernameField;
        this.passwordEditText = passwordEditText;
        this.domainField = domainField;
        this.footer = footer;
        this.ssoPanel = ssoPanel;
        this.optionsView = optionsView;
        this.manualLoginGroup = manualLoginGroup;
        this.spinner = spinner;
        this.topLineSeparatorView = topLineSeparatorView;
        this.topMiddleSeparatorView = topMiddleSeparatorView;
        this.topRightSeparatorView = topRightSeparatorView;
        this.topMiddleSeparatorSpacer = topMiddleSeparatorSpacer;
        this.errorText = errorText;
        this.titleView = titleView;
        this.branchLayout = branchLayout;
        this.formContainer = formContainer;
        // container is not a view of its own: it holds the same MorphableButton object as
        // primaryButton, so styling or morphing done through either name changes that one button.
        this.container = primaryButton;
        this.domainLayout = domainLayout;
    }

    @Override
    public View getRoot() {
        // Returns the outer frame passed first to the constructor, not formContainer or
        // domainLayout.
        return this.root;
    }
}
