package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

public final class ContainerLayoutBinding implements C1.a_2 {
  // Tells which layout this binding was created for; a() casts the root to match it.
  public final int variant;

  public final ViewGroup rootView;

  public final View description;

  public final View image;

  public final View positiveButton;

  public final View publicMessageDialog;

  /**
   * Takes any variant with a FrameLayout root. Passing 1 makes a() throw ClassCastException,
   * because a FrameLayout is not a ConstraintLayout; passing 0 requires the root to be a
   * MaxWidthFrameLayout.
   */
  public ContainerLayoutBinding(FrameLayout rootView, View image, View publicMessageDialog,
      View description, View positiveButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image = image;
    this.publicMessageDialog = publicMessageDialog;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  /**
   * Fixes variant 1, which matches the ConstraintLayout cast in a().
   */
  public ContainerLayoutBinding(ConstraintLayout rootView, Button publicMessageDialog,
      ImageView image, TextView description, TextView positiveButton) {
    this.variant = 1;
    this.rootView = rootView;
    this.publicMessageDialog = publicMessageDialog;
    this.image = image;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  public View a() {
    // Any value other than 0 or 1 is cast to FrameLayout.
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
}
