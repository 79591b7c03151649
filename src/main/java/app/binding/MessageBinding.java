/*
 * Pairs a FrameLayout root with one TextView, both supplied by the caller, and returns the root
 * from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class MessageBinding implements ui.view.ViewProvider {
  public final FrameLayout rootView;

  public final TextView topPos;

  public MessageBinding(FrameLayout rootView, TextView topPos) {
    this.rootView = rootView;
    this.topPos = topPos;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
