/*
 * Binds an already inflated view tree whose root is a ConstraintLayout, keeping only its title
 * TextView. bind requires the title and two guidelines and throws with the resource name of the
 * first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class TitleOnlyBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final TextView title;

  public TitleOnlyBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TitleOnlyBinding bind(View rootView) {
    int id = 2131362122;
    missingId: {
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The cast comes right after the title lookup, so a wrong root type fails with
      // ClassCastException before the guideline lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = 2131362387;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) break missingId;
      id = 2131362388;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) break missingId;
      return new TitleOnlyBinding(layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
