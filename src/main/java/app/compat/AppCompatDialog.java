/*
 * Wraps a dialog so that content, title, menu and view lookups go through a lazily created
 * AppCompatDelegateImpl, which builds a sub-decor inside the dialog window. The constructor
 * resolves a theme id of 0 from the context's dialogTheme attribute, stores the result on the
 * delegate and calls the delegate's onCreate before any content is set. Each content setter first
 * tags the window's decor view with this dialog, then hands the content to the delegate. Key
 * events go through a forwarder that can call back into superDispatchKeyEvent, and dismiss and
 * onStop take down delegate state.
 */
package app.compat;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.dialog.LifecycleDialog;
import app.logging.ConnectionStatus;
import eh.ProcessorUtils;
import app.survey.support.SurveyUtils;

public class AppCompatDialog extends LifecycleDialog implements DelegateCallback {
    /**
     * Set on the first getDelegate call; code that reads this public field directly before then
     * sees null, so internal code always goes through getDelegate.
     */
    public AppCompatDelegateImpl delegate;
    /**
     * Built with this dialog as its owner and passed, with the decor view, to
     * ConnectionStatus.dispatchKeyEvent for every key event.
     */
    public final KeyEventForwarder keyDispatcher;

    public AppCompatDialog(Context context, int themeResId) {
        // The theme must be resolved in a static helper because nothing can run before the super
        // call; the local themeResId is still 0 afterwards and is resolved again below.
        super(context, getThemeResId(context, themeResId));
        this.keyDispatcher = new KeyEventForwarder(this);
        // The Dialog superclass constructor has already created the window, so getWindow() passed
        // to the delegate here is not null.
        AppCompatDelegate delegate = getDelegate();
        // Repeats the resolution on the local copy so the delegate stores the real resource id;
        // for example, an argument of 0 becomes the context theme's dialogTheme resource id, and a
        // non-zero id is kept as given.
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.dialogTheme, outValue, true);
            themeResId = outValue.resourceId;
        }
        ((AppCompatDelegateImpl) delegate).themeResId = themeResId;
        // The delegate is created during construction; onCreate(Bundle) calls the delegate's
        // onCreate again later in the dialog lifecycle.
        delegate.onCreate();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        // The sub-decor must exist before contentParent is read, otherwise the content container
        // would not be built yet.
        appCompatDelegateImpl.ensureSubDecor();
        ((ViewGroup) appCompatDelegateImpl.contentParent.findViewById(android.R.id.content)).addView(view, params);
        // Notifies the delegate's wrapped window callback of the change, handing it the window's
        // current callback.
        appCompatDelegateImpl.windowCallback.onContentChanged(appCompatDelegateImpl.window.getCallback());
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the platform dismiss has run.
        getDelegate().destroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // The forwarder gets both this dialog and the decor view, so it can fall back to
        // superDispatchKeyEvent for the default handling.
        return ConnectionStatus.dispatchKeyEvent(this.keyDispatcher, decorView, this, keyEvent);
    }

    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            // touches AppCompatDelegate's static state before the delegate is created
            ErrorConstants errorConstants = AppCompatDelegate.constants;
            // This dialog is passed twice, as the two callback arguments the delegate uses to
            // reach its host.
            this.delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    /**
     * Content setters call this before every setContentView, so the owner tags are on the decor
     * view before new views attach and look them up.
     */
    public final void installViewTreeOwners() {
        ViewTreeLifecycleOwner.set(getWindow().getDecorView(), this);
        ProcessorUtils.setTagData(getWindow().getDecorView(), this);
        SurveyUtils.setViewTag(getWindow().getDecorView(), this);
    }

    @Override
    public final View findViewById(int i) {
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        // Building the sub-decor first means a lookup made before any setContentView still
        // searches the full window hierarchy.
        appCompatDelegateImpl.ensureSubDecor();
        return appCompatDelegateImpl.window.findViewById(i);
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Calls Dialog's own dispatch, bypassing the override above, so the forwarder can reach
        // default handling without looping back into it.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: the delegate sets up before the platform onCreate runs, and onPostCreate
        // follows once the platform setup is done.
        getDelegate().onCreate();
        super.onCreate(bundle);
        getDelegate().onPostCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppCompatDelegate delegate = getDelegate();
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) delegate;
        // Stops delegate work, then turns off action bar show/hide animation only when an action
        // bar exists.
        appCompatDelegateImpl.stopAll();
        ConnectionStatus actionBar = appCompatDelegateImpl.actionBar;
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
        }
    }

    @Override
    public void setContentView(int i) {
        installViewTreeOwners();
        getDelegate().setContentView(i);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        // The title is kept in two places, the platform dialog and the delegate, so both must be
        // updated.
        getDelegate().setTitle(charSequence);
    }

    @Override
    public void setContentView(View view) {
        installViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override
    public final void setTitle(int i) {
        super.setTitle(i);
        // The delegate takes text, so the resource id is turned into a string through the context.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        installViewTreeOwners();
        getDelegate().setContentView(view, layoutParams);
    }

    // a theme id of 0 falls back to the theme attribute resolved from the context
    private static int getThemeResId(Context context, int i) {
        if (i == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.dialogTheme, outValue, true);
            return outValue.resourceId;
        }
        return i;
    }
}
