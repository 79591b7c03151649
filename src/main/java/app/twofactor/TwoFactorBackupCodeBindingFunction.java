/*
 * Function reference to the binding's bind method that turns an inflated root view into a
 * FragmentTwoFactorBackupCodeBinding. It looks up an ImageView and a second child view by id,
 * binds the second as a MessageComposerBinding, and casts the root to FrameLayout, so a root of
 * another type fails with ClassCastException. If either child is missing, it throws a
 * NullPointerException naming the resource of the id it failed on.
 */
package app.twofactor;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentTwoFactorBackupCodeBinding;
import app.binding.MessageComposerBinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class TwoFactorBackupCodeBindingFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public static final TwoFactorBackupCodeBindingFunction bindFunction = new TwoFactorBackupCodeBindingFunction(1,
      FragmentTwoFactorBackupCodeBinding.class, "bind",
      "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTwoFactorBackupCodeBinding;",
      0);

  public TwoFactorBackupCodeBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "p0");
    String resName;
    // id always holds the lookup in progress, so after a failure it is the id that was not found:
    // the first when the ImageView is absent, the second when the other view is.
    int id = 2131361973;
    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (imageView != null) {
      id = 2131363019;
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (view2 != null) {
        MessageComposerBinding bind = MessageComposerBinding.bind(view2);
        return new FragmentTwoFactorBackupCodeBinding((FrameLayout) view, imageView, bind);
      }
    }
    Resources resources = view.getResources();
    resName = resources.getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(resName));
    throw nullPointerException;
  }
}
