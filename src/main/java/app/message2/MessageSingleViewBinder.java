/*
 * Binds the single-message screen's inflated layout: invoke looks up each required child of the
 * given root view by resource id and, only when all of them are found, builds a
 * MessageSingleBinding from them. The lookups are nested, each guarded by the success of the one
 * before, so the first missing view stops the chain. On failure, the id recorded for that lookup
 * is turned into its resource name and reported in a NullPointerException. INSTANCE is the object
 * to pass where a view-to-binding function is required.
 */
package app.message2;

import binding.MessageSingleBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;

public final class MessageSingleViewBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * Reference metadata: arity 1 and the binding class's bind method, whose work invoke does
   * inline.
   */
  public static final MessageSingleViewBinder INSTANCE = new MessageSingleViewBinder(1, MessageSingleBinding.class, "bind",
      "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageSingleBinding;", 0);

  @Override
  public final Object invoke(Object o) {
    // A root that is not a View fails the cast with ClassCastException before the null check.
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Each id is checked in turn; the last one tried is reported if missing
    int id = 2131361927;
    // This view, the second image view and the final frame layout are only checked for presence;
    // none of them is passed to the binding.
    if ((Barrier) ViewBindings.findChildViewById(view, 2131361927) != null) {
      id = 2131362092;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362092);
      if (constraintLayout != null) {
        id = 2131362189;
        // Fetched as a plain View, so any view type at this id is accepted.
        View plainView = ViewBindings.findChildViewById(view, 2131362189);
        if (plainView != null) {
          id = 2131362228;
          EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362228);
          if (editText != null) {
            id = 2131362374;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131362374);
            if (group != null) {
              id = 2131362528;
              ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362528);
              if (imageView != null) {
                id = 2131362529;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362529) != null) {
                  id = 2131362775;
                  AttachmentView attachmentView = (AttachmentView) ViewBindings.findChildViewById(view, 2131362775);
                  if (attachmentView != null) {
                    // The root itself must be a FrameLayout and becomes the binding's root. This
                    // cast runs only after the views before it are found, and a root of another
                    // type fails here with ClassCastException rather than with the missing-view
                    // error.
                    FrameLayout rootLayout = (FrameLayout) view;
                    id = 2131362959;
                    SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) ViewBindings.findChildViewById(view, 2131362959);
                    if (spinnerWithMessage != null) {
                      id = 2131363032;
                      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131363032);
                      if (nestedScrollView != null) {
                        id = 2131363277;
                        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131363277);
                        if (firstTextView != null) {
                          id = 2131363301;
                          TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363301);
                          if (secondTextView != null) {
                            id = 2131363305;
                            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131363305);
                            if (thirdTextView != null) {
                              id = 2131363331;
                              ToolbarTop toolbarTop = (ToolbarTop) ViewBindings.findChildViewById(view, 2131363331);
                              if (toolbarTop != null) {
                                id = 2131363332;
                                ToolbarAttachment toolbarAttachment = (ToolbarAttachment) ViewBindings.findChildViewById(view,
                                    2131363332);
                                if (toolbarAttachment != null) {
                                  id = 2131363428;
                                  ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) ViewBindings.findChildViewById(view,
                                      2131363428);
                                  if (expandableHtmlView != null) {
                                    id = 2131363429;
                                    if ((FrameLayout) ViewBindings.findChildViewById(view, 2131363429) != null) {
                                      // Reached only when all 17 lookups succeed; the binding
                                      // takes the root plus 14 of the found views, in this order.
                                      return new MessageSingleBinding(rootLayout, constraintLayout, plainView, editText,
                                          group, imageView, attachmentView, spinnerWithMessage, nestedScrollView,
                                          firstTextView, secondTextView, thirdTextView, toolbarTop, toolbarAttachment,
                                          expandableHtmlView);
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
    // Every failed lookup falls through to here with id still set to the lookup that failed. For
    // example, a missing spinner leaves the spinner's id, so the message names that view's
    // resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Passes the reference metadata to the base class unchanged.
   */
  public MessageSingleViewBinder(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
