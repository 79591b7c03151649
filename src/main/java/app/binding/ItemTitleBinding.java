/*
 * Binds an existing view tree whose root must be a FrameLayout. bind requires two children, fails
 * on the first missing one with its resource name, and otherwise returns them with the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding implements ui.view.ViewProvider {
  public final FrameLayout rootView;

  public final View typeface;

  public final TextView valueInput;

  public ItemTitleBinding(FrameLayout rootView, View typeface, TextView valueInput) {
    this.rootView = rootView;
    this.typeface = typeface;
    this.valueInput = valueInput;
  }

  public static ItemTitleBinding bind(View rootView) {
    int id = 2131363046;
    missingId: {
      View typeface = ViewBindings.findChildViewById(rootView, id);
      if (typeface == null) break missingId;
      id = 2131363267;
      TextView valueInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) break missingId;
      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ItemTitleBinding((FrameLayout) rootView, typeface, valueInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
