/*
 * Holds a FrameLayout root, a second FrameLayout and a nested ContentBinding given by the caller;
 * the blockWidth parameter is stored as blockHeight.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class PagerContainerBinding implements ui.view.ViewProvider {
  public final FrameLayout rootView;

  public final FrameLayout blockHeight;

  public final ContentBinding content;

  public PagerContainerBinding(FrameLayout rootView, FrameLayout blockWidth, ContentBinding content) {
    this.rootView = rootView;
    this.blockHeight = blockWidth;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
