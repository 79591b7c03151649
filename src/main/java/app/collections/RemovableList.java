/*
 * Mutable AbstractList base that routes size() to the subclass's computeSize and remove(int) to
 * its removeAt, so subclasses implement those two instead.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
  public abstract Object removeAt(int index);

  @Override
  public final int size() {
    return this.computeSize();
  }

  public abstract int computeSize();

  @Override
  public final Object remove(int index) {
    return this.removeAt(index);
  }
}
