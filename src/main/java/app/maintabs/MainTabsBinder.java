/*
 * The root must hold a content frame and a side bar, and the side bar must hold a fixed set of
 * children. Every one is looked up in turn, and each failed lookup stops the search at once. Found
 * views are passed into a PagerInnerBinding for the side bar, which is wrapped with the content
 * frame in the returned FragmentMainTabsBinding. A missing view ends in a NullPointerException
 * that names the first absent id.
 */
package app.maintabs;

import com.ixnolor.android.application.databinding.FragmentMainTabsBinding;
import binding.PagerInnerBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.ui.main_tabs.ProfileBadgeTextView;

/**
 * Builds a FragmentMainTabsBinding from an inflated main-tabs root view. It is shared as INSTANCE
 * and called through Function1 with that root.
 */
public final class MainTabsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, name and JVM signature describe FragmentMainTabsBinding.bind(View)
     * as the referenced function. invoke does the binding itself rather than calling that method.
     */
    public static final MainTabsBinder INSTANCE = new MainTabsBinder(1, FragmentMainTabsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMainTabsBinding;", 0);

    public MainTabsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the root-level id being looked up, so the outer throw can name whichever one was
        // missing.
        int missingId = 2131362139;
        FrameLayout appContent = (FrameLayout) ViewBindings.findChildViewById(view, 2131362139);
        if (appContent != null) {
            missingId = 2131362818;
            View sideNavBar = ViewBindings.findChildViewById(view, 2131362818);
            if (sideNavBar != null) {
                // A separate tracker for lookups inside the side bar, named by the inner throw.
                int missingChildId = 2131361944;
                View handleImage = ViewBindings.findChildViewById(sideNavBar, 2131361944);
                if (handleImage != null) {
                    missingChildId = 2131362130;
                    View discussionsView = ViewBindings.findChildViewById(sideNavBar, 2131362130);
                    if (discussionsView != null) {
                        missingChildId = 2131362819;
                        FrameLayout discussionsLayout = (FrameLayout) ViewBindings.findChildViewById(sideNavBar, 2131362819);
                        if (discussionsLayout != null) {
                            missingChildId = 2131362820;
                            // Some children only have to exist. Their lookup result is
                            // null-checked and then dropped, so removing one from the layout still
                            // fails binding.
                            if (((TextView) ViewBindings.findChildViewById(sideNavBar, 2131362820)) != null) {
                                missingChildId = 2131362821;
                                FrameLayout messagesLayout = (FrameLayout) ViewBindings.findChildViewById(sideNavBar, 2131362821);
                                if (messagesLayout != null) {
                                    missingChildId = 2131362822;
                                    if (((TextView) ViewBindings.findChildViewById(sideNavBar, 2131362822)) != null) {
                                        // If the side bar is not a ConstraintLayout, this cast
                                        // throws ClassCastException rather than the missing-view
                                        // error.
                                        ConstraintLayout sideNavRoot = (ConstraintLayout) sideNavBar;
                                        missingChildId = 2131362824;
                                        FrameLayout profileLayout = (FrameLayout) ViewBindings.findChildViewById(sideNavBar, 2131362824);
                                        if (profileLayout != null) {
                                            missingChildId = 2131362825;
                                            View profileImage = ViewBindings.findChildViewById(sideNavBar, 2131362825);
                                            if (profileImage != null) {
                                                missingChildId = 2131362826;
                                                if (((TextView) ViewBindings.findChildViewById(sideNavBar, 2131362826)) != null) {
                                                    missingChildId = 2131362827;
                                                    FrameLayout selectedContent = (FrameLayout) ViewBindings.findChildViewById(sideNavBar, 2131362827);
                                                    if (selectedContent != null) {
                                                        missingChildId = 2131362828;
                                                        ProfileBadgeTextView selectedBadge = (ProfileBadgeTextView) ViewBindings.findChildViewById(sideNavBar, 2131362828);
                                                        if (selectedBadge != null) {
                                                            missingChildId = 2131362829;
                                                            if (((TextView) ViewBindings.findChildViewById(sideNavBar, 2131362829)) != null) {
                                                                missingChildId = 2131362830;
                                                                FrameLayout syllabusLayout = (FrameLayout) ViewBindings.findChildViewById(sideNavBar, 2131362830);
                                                                if (syllabusLayout != null) {
                                                                    missingChildId = 2131362831;
                                                                    if (((TextView) ViewBindings.findChildViewById(sideNavBar, 2131362831)) != null) {
                                                                        missingChildId = 2131362839;
                                                                        View divider = ViewBindings.findChildViewById(sideNavBar, 2131362839);
                                                                        if (divider != null) {
                                                                            // The side bar root is passed twice, as the binding
                                                                            // root and again as one of its fields.
                                                                            PagerInnerBinding sideNavBinding = new PagerInnerBinding(sideNavRoot, handleImage, discussionsView, discussionsLayout, messagesLayout, sideNavRoot, profileLayout, profileImage, selectedContent, selectedBadge, syllabusLayout, divider);
                                                                            // The root itself must be a FrameLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            return new FragmentMainTabsBinding((FrameLayout) view, appContent, sideNavBinding);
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
                // Reached when any side-bar child is missing. For example, if the third child
                // lookup fails, this names that id, and later children were never checked.
                String resourceName = sideNavBar.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the content frame or the side bar is missing; getResourceName itself throws
        // if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
