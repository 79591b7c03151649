/*
 * Inflates a title layout without attaching it and keeps its ConstraintLayout root and title
 * TextView, throwing with the resource name of the first required view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class TitleInflatedBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final TextView title;

  public TitleInflatedBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TitleInflatedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is used only by the inflater here; the returned root is not added to it, so the
    // caller attaches it.
    View root = inflater.inflate(2131558761, parent, false);
    // Two guidelines must exist for inflate to succeed, even though the binding keeps only the
    // root and the title.
    int id = 2131362387;
    missingId: {
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (leftGuideline == null) break missingId;
      id = 2131362388;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (rightGuideline == null) break missingId;
      ConstraintLayout rootView = (ConstraintLayout) root;
      id = 2131363047;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) break missingId;
      return new TitleInflatedBinding(rootView, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
