/*
 * Four-argument callback whose kind selects the target type and behaviour. Kind 0 builds a
 * LoginInfo on a LoginViewModel and stores it in the model's state. Kinds 1 and 3 show or hide a
 * fragment's content and keep a pending-refresh flag on that fragment. Kind 2 ignores its
 * arguments and updates an expandable view's scroll state. Each cast fails when the arguments or
 * target do not match the kind.
 */
package app.login;

import android.view.View;

import app.admin.ui.AdminFragment;
import app.bugs.BugStore;
import app.html.ResultWrapper;
import app.media.FlaggedItem;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoginStepHandler implements Function4 {

    public final int kind;
    public final Object target;

    public LoginStepHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z;
        int i;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.target;
        switch (this.kind) {
            // Kind 0 takes the domain, a wrapped branch, the username and the password, all of
            // which must be non-null.
            case 0:
                String str = (String) obj;
                ResultWrapper resultWrapper = (ResultWrapper) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                Intrinsics.checkNotNullParameter(str, "domainValue");
                Intrinsics.checkNotNullParameter(resultWrapper, "branch");
                Intrinsics.checkNotNullParameter(str2, "usernameValue");
                Intrinsics.checkNotNullParameter(str3, "passwordValue");
                LoginViewModel loginViewModel = (LoginViewModel) obj5;
                LoginState loginState = loginViewModel.uiState;
                // The branch is unwrapped from ResultWrapper.value and may be null, which
                // LoginInfo allows.
                LoginInfo loginInfo = new LoginInfo(str, (BranchJson) resultWrapper.value, str2, str3);
                // getClass throws a NullPointerException if uiState is null, so the store below
                // never runs on a missing state.
                loginState.getClass();
                // The new record replaces the stored credentials, and that stored object is what
                // gets returned.
                loginState.credentials = loginInfo;
                return loginViewModel.uiState.credentials;
            // Kind 1 drives a DomainUserProfileFragment and uses a FlaggedItem, an int count, a
            // boolean and an optional Throwable.
            case 1:
                FlaggedItem flaggedItem = (FlaggedItem) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Throwable th = (Throwable) obj4;
                DomainUserProfileFragment.Companion companion = DomainUserProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(flaggedItem, "<unused var>");
                DomainUserProfileFragment domainUserProfileFragment = (DomainUserProfileFragment) obj5;
                View root = domainUserProfileFragment.requireView();
                Intrinsics.checkNotNull(root);
                // The root becomes GONE (8) on an error, or when a refresh is pending and the
                // boolean is true; otherwise it is VISIBLE (0).
                if (th == null && (!domainUserProfileFragment.hasPendingRefresh || !booleanValue)) {
                    i = 0;
                } else {
                    i = 8;
                }
                root.setVisibility(i);
                // The pending flag becomes true on an error, or stays true while the int is 0.
                // Example: pending true, int 0 and no error keeps it true; int 3 clears it.
                if (th == null && (!domainUserProfileFragment.hasPendingRefresh || intValue != 0)) {
                    z = false;
                } else {
                    z = true;
                }
                domainUserProfileFragment.hasPendingRefresh = z;
                // When the boolean is true and a refresh is still pending, the root is scrolled up
                // by its own height. Both paths return Unit.
                if (booleanValue && z) {
                    root.setScrollY(-root.getHeight());
                    return unit;
                }
                return unit;
            // Kind 2 unboxes four Integers, so a non-Integer argument fails the cast, but their
            // values are not used.
            case 2:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                // The target must be a WeakReference for this kind.
                ExpandableHtmlView.updateScrollState((WeakReference) obj5);
                return unit;
            // The default kind runs the same visibility and pending rule as kind 1, on an
            // AdminFragment's contentView and its pendingReload flag.
            default:
                FlaggedItem flaggedItem2 = (FlaggedItem) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                Throwable th2 = (Throwable) obj4;
                Intrinsics.checkNotNullParameter(flaggedItem2, "<unused var>");
                AdminFragment adminFragment = (AdminFragment) obj5;
                // Example: no error, pendingReload true and the boolean true hides the view (8);
                // with no error and pendingReload false it is shown (0).
                adminFragment.getBinding().contentView.setVisibility((th2 != null || (adminFragment.pendingReload && booleanValue2)) ? 8 : 0);
                // pendingReload becomes true on an error, or stays true only while the int is 0.
                adminFragment.pendingReload = (th2 != null || (adminFragment.pendingReload && intValue2 == 0)) ? true : false;
                return unit;
        }
    }
}
