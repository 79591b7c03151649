/*
 * Wraps a list row with a ConstraintLayout root. bind looks up nine children by id and throws with
 * the resource name of the first one missing. Otherwise the constructor stores the passed views
 * twice, once under the binding's own names and once under the alias names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final FrameLayout candidate;

  public final ImageView image;

  public final TextView index;

  public final TextView message;

  public final TextView subtitle1;

  public final TextView title;

  public final FrameLayout valueInsets;

  /**
   * The same views under the names the search results adapter binds: the row's image, its main
   * line (value), second line (subvalue), extra line (message), and the two containers.
   */
  public final ImageView imageView;

  public final TextView statusText;

  public final TextView tertiaryText;

  public final TextView primaryText;

  public final FrameLayout trailingContainer;

  public final FrameLayout leadingContainer;

  /**
   * Each alias is the same object as a field: imageView is image, statusText is title,
   * tertiaryText is subtitle1, primaryText is message, trailingContainer is valueInsets and
   * leadingContainer is candidate.
   */
  public ItemDetailBinding(ConstraintLayout rootView, ImageView image, TextView title,
      TextView subtitle, TextView subtitle1, TextView message, FrameLayout index,
      FrameLayout horizontalGravity) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle1 = subtitle;
    this.message = subtitle1;
    this.index = message;
    this.valueInsets = index;
    this.candidate = horizontalGravity;
    this.imageView = image;
    this.statusText = title;
    this.tertiaryText = subtitle;
    this.primaryText = subtitle1;
    this.trailingContainer = index;
    this.leadingContainer = horizontalGravity;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemDetailBinding bind(View rootView) {
    // The Flow and the second ImageView found below must exist for bind to succeed, but neither is
    // handed to the constructor.
    int id = 2131362347;
    missingId: {
      Flow textFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) break missingId;
      id = 2131362483;
      ImageView title = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = 2131362503;
      ImageView subtext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) break missingId;
      id = 2131363237;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) break missingId;
      id = 2131363238;
      TextView subvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subvalue == null) break missingId;
      id = 2131363265;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) break missingId;
      id = 2131363267;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) break missingId;
      id = 2131363408;
      FrameLayout customValueContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customValueContainer == null) break missingId;
      id = 2131363415;
      FrameLayout switchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) break missingId;
      // Traced through the constructor: the ImageView found as title becomes image and imageView,
      // and value becomes title and statusText. Likewise subvalue becomes subtitle1 and
      // tertiaryText, message becomes message and primaryText, and type becomes index. Finally
      // customValueContainer becomes valueInsets and trailingContainer, and switchContainer
      // becomes candidate and leadingContainer.
      return new ItemDetailBinding((ConstraintLayout) rootView, title, value, subvalue,
          message, type, customValueContainer, switchContainer);
    }
    // Only reached through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
