package app.twofactor;

import Hf.k_2;
import Hf.l_2;

import app.binding.FragmentTwoFactorBackupCodeBinding;
import app.binding.MessageComposerBinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Function object wrapping FragmentTwoFactorBackupCodeBinding.bind, shared through the single
 * bindFunction instance.
 */
public final class TwoFactorBackupCodeBindingFunction extends k_2 implements Gf.b_2 {
  public static final TwoFactorBackupCodeBindingFunction bindFunction = new TwoFactorBackupCodeBindingFunction(1,
      FragmentTwoFactorBackupCodeBinding.class, "bind",
      "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentTwoFactorBackupCodeBinding;",
      0);

  public TwoFactorBackupCodeBindingFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object c(Object o) {
    View view = (View) o;
    l_2.e(view, "p0");
    String resName;
    // id is set before each lookup, so on failure the exception names the view that was missing.
    int id = 2131361973;
    ImageView imageView = (ImageView) Z2.a_2.u(view, id);
    if (imageView != null) {
      id = 2131363019;
      View view2 = Z2.a_2.u(view, id);
      if (view2 != null) {
        MessageComposerBinding bind = MessageComposerBinding.bind(view2);
        // The root view is cast to FrameLayout, so this must only be given the fragment's root
        // view.
        return new FragmentTwoFactorBackupCodeBinding((FrameLayout) view, imageView, bind);
      }
    }
    // Reached only when a required child is absent; the message carries the resource name.
    Resources resources = view.getResources();
    resName = resources.getResourceName(id);
    NullPointerException nullPointerException = new NullPointerException(
        "Missing required view with ID: ".concat(resName));
    throw nullPointerException;
  }
}
