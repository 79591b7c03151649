package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class PagerContainerBinding implements C1.a_2 {
  public final FrameLayout rootView;

  public final FrameLayout blockHeight;

  public final ContentBinding content;

  /**
   * blockWidth is stored in blockHeight. content is a nested binding that a() does not expose.
   */
  public PagerContainerBinding(FrameLayout rootView, FrameLayout blockWidth, ContentBinding content) {
    this.rootView = rootView;
    this.blockHeight = blockWidth;
    this.content = content;
  }

  @Override
  public View a() {
    return rootView;
  }
}
