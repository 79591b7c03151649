package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * No lookup happens here: the caller supplies the root, the ImageButton and the FrameLayout, and
 * none of them is checked for null.
 */
public final class CloseBarBinding implements ui.view.ViewProvider {
  public final ConstraintLayout rootView;

  public final ImageButton imageView;

  public final FrameLayout loadProcess;

  public CloseBarBinding(ConstraintLayout rootView, ImageButton imageView, FrameLayout loadProcess) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadProcess = loadProcess;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
