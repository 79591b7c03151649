/*
 * Serves two layouts with one class: bind wraps an existing toolbar view tree as variant 2, while
 * inflate builds the empty-or-error layout as variant 1. Both look up the required children by id,
 * stop at the first missing one and throw with its resource name. Whatever the layout, the
 * children go into the four generic fields headerView, actionView, bodyView and footerView, and
 * getRoot casts the stored ViewGroup back to the root type the variant stands for.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixnolor.android.application.R;

import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

public final class ContainerLayoutBinding implements ui.view.ViewProvider {
  // Tells which layout this binding was created for; a() casts the root to match it.
  public final int variant;

  public final ViewGroup rootView;

  public final View bodyView;

  public final View headerView;

  public final View footerView;

  public final View actionView;

  /**
   * The caller picks the variant. With 0, getRoot casts the root to MaxWidthFrameLayout, so a
   * plain FrameLayout root given variant 0 fails there with ClassCastException.
   */
  public ContainerLayoutBinding(FrameLayout rootView, View image, View publicMessageDialog,
      View description, View positiveButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.headerView = image;
    this.actionView = publicMessageDialog;
    this.bodyView = description;
    this.footerView = positiveButton;
  }

  public ContainerLayoutBinding(ConstraintLayout rootView, Button publicMessageDialog,
      ImageView image, TextView description, TextView positiveButton) {
    this.variant = 1;
    this.rootView = rootView;
    this.actionView = publicMessageDialog;
    this.headerView = image;
    this.bodyView = description;
    this.footerView = positiveButton;
  }

  @Override
  public View getRoot() {
    // Any variant other than 0 or 1 is returned as a FrameLayout.
    switch (variant) {
      case 0:
        return (MaxWidthFrameLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (FrameLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  /**
   * Binds the top toolbar layout (container_layout): left button, title, right button and
   * subtitle under a FrameLayout root (variant 2).
   */
  public static ContainerLayoutBinding bind(View rootView) {
    int id = R.id.toolbar_top_left_button;
    missingId: {
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) break missingId;
      id = R.id.toolbar_top_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.toolbar_top_right_button;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) break missingId;
      id = R.id.toolbar_top_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      // Arguments map by position: leftButton becomes headerView, title becomes actionView,
      // rightButton becomes bodyView and subtitle becomes footerView.
      return new ContainerLayoutBinding((FrameLayout) rootView, leftButton, title, rightButton,
          subtitle, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the empty-or-error layout (ConstraintLayout root, variant 1): header image, body
   * text, action button and footer text.
   */
  public static ContainerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // the lookups and the ConstraintLayout cast below need. Attaching is then done by hand, and
    // with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_empty_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.empty_or_error_action;
    missingId: {
      Button action = ViewBindings.findChildViewById(root, id);
      if (action == null) break missingId;
      id = R.id.empty_or_error_header;
      ImageView header = ViewBindings.findChildViewById(root, id);
      if (header == null) break missingId;
      id = R.id.empty_or_error_body;
      TextView body = ViewBindings.findChildViewById(root, id);
      if (body == null) break missingId;
      id = R.id.empty_or_error_footer;
      TextView footer = ViewBindings.findChildViewById(root, id);
      if (footer == null) break missingId;
      // These argument types match the second constructor, which sets variant 1 and maps action to
      // actionView, header to headerView, body to bodyView and footer to footerView.
      return new ContainerLayoutBinding((ConstraintLayout) root, action, header, body, footer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
