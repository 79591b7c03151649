/*
 * Set base built on AbstractSet whose size comes from the subclass's countElements.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
  @Override
  public final int size() {
    return this.countElements();
  }

  public abstract int countElements();
}
