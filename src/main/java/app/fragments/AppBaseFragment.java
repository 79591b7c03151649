package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dispatch4.ScreenCache;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens. Screen factories set initializer, which runs once when the view is
 * created; subscriptions in compositeDisposable end with the view.
 */
public abstract class AppBaseFragment extends Fragment {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final Object screenCache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 0));
    public final Object reportHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinProvider(this, 1));
    public Function0 initializer;
    /** Set by the factory that opens the screen full screen; the screen may consume it once shown. */
    public boolean fullScreen;

    public AppBaseFragment(int layoutId) {
        super(layoutId);
    }

    public final ScreenCache getScreenCache() {
        return (ScreenCache) ((Lazy) this.screenCache).getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Function0 function0 = this.initializer;
        if (function0 != null) {
            this.initializer = null;
            function0.invoke();
        }
    }

    @Override
    public void onDestroyView() {
        this.compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Gives view side padding of 10% of widthSource's width (view's own when null) on a tablet in
     * landscape, once the view is measured.
     */
    public final void bindViewAfterLayout(View view, View widthSource) {
        OneShotPreDrawListener.add(view, new PaddingUpdater(view, widthSource, view, true, view, this));
    }

    /**
     * Leaves the screen: pops the back stack that holds it, or finishes the activity when there is
     * none. Returns whether the press was consumed.
     */
    public boolean onBackPressed() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            requireActivity().finish();
        }
        return true;
    }

    public final void hideKeyboard() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows html in view as styled text with clickable links, for the screen owner. */
    public static void bindHtml(Fragment owner, android.widget.TextView view, String html) {
        app.torbelio.HtmlTextKt.setHtmlText(view, owner, html);
    }

    /** getScreenCache() under the name the login screen's callbacks use. */
    public final ScreenCache getSessionStore() {
        return getScreenCache();
    }
}
