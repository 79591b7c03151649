/*
 * Holds an icon row's ConstraintLayout root and its four child views as supplied by the caller,
 * plus the variant number the caller passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemIconBinding implements ui.view.ViewProvider {
  // Tells which layout this binding was created for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View animation;

  public final ImageView image;

  public final View index;

  public final TextView title;

  public ItemIconBinding(ConstraintLayout rootView, View index, ImageView image,
      View animation, TextView typeface, int attributes) {
    // The last argument, attributes, is stored as the variant with no range check.
    this.variant = attributes;
    this.rootView = rootView;
    this.index = index;
    this.image = image;
    this.animation = animation;
    this.title = typeface;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
