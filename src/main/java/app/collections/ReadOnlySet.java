package app.collections;

import java.util.AbstractSet;
import java.util.Set;

/**
 * size delegates to countElements, which subclasses implement.
 */
public abstract class ReadOnlySet extends AbstractSet implements Set, If.d_2 {
  @Override
  public final int size() {
    return this.countElements();
  }

  public abstract int countElements();
}
