/*
 * Inflates a section header layout and binds its separator view and title, failing with the
 * missing view's resource name when a required child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final View position;

  public final TextView title;

  public SectionHeaderBinding(ConstraintLayout rootView, View separator, TextView title) {
    this.rootView = rootView;
    this.position = separator;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned root is
    // the layout's own ConstraintLayout; the caller must add it to a parent itself.
    View root = inflater.inflate(2131558641, parent, false);
    int id = 2131362180;
    missingId: {
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) break missingId;
      id = 2131362387;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (leftGuideline == null) break missingId;
      id = 2131362388;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (rightGuideline == null) break missingId;
      // The cast comes after the guideline lookups and before the title lookup, so a
      // non-ConstraintLayout root throws ClassCastException even if the title would have been
      // missing.
      ConstraintLayout rootView = (ConstraintLayout) root;
      id = 2131363047;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) break missingId;
      return new SectionHeaderBinding(rootView, separator, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
