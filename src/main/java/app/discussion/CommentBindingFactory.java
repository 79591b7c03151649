/*
 * Binds the discussion comment screen's inflated view tree to a FragmentDiscussionCommentBinding
 * and is exposed as a one-argument function through the shared INSTANCE. invoke looks up each
 * required child by id in a fixed order and stops at the first one missing, reporting that id's
 * resource name in a NullPointerException. Some children are only checked for presence and are not
 * kept in the binding.
 */
package app.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

import com.ixnolor.android.application.databinding.FragmentDiscussionCommentBinding;
import com.ixnolor.android.application.databinding.PostPreviewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl lets the bind step be passed wherever a Function1 from View to
 * binding is expected. The stored name and signature describe
 * FragmentDiscussionCommentBinding.bind(View).
 */
public final class CommentBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance, with arity 1 and flags 0, is what callers pass as the binding
     * function.
     */
    public static final CommentBindingFactory INSTANCE = new CommentBindingFactory(1, FragmentDiscussionCommentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentDiscussionCommentBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with a NullPointerException naming p0, before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the id of the lookup about to run, so the exception at the end names
        // exactly the child that was missing. Each assignment must stay ahead of its lookup for
        // that to hold.
        int id = 2131361926;
        // The Barrier, both Guidelines and the NestedScrollView must exist, but none of them is
        // passed to the binding.
        if (((Barrier) ViewBindings.findChildViewById(view, 2131361926)) != null) {
            id = 2131362069;
            if (((Guideline) ViewBindings.findChildViewById(view, 2131362069)) != null) {
                id = 2131362070;
                if (((Guideline) ViewBindings.findChildViewById(view, 2131362070)) != null) {
                    id = 2131362092;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362092);
                    if (constraintLayout != null) {
                        id = 2131362189;
                        View childView = ViewBindings.findChildViewById(view, 2131362189);
                        if (childView != null) {
                            id = 2131362222;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362222);
                            if (editText != null) {
                                id = 2131362959;
                                SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ViewBindings.findChildViewById(view, 2131362959);
                                if (spinnerWithMessage != null) {
                                    // The root itself becomes the binding's root and must be a
                                    // FrameLayout, or this cast throws ClassCastException.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    id = 2131363001;
                                    View postView = ViewBindings.findChildViewById(view, 2131363001);
                                    if (postView != null) {
                                        // The post preview child gets its own nested
                                        // PostPreviewBinding, which does its own lookups on that
                                        // subtree.
                                        PostPreviewBinding postPreviewBinding = PostPreviewBinding.bind(postView);
                                        id = 2131363032;
                                        if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131363032)) != null) {
                                            id = 2131363233;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363233);
                                            if (textView != null) {
                                                id = 2131363331;
                                                ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363331);
                                                if (toolbarTop != null) {
                                                    id = 2131363332;
                                                    ToolbarAttachment toolbarAttachment = (ToolbarAttachment) ViewBindings.findChildViewById(view, 2131363332);
                                                    if (toolbarAttachment != null) {
                                                        // Reached only when every lookup found its view. The
                                                        // root comes first, then the kept children in the
                                                        // order they were looked up.
                                                        return new FragmentDiscussionCommentBinding(frameLayout, constraintLayout, childView, editText, spinnerWithMessage, postPreviewBinding, textView, toolbarTop, toolbarAttachment);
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
        // The message uses the resource name of the failed id. If that id has no name,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Hands the function-reference metadata unchanged to FunctionReferenceImpl.
     */
    public CommentBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
