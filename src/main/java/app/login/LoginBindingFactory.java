/*
 * Turns an inflated login layout root into a FragmentLoginBinding by looking up each required
 * child by resource id. The static bindFunction instance is the Kotlin function-reference form of
 * the binding's bind method, so callers that take a one-argument function can pass it. invoke runs
 * 37 lookups in a fixed order, each guarded by a null check that nests the next one. Only when
 * every lookup succeeds are the 29 kept views and the root passed to the constructor. Any miss
 * drops out of the nesting to a single throw at the end.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import app.binding.FragmentLoginBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

// Binds the login layout, failing with the id of the first missing view.
public final class LoginBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument. The owner class, name and signature string
     * describe the referenced bind method for reflection and for comparing references; they play
     * no part in the binding, which invoke performs itself.
     */
    public static final LoginBindingFactory bindFunction = new LoginBindingFactory(1, FragmentLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentLoginBinding;", 0);

    /**
     * Passes every argument straight to FunctionReferenceImpl, which keeps the reference metadata
     * used by the shared bindFunction instance.
     */
    public LoginBindingFactory(int refType, Class refClass, String refName, String refSignature, int container) {
        super(refType, refClass, refName, refSignature, container);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a View fails here with ClassCastException, before the null check
        // below runs.
        View view = (View) p1;
        // p0 is the parameter name reported if the root passed in is null.
        Intrinsics.checkNotNullParameter(view, "p0");
        // resId is set to each id just before that id is looked up, so it always names the lookup
        // in progress. When a lookup returns null, the nesting unwinds to the throw with resId
        // still holding the id that failed.
        int resId = 2131361878;
        // findChildViewById searches the root's descendants rather than the root itself. It
        // returns null for an id it cannot find, and that null is what stops the chain.
        View header = ViewBindings.findChildViewById(view, 2131361878);
        if (header != null) {
            resId = 2131361977;
            // The casts are not checked against the layout: a view found under this id but of an
            // unrelated class throws ClassCastException here, not the missing-view error.
            Button loginButton = (Button) ViewBindings.findChildViewById(view, 2131361977);
            if (loginButton != null) {
                resId = 2131361986;
                // The layout must declare this id with MorphableButton or a subclass of it; a
                // plain Button at this id fails the cast.
                MorphableButton signupButton = (MorphableButton) ViewBindings.findChildViewById(view, 2131361986);
                if (signupButton != null) {
                    resId = 2131361994;
                    // Worked trace: if the first three lookups succeed and this one returns null,
                    // resId already holds this id. Every enclosing if is then skipped, and the
                    // message names this id's resource, not an earlier one.
                    Button signUpHereButton = (Button) ViewBindings.findChildViewById(view, 2131361994);
                    if (signUpHereButton != null) {
                        resId = 2131361995;
                        Button cancelButton = (Button) ViewBindings.findChildViewById(view, 2131361995);
                        if (cancelButton != null) {
                            resId = 2131361999;
                            MorphableButton switchAccountButton = (MorphableButton) ViewBindings.findChildViewById(view, 2131361999);
                            if (switchAccountButton != null) {
                                resId = 2131362000;
                                Button switchDomainButton = (Button) ViewBindings.findChildViewById(view, 2131362000);
                                if (switchDomainButton != null) {
                                    resId = 2131362018;
                                    Button tryAnotherAccountButton = (Button) ViewBindings.findChildViewById(view, 2131362018);
                                    if (tryAnotherAccountButton != null) {
                                        resId = 2131362020;
                                        Button backButton = (Button) ViewBindings.findChildViewById(view, 2131362020);
                                        if (backButton != null) {
                                            resId = 2131362049;
                                            View divider = ViewBindings.findChildViewById(view, 2131362049);
                                            if (divider != null) {
                                                resId = 2131362101;
                                                // DefaultSheetView here and PasswordEditText below
                                                // are the other custom classes that the layout must
                                                // use at their ids.
                                                DefaultSheetView errorActionSheet = (DefaultSheetView) ViewBindings.findChildViewById(view, 2131362101);
                                                if (errorActionSheet != null) {
                                                    resId = 2131362216;
                                                    TextView forgotPasswordTextView = (TextView) ViewBindings.findChildViewById(view, 2131362216);
                                                    if (forgotPasswordTextView != null) {
                                                        resId = 2131362218;
                                                        // loginEmail and loginSites are plain EditText,
                                                        // while the lookup between them requires
                                                        // PasswordEditText. Swapping those classes in the
                                                        // layout would fail at a cast, not with a
                                                        // missing-view error.
                                                        EditText loginEmail = (EditText) ViewBindings.findChildViewById(view, 2131362218);
                                                        if (loginEmail != null) {
                                                            resId = 2131362220;
                                                            PasswordEditText loginPassword = (PasswordEditText) ViewBindings.findChildViewById(view, 2131362220);
                                                            if (loginPassword != null) {
                                                                resId = 2131362230;
                                                                EditText loginSites = (EditText) ViewBindings.findChildViewById(view, 2131362230);
                                                                if (loginSites != null) {
                                                                    resId = 2131362238;
                                                                    // This guideline, the next one, the Flow, the
                                                                    // RelativeLayout, two TextViews and two later
                                                                    // guidelines are checked only for presence. Their
                                                                    // references are dropped, so they are absent from
                                                                    // the binding yet still required for binding to
                                                                    // succeed.
                                                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362238) != null) {
                                                                        resId = 2131362239;
                                                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362239) != null) {
                                                                            resId = 2131362342;
                                                                            if ((Flow) ViewBindings.findChildViewById(view, 2131362342) != null) {
                                                                                resId = 2131362361;
                                                                                // Groups are ConstraintLayout helpers whose
                                                                                // visibility applies to the views they reference.
                                                                                // All four groups are kept in the binding.
                                                                                Group manualLoginActionGroup = (Group) ViewBindings.findChildViewById(view, 2131362361);
                                                                                if (manualLoginActionGroup != null) {
                                                                                    resId = 2131362365;
                                                                                    Group manualSignUpActionGroup = (Group) ViewBindings.findChildViewById(view, 2131362365);
                                                                                    if (manualSignUpActionGroup != null) {
                                                                                        resId = 2131362368;
                                                                                        // This RelativeLayout is checked for presence only
                                                                                        // and is not kept.
                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362368) != null) {
                                                                                            resId = 2131362377;
                                                                                            Group mdmActionGroup = (Group) ViewBindings.findChildViewById(view, 2131362377);
                                                                                            if (mdmActionGroup != null) {
                                                                                                resId = 2131362380;
                                                                                                Group mdmTryAnotherAccountActionGroup = (Group) ViewBindings.findChildViewById(view, 2131362380);
                                                                                                if (mdmTryAnotherAccountActionGroup != null) {
                                                                                                    resId = 2131362736;
                                                                                                    ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362736);
                                                                                                    if (logoImageView != null) {
                                                                                                        resId = 2131362864;
                                                                                                        // The separator views are typed only as View, so any
                                                                                                        // widget class satisfies their casts; only their
                                                                                                        // presence is really checked.
                                                                                                        View topLineSeparatorView = ViewBindings.findChildViewById(view, 2131362864);
                                                                                                        if (topLineSeparatorView != null) {
                                                                                                            resId = 2131362865;
                                                                                                            View topMiddleSeparatorView = ViewBindings.findChildViewById(view, 2131362865);
                                                                                                            if (topMiddleSeparatorView != null) {
                                                                                                                resId = 2131362866;
                                                                                                                // This TextView is checked for presence only.
                                                                                                                // Because it sits between the separator lookups, a
                                                                                                                // miss here is reported before any later separator
                                                                                                                // is looked up.
                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362866) != null) {
                                                                                                                    resId = 2131363049;
                                                                                                                    View topRightSeparatorView = ViewBindings.findChildViewById(view, 2131363049);
                                                                                                                    if (topRightSeparatorView != null) {
                                                                                                                        resId = 2131363099;
                                                                                                                        // A Space draws nothing, yet it is kept in the
                                                                                                                        // binding like the visible views.
                                                                                                                        Space topMiddleSeparatorSpacer = (Space) ViewBindings.findChildViewById(view, 2131363099);
                                                                                                                        if (topMiddleSeparatorSpacer != null) {
                                                                                                                            resId = 2131363132;
                                                                                                                            // Like the earlier guidelines, these two affect only
                                                                                                                            // whether binding succeeds.
                                                                                                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131363132) != null) {
                                                                                                                                resId = 2131363133;
                                                                                                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131363133) != null) {
                                                                                                                                    resId = 2131363229;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363229) != null) {
                                                                                                                                        resId = 2131363234;
                                                                                                                                        TextView txtManualFormDetail = (TextView) ViewBindings.findChildViewById(view, 2131363234);
                                                                                                                                        if (txtManualFormDetail != null) {
                                                                                                                                            resId = 2131363243;
                                                                                                                                            TextView txtManualFormHeader = (TextView) ViewBindings.findChildViewById(view, 2131363243);
                                                                                                                                            if (txtManualFormHeader != null) {
                                                                                                                                                resId = 2131363405;
                                                                                                                                                // Typed as plain View, so any widget can sit at this
                                                                                                                                                // id.
                                                                                                                                                View visibilityGroupClickGuardView = ViewBindings.findChildViewById(view, 2131363405);
                                                                                                                                                if (visibilityGroupClickGuardView != null) {
                                                                                                                                                    resId = 2131363407;
                                                                                                                                                    // wrapper and wrapperContainer are the last two
                                                                                                                                                    // lookups. Reaching the constructor means all 37 ids
                                                                                                                                                    // were resolved.
                                                                                                                                                    ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363407);
                                                                                                                                                    if (wrapper != null) {
                                                                                                                                                        resId = 2131363410;
                                                                                                                                                        FrameLayout wrapperContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363410);
                                                                                                                                                        if (wrapperContainer != null) {
                                                                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                                                                            // every child lookup, so a root of another type
                                                                                                                                                            // fails with ClassCastException only once all
                                                                                                                                                            // children have been found. The arguments follow the
                                                                                                                                                            // lookup order with the presence-only views left
                                                                                                                                                            // out: first the root, then the 29 kept children.
                                                                                                                                                            return new FragmentLoginBinding((FrameLayout) view, header, loginButton, signupButton, signUpHereButton, cancelButton, switchAccountButton, switchDomainButton, tryAnotherAccountButton, backButton, divider, errorActionSheet, forgotPasswordTextView, loginEmail, loginPassword, loginSites, manualLoginActionGroup, manualSignUpActionGroup, mdmActionGroup, mdmTryAnotherAccountActionGroup, logoImageView, topLineSeparatorView, topMiddleSeparatorView, topRightSeparatorView, topMiddleSeparatorSpacer, txtManualFormDetail, txtManualFormHeader, visibilityGroupClickGuardView, wrapper, wrapperContainer);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name form of resId, and it throws Resources.NotFoundException instead if
        // the id is unknown to the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
}
