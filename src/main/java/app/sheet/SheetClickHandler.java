/*
 * One click listener shared by several screens. kind picks how target is cast and what a click
 * does, such as running a sheet action's callback, closing a screen, finishing an activity or
 * opening the app's store listing. Callers must pair each kind with a target of the matching type,
 * because a mismatched target fails its cast only when clicked.
 */
package app.sheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.instabug.bug.view.InstabugThanksActivity;


import app.alvonix.AlvoNixFragment;

import app.ui.webview.SelfContainedWebviewFragment;



import androidx.fragment.app.Fragment;

import navigation.Navigator;










import app.testreport.TestReportFragment;


import app.twofactor.TwoFactorBackupCodeFragment;

import daltero.ClientTooOldFragment;


import app.twofactor.email.TwoFactorEmailCodeFragment;

import kotlin.jvm.functions.Function0;

public final class SheetClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SheetClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind without its own case, such as 5 or 13, lands here and treats target as a
            // TwoFactorEmailCodeFragment.
            default: {
                ((TwoFactorEmailCodeFragment) this.target).onBackPressed();
                return;
            }
            case 12: {
                TwoFactorBackupCodeFragment.Companion companion = TwoFactorBackupCodeFragment.Companion;
                ((TwoFactorBackupCodeFragment) this.target).onBackPressed();
                return;
            }
            case 11: {
                ((TestReportFragment) this.target).onBackPressed();
                return;
            }
            case 10: {
                Fragment fragment = (ClientTooOldFragment) this.target;
                Context context = fragment.getContext();
                // A fragment with no context makes the click do nothing.
                if (context != null) {
                    String packageName = context.getPackageName();
                    if (packageName != null) {
                        try {
                            // The store-app link is tried first. Any Throwable from it, such as no
                            // activity to handle the link, falls back to the web listing, and a
                            // failure there is swallowed so the click does not crash.
                            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
                        }
                        catch (Throwable marketError) {
                            // No store app to handle the link, so try the web listing
                            try {
                                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                            }
                            catch (Throwable webError) {
                                // Nothing left to try
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                Navigator.close(((SelfContainedWebviewFragment) this.target).requireHost());
                return;
            }
            case 3: {
                ((AlvoNixFragment) this.target).onBackPressed();
                return;
            }
            case 2: {
                // setResult(-1) reports Activity.RESULT_OK before the activity finishes. The
                // transition override replaces the default closing animation with the given pair.
                InstabugThanksActivity instabugThanksActivity = (InstabugThanksActivity) this.target;
                instabugThanksActivity.setResult(-1);
                instabugThanksActivity.finish();
                instabugThanksActivity.overridePendingTransition(17432576, 17432577);
                return;
            }
            case 1: {
                Function0 actionCallback = (Function0) this.target;
                // Unlike kind 0, this kind allows a null callback and simply ignores it.
                if (actionCallback == null) return;
                actionCallback.invoke();
                return;
            }
            case 0: 
        }
        // Kind 0 expects a SheetAction target and invokes its callback directly, with no null
        // check.
        Function0 callback = ((SheetAction) this.target).callback;
        callback.invoke();
    }
}
